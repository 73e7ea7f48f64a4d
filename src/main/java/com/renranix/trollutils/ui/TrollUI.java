/*
 * Builds and opens a 27-slot chest menu that shows the tricks a player may use against a chosen
 * target, and records which target each player picked. Constructing a TrollUI stores player and
 * target in a static map shared across all instances, then fills the menu: the target's head, a
 * column of glass panes, and one item per trick the viewer has permission for. getTarget reads
 * that map and removePlayer clears it; OnLeave calls both when a player quits.
 */
package com.renranix.trollutils.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class TrollUI {

    /**
     * Column 3 of each row in a nine-wide grid (0+3, 9+3, 18+3), forming a vertical divider
     * between the head and the trick items.
     */
    private final static int[] GLASSPANE_SLOTS = {3, 12, 21};
    /**
     * Keyed by viewer UUID with the target UUID as value, so each viewer has one entry and opening
     * a new menu overwrites the old target.
     */
    private static final HashMap<UUID, UUID> playerTargetMap = new HashMap<>();

    /**
     * Construction is the whole action: it records the target and opens the menu, and the instance
     * itself holds no state.
     */
    public TrollUI(Player player, Player target) {
        playerTargetMap.put(player.getUniqueId(), target.getUniqueId());

        // The viewer is the holder; 27 slots are three rows of nine, numbered 0 to 26.
        Inventory inventory = Bukkit.createInventory(player, 27,
                ChatColor.GOLD + "" + ChatColor.BOLD.toString() + "Troll Menu");

        ItemStack playerHead = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta playerHeadMeta = (SkullMeta) playerHead.getItemMeta();

        // Makes the head show the target's skin.
        playerHeadMeta.setOwningPlayer(target);
        playerHeadMeta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD.toString() + target.getName());

        playerHead.setItemMeta(playerHeadMeta);
        // Slot 10 is row 1, column 1, left of the divider.
        inventory.setItem(10, playerHead);

        ItemStack glassPane = new ItemStack(Material.LIGHT_BLUE_STAINED_GLASS_PANE);
        ItemMeta paneMeta = glassPane.getItemMeta();

        // A single space so the pane shows no readable name when hovered.
        paneMeta.setDisplayName(" ");
        glassPane.setItemMeta(paneMeta);

        for(int slot : GLASSPANE_SLOTS) {
            inventory.setItem(slot, glassPane);
        }

        // Each trick is added only when the viewer holds its trollutils permission; without it the
        // slot stays empty, so items never shift position.
        if(player.hasPermission("trollutils.inventoryswapper")) {
            ItemStack inventorySwapper = new ItemStack(Material.SHULKER_BOX);
            ItemMeta inventorySwapperMeta = inventorySwapper.getItemMeta();

            inventorySwapperMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD.toString()
                    + "Inventory Swapper");
            inventorySwapperMeta.setLore(Collections.singletonList(ChatColor.DARK_GRAY + "Scrambles players inventories"));
            inventorySwapper.setItemMeta(inventorySwapperMeta);
            // Tricks fill slots 4 to 8 of the top row plus 13; a viewer with only trollutils.jail
            // sees just the iron bars at slot 8.
            inventory.setItem(4, inventorySwapper);
        }

        if(player.hasPermission("trollutils.creeperhiss")) {
            ItemStack creeperHiss = new ItemStack(Material.CREEPER_HEAD);
            ItemMeta creeperHissMeta = creeperHiss.getItemMeta();

            creeperHissMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD.toString() + "Creeper Hiss");
            creeperHissMeta.setLore(Collections.singletonList(ChatColor.DARK_GRAY + "Makes a player hear a creeper hiss"));
            creeperHiss.setItemMeta(creeperHissMeta);
            inventory.setItem(5, creeperHiss);
        }

        if(player.hasPermission("trollutils.explosivecake")) {
            ItemStack explosiveCake = new ItemStack(Material.CAKE);
            ItemMeta explosiveCakeMeta = explosiveCake.getItemMeta();

            explosiveCakeMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD.toString() + "Explosive Cake");
            explosiveCakeMeta.setLore(Collections.singletonList(ChatColor.DARK_GRAY + "Looks delicious, but is it " +
                    "worth the risk?"));
            explosiveCake.setItemMeta(explosiveCakeMeta);
            inventory.setItem(6, explosiveCake);
        }

        if(player.hasPermission("trollutils.lift")) {
            ItemStack lift = new ItemStack(Material.ELYTRA);
            ItemMeta liftMeta = lift.getItemMeta();

            liftMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD.toString() + "Lift");
            liftMeta.setLore(Collections.singletonList(ChatColor.DARK_GRAY + "Lifts a player into the air"));
            lift.setItemMeta(liftMeta);
            inventory.setItem(7, lift);
        }

        if(player.hasPermission("trollutils.jail")) {
            ItemStack jail = new ItemStack(Material.IRON_BARS);
            ItemMeta jailMeta = jail.getItemMeta();

            jailMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD.toString() + "Jail");
            jailMeta.setLore(Collections.singletonList(ChatColor.DARK_GRAY + "Imprisons a player for a short amount " +
                    "of time"));
            jail.setItemMeta(jailMeta);
            inventory.setItem(8, jail);
        }

        if(player.hasPermission("trollutils.teleport")) {
            ItemStack teleport = new ItemStack(Material.ENDER_PEARL);
            ItemMeta teleportMeta = teleport.getItemMeta();

            teleportMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD.toString() + "Random Teleport");
            teleportMeta.setLore(Collections.singletonList(ChatColor.DARK_GRAY + "Teleports a player to a location " +
                    "around them"));
            teleport.setItemMeta(teleportMeta);
            // Slot 13 is row 1, column 4, directly under slot 4.
            inventory.setItem(13, teleport);
        }

        // Opened only after every slot is filled.
        player.openInventory(inventory);
    }

    /**
     * Returns null when the player has no recorded target.
     */
    public static UUID getTarget(UUID playerUUID){
        return playerTargetMap.get(playerUUID);
    }

    /**
     * Removing a key that is absent does nothing, so repeated calls are harmless.
     */
    public static void removePlayer(UUID playerUUID) {
        playerTargetMap.remove(playerUUID);
    }
}
