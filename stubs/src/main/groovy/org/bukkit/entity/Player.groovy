// The Bukkit stand-in: a player, printing what they see.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.Sound
import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory

class Player implements CommandSender {
    String name
    boolean op
    UUID uniqueId
    Location location = new Location(0, 64, 0)
    Inventory inventory = new Inventory(this, 36, 'Inventory')
    Inventory view = inventory

    Player(String name, boolean op) { this.name = name; this.op = op; uniqueId = UUID.nameUUIDFromBytes(name.bytes) }

    boolean hasPermission(String permission) { op }
    void sendMessage(String message) { println "[$name] $message" }
    void openInventory(Inventory inventory) { view = inventory; println "[$name] sees $inventory.title${inventory.contents.toList()}" }
    void teleport(Location location) { this.location = location; println "[$name] is at $location" }
    void playSound(Location location, Sound sound, float volume, float pitch) { println "[$name] hears $sound at $location" }
}
