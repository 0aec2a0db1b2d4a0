package me.norraren.wand;

import me.norraren.wand.spells.PoisonArrow;
import me.norraren.wand.spells.Spell;
import me.norraren.wand.wand.mw;
import me.norraren.wand.wand.td;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * The plugin is its own event listener. onEnable registers it, so no handler below runs before
 * enable.
 */
public class Main extends JavaPlugin implements Listener {

	//Accessing all the needed classes
	mw mw = new mw();
	td td = new td();
	Spell Spell = new Spell();
	PoisonArrow PoisonArrow = new PoisonArrow();
	AlertMessages AlertMessages = new AlertMessages();

	//Registers events, commands and recipes
	public void onEnable() {
		System.out.println("The 'Myrdian Wand' plugin has been enabled!");
		Bukkit.getPluginManager().registerEvents(this, this);
		// Both command labels share the executor type but get separate instances, each with its
		// own item objects.
		getCommand("mw").setExecutor(new MyrdianWand());
		getCommand("myrdianwand").setExecutor(new MyrdianWand());
		// Recipes are built from mw.getWand() and td.getDagger() at enable. craftItemEvent later
		// recognises them only by the result's display name.
		mwCR();
		twCR();
	}
	
	//First recipe shape
	private void mwCR() {
		//Creating the key for the recipe
	    NamespacedKey key = new NamespacedKey(this, "wand_key");
		//Creating the reference to the recipe
	    ShapedRecipe recipe = new ShapedRecipe(key, mw.getWand());
	    //Setting the shape of the recipe
	    recipe.shape("ODO", "DSD", "ODO");
	    //Saving all the Ingredients as a char and setting the object to the char by the side
	    recipe.setIngredient('S', Material.NETHER_STAR);
	    // This shape uses 4 obsidian in the corners, 4 diamonds on the edges and 1 nether star in
	    // the centre.
	    recipe.setIngredient('D', Material.DIAMOND);
	    recipe.setIngredient('O', Material.OBSIDIAN);
	    //Adding the recipe to Bukkit
	    Bukkit.getServer().addRecipe(recipe);
	}
	
	//Second recipe shape
	private void twCR() {
		//Creating the key for the recipe
	    NamespacedKey key = new NamespacedKey(this, "dagger_key");
		//Creating the reference to the recipe
	    ShapedRecipe recipe = new ShapedRecipe(key, td.getDagger());
	    //Setting the shape of the recipe
	    recipe.shape("  S", " D ", "O  ");
	    //Saving all the Ingredients as a char and setting the object to the char by the side
	    recipe.setIngredient('O', Material.IRON_SWORD);
	    // The spaces in the shape are empty slots. It is a diagonal of 1 iron sword bottom-left
	    // and 2 magma cream in the centre and top-right.
	    recipe.setIngredient('D', Material.MAGMA_CREAM);
	    recipe.setIngredient('S', Material.MAGMA_CREAM);
	    //Adding the recipe to Bukkit
	    Bukkit.getServer().addRecipe(recipe);
	}

	public void onDisable() {
		System.out.println("The 'Myrdian Wand' plugin has been disabled!");
	}
	
	@EventHandler
	public void toggleFlightEvent(PlayerToggleFlightEvent e) {
		// setFlightAllowance grants flight on the ground, so a double jump fires this event.
		// Flight is cancelled and revoked before the dagger checks, so nobody in survival or
		// adventure actually flies.
		if(e.getPlayer().getGameMode().equals(GameMode.SURVIVAL) || e.getPlayer().getGameMode().equals(GameMode.ADVENTURE)) {
			e.getPlayer().setFlying(false);
			e.setCancelled(true);
			e.getPlayer().setAllowFlight(false);
			//Check if the player has a dagger in the hand.
			if(!playerHasDaggerInHand(e.getPlayer())) return;
			if(!checkPermission(e.getPlayer(), "mw.dagger.powers")) return;
			Player p = e.getPlayer();
			if (p.getGameMode() ==GameMode.CREATIVE || p.getGameMode()==GameMode.SPECTATOR) {
		        return;
			}
		    //Setting jump multiplier/amplifier
		    double jumpAmp = 1;
		    // This is the block two below the feet. If it is air, the player is too far off the
		    // ground and gets no boost.
		    Block b = p.getWorld().getBlockAt(p.getLocation().subtract(0, 2, 0));
		    if (b.getType().equals(Material.AIR)) {
		        return;
			}
		    // Looking level along x gives (1, 0, 0) * 1 with Y set to 1, so the velocity is (1, 1,
		    // 0).
		    Vector newVec = p.getLocation().getDirection().multiply(jumpAmp).setY(jumpAmp);
		    p.setVelocity(newVec);
		}
	}
	
