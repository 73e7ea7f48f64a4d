// The Bukkit stand-in: the plug-in.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.PluginCommand

class JavaPlugin {
    Map<String, PluginCommand> commands

    void onEnable() {}
    PluginCommand getCommand(String name) { commands[name] }
    static JavaPlugin getPlugin(Class type) { Bukkit.server.plugin }
}
