// The Bukkit stand-in: inventories and items.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.inventory.meta.ItemMeta
import org.bukkit.inventory.meta.SkullMeta

class Inventory {
    Player owner
    String title
    ItemStack[] contents

    Inventory(Player owner, int size, String title) { this.owner = owner; this.title = title; contents = new ItemStack[size] }

    void setItem(int slot, ItemStack item) { contents[slot] = item }
    void setContents(ItemStack[] contents) { this.contents = contents; println "[$owner.name] holds ${contents.toList()}" }
}

class ItemStack {
    Material type
    ItemMeta itemMeta

    ItemStack(Material type) { this.type = type; itemMeta = type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta() }

    String toString() { itemMeta.properties.owningPlayer?.name ?: type }
}
