package com.renranix.trollutils;

import com.renranix.trollutils.command.TrollCommand;
import com.renranix.trollutils.listener.TrollListener;
import com.renranix.trollutils.listener.onPlayerInteract;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("Loaded TrollUtils");

        Bukkit.getPluginManager().registerEvents(new TrollListener(), this);
        Bukkit.getPluginManager().registerEvents(new onPlayerInteract(), this);
        // getCommand returns null when "troll" is not declared in plugin.yml, so setExecutor would
        // then throw and abort enabling.
        getCommand("troll").setExecutor(new TrollCommand());
    }

}