	@EventHandler
	public void playerMoveEvent(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// This runs on every move and grants flight again whenever the player lands.
		setFlightAllowance(p);
		// 0.4 is double the 0.2 restored without the dagger. Holding the dagger without permission
		// leaves the speed unchanged.
		float fastWalk = 0.4F;
		if(playerHasDaggerInHand(p)) {
			if(checkPermission(p, "mw.dagger.powers")) {
				p.setWalkSpeed(fastWalk);
			}
		}
		else {
			p.setWalkSpeed(0.2F);
		}
	}
	
	@EventHandler
	public void interactEvent(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Left click in air fires a spell and right click in air selects one. Clicks on blocks are
		// ignored.
		if(e.getAction().equals(Action.LEFT_CLICK_AIR)) {
			//Checks the players hand item to check if it's the Wand
			if(!playerHasWandInHand(p)) {
				return;
			}
			ItemStack wand = p.getItemInHand();
			//Spell launching
			if(!checkPermission(p, "mw.spell.fire")) {
				sendErrorMessagePerm(p);
				return;
			}
			Spell.launch(p, Spell.getCurrentSpell(wand));
			return;
		}else if(e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			//Checks the players hand item to check if it's the Wand
			if(!playerHasWandInHand(p)) {
				return;
			}
			ItemStack wand = p.getItemInHand();
			//Spell selecting
			if(!checkPermission(p, "mw.spell.select")) {
				sendErrorMessagePerm(p);
				return;
			}
			Spell.select(p, wand);
			return;
		}
	}
	
