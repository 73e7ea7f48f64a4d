/*
 * Clears the target that TrollUI recorded for a player who quits, dropping the map entry keyed by
 * that player's UUID.
 */
package com.renranix.trollutils.listener;

import com.renranix.trollutils.ui.TrollUI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnLeave implements Listener {

    @EventHandler
    public void onLeave(PlayerQuitEvent e){
        Player player = e.getPlayer();

        // A null target means this player never opened the menu.
        if(TrollUI.getTarget(player.getUniqueId()) != null) {
            TrollUI.removePlayer(player.getUniqueId());
        }
    }

}
