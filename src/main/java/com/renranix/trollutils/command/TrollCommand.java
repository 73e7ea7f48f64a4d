/*
 * Handles /troll by checking that a player sent it with exactly one argument naming an online
 * player, then constructing a TrollUI for sender and target. Every refusal replies in red but
 * still returns true, so Bukkit shows no usage text of its own.
 */
package com.renranix.trollutils.command;

import com.renranix.trollutils.ui.TrollUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TrollCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command.");
            return true;
        }

        if(args.length != 1) {
            sender.sendMessage(ChatColor.RED + "Usage: /troll <player>");
            return true;
        }

        // The name must match in full, so a prefix such as "Bo" finds no one.
        Player target = Bukkit.getPlayerExact(args[0]);

        if(target == null) {
            sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
            return true;
        }

        new TrollUI(player, target);
        return true;
    }

}
