/*
 * Plugin entry point: when the server enables the plugin, it prints a load message, registers the
 * three event listeners and binds the troll command to its executor.
 */
package com.renranix.trollutils;

import com.renranix.trollutils.command.TrollCommand;
import com.renranix.trollutils.listener.OnLeave;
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
        Bukkit.getPluginManager().registerEvents(new OnLeave(), this);
        // getCommand returns null when the plugin description does not declare the command, so
        // this line depends on that declaration.
        getCommand("troll").setExecutor(new TrollCommand());
    }

}
