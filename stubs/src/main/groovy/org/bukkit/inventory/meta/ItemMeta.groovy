// The Bukkit stand-in: item names and looks.
package org.bukkit.inventory.meta

import org.bukkit.entity.Player

class ItemMeta {
    String displayName
    List<String> lore
}

class SkullMeta extends ItemMeta {
    Player owningPlayer
}
