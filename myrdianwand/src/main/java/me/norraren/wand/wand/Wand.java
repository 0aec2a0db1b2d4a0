package me.norraren.wand.wand;

import java.util.Arrays;

import me.norraren.wand.spells.Comet;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Wand {
    Comet comet = new Comet();
    /**
     * The name includes the color code, so string comparisons against it must keep that prefix.
     */
    public final String displayName = ChatColor.DARK_PURPLE + "Myrdian Wand!";
    public final Material type = Material.NETHER_STAR;

    //give the wand
    public void giveWand(Player p) {
        // Get an inventory instance from the player
        Inventory pInv = p.getInventory();

        // addItem returns whatever did not fit, and that result is ignored, so a full inventory
        // means no wand is given.
        pInv.addItem(getWand());

    }

    //make the wand item
    public ItemStack getWand() {
        //wand creation
        ItemStack wand = new ItemStack( type,1);

        //wand meta
        ItemMeta wandMeta = wand.getItemMeta();

        //wand meta - set display name
        wandMeta.setDisplayName(this.displayName);

        //wand meta - set lore
        wandMeta.setLore(Arrays.asList(ChatColor.GOLD + "No Spells Bound!"));

        //wand meta - make attributes invisible
        wandMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        // wand - attach meta to wand
        wand.setItemMeta(wandMeta);

        // Each call builds a new single stack.
        return wand;
    }
}
