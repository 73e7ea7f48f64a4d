// The Bukkit stand-in: a block, air until set.
package org.bukkit.block

import groovy.transform.TupleConstructor
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.Material

@TupleConstructor
class Block {
    int x, y, z
    Material type = Material.AIR

    void setType(Material type) { this.type = type; println "$type at [$x, $y, $z]" }
    Location getLocation() { new Location(x, y, z) }
    Bukkit getWorld() { Bukkit.server }
}
