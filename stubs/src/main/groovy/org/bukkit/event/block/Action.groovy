// The Bukkit stand-in: how a player clicked a block.
package org.bukkit.event.block

enum Action { LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK }
