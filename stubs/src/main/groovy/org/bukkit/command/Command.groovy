// The Bukkit stand-in: commands.
package org.bukkit.command

class Command {}

class PluginCommand extends Command {
    CommandExecutor executor
}

interface CommandSender {
    void sendMessage(String message)
}

interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args)
}
