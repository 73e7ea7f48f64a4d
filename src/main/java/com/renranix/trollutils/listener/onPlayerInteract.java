/*
 * Turns any cake block into a trap: right-clicking it sends the clicker a red BOOM, removes the
 * cake and sets off an explosion at that block.
 */
package com.renranix.trollutils.listener;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class onPlayerInteract implements Listener {

    @EventHandler
    public void onPlayerInterct(PlayerInteractEvent e) {
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            Block block = e.getClickedBlock();

            // getClickedBlock can return null, so the check guards the type lookup below.
            if(block != null) {
                if(block.getType() == Material.CAKE) {
                    e.getPlayer().sendMessage(ChatColor.RED + ChatColor.BOLD.toString() + "BOOM!");
                    block.setType(Material.AIR);
                    // Power 4, no fire and blocks are broken; the clicker is passed as the
                    // explosion's source entity.
                    block.getWorld().createExplosion(block.getLocation(), 4F, false, true, e.getPlayer());
                }
            }
        }
    }

}
