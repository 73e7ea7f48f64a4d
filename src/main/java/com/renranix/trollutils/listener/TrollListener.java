/*
 * Applies the prank picked in the troll menu to the player that TrollUI holds as the clicker's
 * target. The menu is recognized only by its view title, so this string must match the title the
 * menu opens with.
 */
package com.renranix.trollutils.listener;

import com.renranix.trollutils.Main;
import com.renranix.trollutils.ui.TrollUI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class TrollListener implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if(!e.getView().getTitle().equals(ChatColor.GOLD + "" + ChatColor.BOLD.toString() + "Troll Menu")) {
            return;
        }

        // Cancelled before any other check, so no item can leave the menu even when the click does
        // nothing.
        e.setCancelled(true);

        ItemStack item = e.getCurrentItem();
        Player target = Bukkit.getPlayer(TrollUI.getTarget(e.getWhoClicked().getUniqueId()));

        if(item == null || target == null) {
            return;
        }

        switch(item.getType()) {
            case SHULKER_BOX:
                ItemStack[] contents = target.getInventory().getContents();
                // Arrays.asList writes through to the array, so shuffling the list reorders
                // contents in place before the array is set back.
                Collections.shuffle(Arrays.asList(contents));
                target.getInventory().setContents(contents);
                break;
            case CREEPER_HEAD:
                target.playSound(target.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1F, 1F);
                break;
            case CAKE:
                target.getLocation().getBlock().setType(Material.CAKE);
                break;
            case ELYTRA:
                target.teleport(target.getLocation().add(0, 10, 0));
                break;
            case IRON_BARS:
                List<Block> bars = new ArrayList<>();

                for(int x = -1; x <= 1; x++) {
                    for(int y = -1; y <= 1; y++) {
                        for(int z = -1; z <= 1; z++) {
                            Block block = target.getLocation().add(x, y, z).getBlock();

                            // Only air cells of the 3x3x3 cube become bars, and the feet and head
                            // cells are skipped, so there are at most 27 - 2 = 25 bars, with the
                            // cell under the feet included.
                            if(block.getType() == Material.AIR && !(x == 0 && z == 0 && y >= 0)) {
                                block.setType(Material.IRON_BARS);
                                bars.add(block);
                            }
                        }
                    }
                }

                // After 200 ticks only the recorded blocks revert to air.
                Bukkit.getScheduler().runTaskLater(Main.getPlugin(Main.class),
                        () -> bars.forEach(block -> block.setType(Material.AIR)), 200L);
                break;
            case ENDER_PEARL:
                // Each offset lies in [-10, 10), and the height is kept.
                target.teleport(target.getLocation().add(Math.random() * 20 - 10, 0, Math.random() * 20 - 10));
                break;
        }
    }

}
