// The Bukkit stand-in: a click in the open inventory (its own view).
package org.bukkit.event.inventory

import groovy.transform.TupleConstructor
import org.bukkit.entity.Player
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

@TupleConstructor
class InventoryClickEvent {
    Player whoClicked
    Inventory view
    ItemStack currentItem
    boolean cancelled
}
