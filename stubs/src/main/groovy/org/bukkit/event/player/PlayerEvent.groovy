// The Bukkit stand-in: events of a player.
package org.bukkit.event.player

import groovy.transform.TupleConstructor
import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.block.Action

@TupleConstructor
class PlayerInteractEvent {
    Player player
    Action action
    Block clickedBlock
}

@TupleConstructor
class PlayerQuitEvent {
    Player player
}
