// The Bukkit stand-in: the server, as plug-in manager, scheduler, world and console.
package org.bukkit

import org.bukkit.block.Block
import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.block.Action
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.player.*
import org.bukkit.inventory.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class Bukkit {
    static Bukkit server
    JavaPlugin plugin
    Map<String, Player> players = [:]
    List<Listener> listeners = []
    Map<List<Integer>, Block> blocks = [:]
    Map<Runnable, Long> tasks = [:]
    long ticks

    static Bukkit getPluginManager() { server }
    static Bukkit getScheduler() { server }
    static Inventory createInventory(Player owner, int size, String title) { new Inventory(owner, size, title) }
    static Player getPlayerExact(String name) { server.players[name] }
    static Player getPlayer(UUID id) { server.players.values().find { it.uniqueId == id } }

    void registerEvents(Listener listener, JavaPlugin plugin) { listeners << listener }
    void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks[task] = ticks + delay }
    void createExplosion(Location location, float power, boolean setFire, boolean breakBlocks, Player source) {
        println "explosion of power $power at $location by $source.name"
    }

    void callEvent(Object event) {
        listeners.each { Listener listener ->
            listener.class.methods.findAll { it.isAnnotationPresent(EventHandler) && it.parameterTypes[0] == event.class }*.invoke(listener, event)
        }
    }

    void run(List<String> words) {
        Player player = players[words[0]]
        if (player) words = words.tail()
        switch (words[0]) {
            case 'join' -> players[words[1]] = new Player(words[1], words[2] == 'op')
            case 'give' -> player.inventory.setItem(words[1] as int, new ItemStack(Material.valueOf(words[2])))
            case 'interact' -> callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1]), player.location.block))
            case 'click' -> {
                InventoryClickEvent event = new InventoryClickEvent(player, player.view, player.view.contents[words[1] as int])
                callEvent(event)
                if (!event.cancelled) println "[$player.name] takes $event.currentItem"
            }
            case 'tick' -> {
                ticks += words[1] as long
                tasks.findAll { it.value <= ticks }.each { Runnable task, Long due -> tasks.remove(task); task.run() }
            }
            case 'quit' -> {
                callEvent(new PlayerQuitEvent(player))
                players.remove(player.name)
            }
            default -> {
                PluginCommand command = plugin.getCommand(words[0].substring(1))
                CommandSender sender = player ?: { String message -> println message } as CommandSender
                command.executor.onCommand(sender, command, words[0].substring(1), words.tail() as String[])
            }
        }
    }

    static void main(String[] args) {
        server = new Bukkit()
        Map yaml = new Yaml().load(Bukkit.getResourceAsStream('/plugin.yml'))
        server.plugin = Class.forName(yaml.main).newInstance()
        server.plugin.commands = yaml.commands.collectEntries { name, settings -> [name, new PluginCommand()] }
        server.plugin.onEnable()
        System.in.eachLine { String line -> server.run(line.tokenize()) }
    }
}

enum ChatColor { AQUA, BOLD, DARK_GRAY, GOLD, GREEN, RED
    String toString() { "<${name()}>" }
}

enum Material { AIR, CAKE, CREEPER_HEAD, ELYTRA, ENDER_PEARL, IRON_BARS, LIGHT_BLUE_STAINED_GLASS_PANE, PLAYER_HEAD, SHULKER_BOX }

enum Sound { ENTITY_CREEPER_PRIMED }

record Location(double x, double y, double z) {
    Location add(double x, double y, double z) { new Location(this.x + x, this.y + y, this.z + z) }
    Block getBlock() {
        List<Integer> at = [x, y, z].collect { Math.floor(it) as int }
        Bukkit.server.blocks.computeIfAbsent(at) { new Block(at[0], at[1], at[2]) }
    }
    String toString() { "[$x, $y, $z]" }
}
