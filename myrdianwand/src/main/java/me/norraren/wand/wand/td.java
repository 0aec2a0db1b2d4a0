/*
 * Builds an iron sword named as a dagger, enchanted and given red lore with its enchantment and
 * attribute tooltips hidden; giveDagger adds a freshly built copy to a player's inventory.
 */
package me.norraren.wand.wand;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class td {

	public final String displayName = ChatColor.DARK_GRAY + "Troyan Dagger!";
	public final Material type = Material.IRON_SWORD;
	
	public void giveDagger(Player player) {
		
		Inventory pInv = player.getInventory();
		pInv.addItem(getDagger());
		
	}
	
	public ItemStack getDagger() {

		ItemStack dagger = new ItemStack(type, 1);
		ItemMeta daggerMeta = dagger.getItemMeta();
		// The true argument tells Bukkit to ignore the enchantment's usual level limit, so each
		// level here is applied exactly as given.
		daggerMeta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
		daggerMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
		daggerMeta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		daggerMeta.setDisplayName(displayName);
		daggerMeta.setLore(Arrays.asList(ChatColor.DARK_RED + "Troyan gods made this, treat it well!"));
		daggerMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// With enchantments hidden, the tooltip shows only the name and lore, even though the
		// three enchantments still apply.
		daggerMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		dagger.setItemMeta(daggerMeta);

		return dagger;

	}
	
	
}
