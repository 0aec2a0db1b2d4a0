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
	
	public void giveWand(Player player) {
		
		Inventory pInv = player.getInventory();
		pInv.addItem(getDagger());
		
	}
	
	public ItemStack getDagger() {

		ItemStack wand = new ItemStack(type, 1);
		ItemMeta wandMeta = wand.getItemMeta();
		wandMeta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
		wandMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
		wandMeta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		wandMeta.setDisplayName(displayName);
		wandMeta.setLore(Arrays.asList(ChatColor.DARK_RED + "Troyan gods made this, treat it well!"));
		wandMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		wandMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		wand.setItemMeta(wandMeta);

		return wand;

	}
	
	
}