	@EventHandler
	public void damageEvent(EntityDamageEvent e) {
		if(!(e.getEntity()instanceof Player)) return;
		Player p = (Player) e.getEntity();
		// Fall damage is cancelled only if the wand is held at the moment of impact.
		if(e.getCause()!=EntityDamageEvent.DamageCause.FALL) return;
		if(playerHasWandInHand(p)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void craftItemEvent(CraftItemEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Any recipe whose result has the same display name is treated as this item.
		if(mw.displayName.equals(e.getRecipe().getResult().getItemMeta().getDisplayName())) {
			if(p.hasPermission("mw.wand.craft")) return;
			e.setCancelled(true);
			AlertMessages.sendErrorMessagePerm(p);
		}else if(td.displayName.equals(e.getRecipe().getResult().getItemMeta().getDisplayName())) {
			if(p.hasPermission("tw.wand.craft")) return;
			e.setCancelled(true);
			AlertMessages.sendErrorMessagePerm(p);
		}
	}
	
	@EventHandler
	public void projectileLaunchEvent(ProjectileLaunchEvent e) {
		if(!(e.getEntity().getShooter() instanceof Player)) return;
		Player p = (Player) e.getEntity().getShooter();
		// The shooter must still hold the wand when the event fires. Switching items before a hit
		// skips the effect.
		if(!playerHasWandInHand(p)) return;
		if(e.getEntity().getType().equals(EntityType.FIREBALL)){
			Bukkit.getWorld(e.getEntity().getLocation().getWorld().getName()).spawnParticle(Particle.CLOUD, e.getEntity().getLocation(), 160);
		}else if(e.getEntity().getType().equals(EntityType.ARROW)){
			Bukkit.getWorld(e.getEntity().getLocation().getWorld().getName()).spawnParticle(Particle.CLOUD, e.getEntity().getLocation(), 160);
		}
	}
	
	@EventHandler
	public void projectileHitEvent(ProjectileHitEvent e) {
		if(!(e.getEntity().getShooter() instanceof Player)) return;
		Player p = (Player) e.getEntity().getShooter();
		if(!playerHasWandInHand(p)) return;
		if(e.getEntity().getType().equals(EntityType.FIREBALL)){
			Location loc = e.getEntity().getLocation();
			// The explosion has power 3 at the impact point.
			Bukkit.getWorld(loc.getWorld().getName()).createExplosion(loc, 3);
		}else if(e.getEntity().getType().equals(EntityType.ARROW)){
			// Arrows are told apart by custom name. These strings must match the names Bind passes
			// to Spell.selectSpecific.
			if("Magic Arrow!".equals(e.getEntity().getCustomName())) {
				Location loc = e.getEntity().getLocation();
				Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.CRIT, loc, 160);
			}else if("Poison Arrow!".equals(e.getEntity().getCustomName())) {
				Location loc = e.getEntity().getLocation();
				Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.CRIT_MAGIC, loc, 160);
				Bukkit.getWorld(loc.getWorld().getName()).playSound(loc, Sound.ENTITY_CHICKEN_EGG, 10, -5);
				//A block hit has no hit entity
				if(e.getHitEntity() == null || e.getHitEntity().isDead() || !(e.getHitEntity() instanceof LivingEntity)) return;
				// 340 ticks is 17 seconds at 20 ticks per second. Amplifier 1 is level II.
				PotionEffect potConfEff = new PotionEffect(PotionEffectType.CONFUSION, 340, 1, true);
				PotionEffect potBlindEff = new PotionEffect(PotionEffectType.BLINDNESS, 340, 1, true);
				((LivingEntity)e.getHitEntity()).addPotionEffect(potConfEff);
				((LivingEntity)e.getHitEntity()).addPotionEffect(potBlindEff);
		    }else {
		    	return;
		    }
		}
	}
	
	//Send error message (only to be used in Events)
	private void sendErrorMessagePerm(Player p) {
		String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE + "MW" + ChatColor.BLUE + "]" + " ";
		p.sendMessage(myrdianWand + ChatColor.RESET + ChatColor.BOLD + ChatColor.RED + "Error: " + ChatColor.RESET + ChatColor.DARK_AQUA +"sorry but you don't seem to have permission to do that!" + ChatColor.BOLD + ChatColor.GREEN + ";");
	}

	//just checks if the player has the permission for a specific command
	private boolean checkPermission(Player p, String perm) {
		return p.hasPermission(perm);
	}

	//Checks if the player has a wand in the hand
	private boolean playerHasWandInHand(Player p) {
		// Air is checked first because an empty hand has no item meta to read a display name from.
		if(Material.AIR.equals(p.getItemInHand().getType())) {
			return false;
		}else {
			// Both the display name and the material must match.
			if(mw.displayName.equals(p.getItemInHand().getItemMeta().getDisplayName()) && mw.type.equals(p.getItemInHand().getType())) {
				return true;
			}else {
				return false;
			}
		}
	}

	//Checks if the player has a dagger in the hand
	private boolean playerHasDaggerInHand(Player p) {
		if(Material.AIR.equals(p.getItemInHand().getType())) {
			return false;
		}else {
			if(td.displayName.equals(p.getItemInHand().getItemMeta().getDisplayName()) && td.type.equals(p.getItemInHand().getType())) {
				return true;
			}else {
				return false;
			}
		}
	}

	private void setFlightAllowance(Player p) {
		//If on ground and flight is not allowed yet
		if(p.isOnGround() && !p.getAllowFlight()) {
			p.setAllowFlight(true);
		}
	}

}
