/*
 * Builds a single Nether Star wand item with a dark purple name, gold lore saying no spells are
 * bound, and hidden attribute tooltips; giveWand adds a freshly built copy to a player's
 * inventory.
 */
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

public class mw {

	Comet comet = new Comet();
	public final String displayName = ChatColor.DARK_PURPLE + "Myrdian Wand!";
	public final Material type = Material.NETHER_STAR;
	
	public void giveWand(Player player) {
		
		Inventory pInv = player.getInventory();
		
		pInv.addItem(getWand());
		
		
	}
	
	public ItemStack getWand() {

		ItemStack wand = new ItemStack(type, 1);
		ItemMeta wandMeta = wand.getItemMeta();


		wandMeta.setDisplayName(displayName);
		wandMeta.setLore(Arrays.asList(ChatColor.GOLD + "No Spells Bound!"));
		
		wandMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		// Changes to the meta take effect only when it is written back here, so this call must
		// come after every setter above.
		wand.setItemMeta(wandMeta);

		return wand;

	}
	
	
}
