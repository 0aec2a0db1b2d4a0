/*
 * Plugin entry point and sole event listener for the wand and the dagger. onEnable registers the
 * listener, points both command names at executors that share one CooldownData, and adds both
 * crafting recipes. The handlers recognise each item by display name plus material. They cast or
 * select spells on air clicks, keep a cooldown list that the scheduler clears, cancel fall damage,
 * boost jumps and walk speed, gate crafting by permission, and add effects to projectiles shot
 * while the wand is held. Events and the sync task all run on the server thread, so the shared
 * lists need no locking.
 */
package me.norraren.wand;

import me.norraren.wand.spells.PoisonArrow;
import me.norraren.wand.spells.Spell;
import me.norraren.wand.wand.mw;
import me.norraren.wand.wand.td;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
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
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {

    mw mw = new mw();
    td td = new td();
    Spell Spell = new Spell();
    PoisonArrow PoisonArrow = new PoisonArrow();
    AlertMessages AlertMessages = new AlertMessages();
    /**
     * One instance is handed to both command executors, so they and these handlers share the same
     * two lists.
     */
    CooldownData cdd = new CooldownData();

    public void onEnable() {
        System.out.println("The 'Myrdian Wand' plugin has been enabled!");
        Bukkit.getPluginManager().registerEvents(this, this);
        // getCommand returns null for a name not declared as a command of this plugin, so both
        // names must be declared.
        getCommand("mw").setExecutor(new MyrdianWand(cdd));
        getCommand("myrdianwand").setExecutor(new MyrdianWand(cdd));
        mwCR();
        twCR();
    }
    private void mwCR(){
        NamespacedKey key = new NamespacedKey(this, "wand_key");
        ShapedRecipe recipe = new ShapedRecipe(key, mw.getWand());
        // Nether star in the centre, diamonds on the four edges, obsidian in the corners.
        // "wand_key" must differ from "dagger_key", since both keys are namespaced to this plugin.
        recipe.shape("ODO", "DSD", "ODO");
        recipe.setIngredient('S', Material.NETHER_STAR);
        recipe.setIngredient('D', Material.DIAMOND);
        recipe.setIngredient('O', Material.OBSIDIAN);
        Bukkit.getServer().addRecipe(recipe);
    }
    private void twCR(){
        NamespacedKey key = new NamespacedKey(this, "dagger_key");
        ShapedRecipe recipe = new ShapedRecipe(key, td.getDagger());
        // Spaces are empty slots, so the recipe is a diagonal: iron sword bottom-left, magma cream
        // in the centre and top-right. Both 'D' and 'S' map to magma cream.
        recipe.shape("  S", " D ", "O  ");
        recipe.setIngredient('O', Material.IRON_SWORD);
        recipe.setIngredient('D', Material.MAGMA_CREAM);
        recipe.setIngredient('S', Material.MAGMA_CREAM);
        Bukkit.getServer().addRecipe(recipe);
    }
    public void onDisable() {
        System.out.println("The 'Myrdian Wand' plugin has been disabled!");
    }
    /**
     * Runs on every move. The early return for air below also skips the walk-speed step for that
     * event.
     */
    @EventHandler 
    public void playerMoveEvent(PlayerMoveEvent e){
        Player p = e.getPlayer();
        if(hasPlayerJumped(e)){
            if(playerHasDaggerInHand(p)){
                double jumpAmp = 1.0;

                // Reads the block two below the feet; e.g. feet at y=70 reads y=68. Air there
                // gives no boost.
                Block b = p.getWorld().getBlockAt(p.getLocation().subtract(0, 2, 0));
                if(b.getType().equals(Material.AIR)){
                    // Block two below the player is air
                    return;
                }
                // Multiplying by 1.0 keeps the look direction, and setY replaces its vertical part
                // with 1.0. So even looking down launches the player upward.
                Vector newVec = p.getLocation().getDirection().multiply(jumpAmp).setY(jumpAmp);
                p.setVelocity(newVec);
            }
        }
        // 0.40 is double the 0.2 restored below. Holding the dagger without 'mw.dagger.powers'
        // leaves the speed as it was. Holding anything else resets it to 0.2 on every move.
        float fastWalk = 0.40f;
        if(playerHasDaggerInHand(p)){
            if(checkPermission(p, "mw.dagger.powers")){
                p.setWalkSpeed(fastWalk);
            }
        }else{
            p.setWalkSpeed(0.2f);
        }
    }
    @EventHandler
    public void interactEvent(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (e.getAction().equals(Action.LEFT_CLICK_AIR)) {
            // This check runs before the wand check, so a player on cooldown gets the refusal even
            // with another item in hand.
            if(playerIsOnCooldown(p)){
                AlertMessages.sendErrorMessageCooldown(p);
                return;
            }
            if (playerHasWandInHand(p) == false) {
                return;
            } else {
                ItemStack wand = p.getItemInHand();
                if (checkPermission(p, "mw.spell.fire")) {
                    // Players on the 'No Cooldown' list still cast but are never added, so
                    // playerIsOnCooldown stays false for them.
                    if(!cdd.playersWithoutCooldown.contains(p)) {
                        cdd.playersOnCooldown.add(p);
                    }
                    Spell.launch(p, Spell.getCurrentSpell(wand));
                } else {
                    sendErrorMessagePerm(p);
                    return;
                }
                // Removes the player 100 ticks (5 seconds at 20 ticks per second) after the cast.
                // It is scheduled for every cast, and for a player who was never added the remove
                // does nothing.
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
                    @Override
                    public void run() {
                        cdd.playersOnCooldown.remove(p);
                    }
                },100);
            }
        } else if (e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
            if (playerHasWandInHand(p) == false) {
                return;
            }
            ItemStack wand = p.getItemInHand();
            // Selecting needs its own permission, separate from 'mw.spell.fire'. Clicks on blocks
            // and other actions fall through to the final return.
            if (checkPermission(p, "mw.spell.select")) {
                Spell.select(p, wand);
            } else {
                sendErrorMessagePerm(p);
                return;
            }
        } else {
            return;
        }
    }
    private boolean playerIsOnCooldown(Player p){
        return cdd.playersOnCooldown.contains(p);
    }
    @EventHandler
    public void damageEvent(EntityDamageEvent e) {
        if(e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            if (e.getCause() != EntityDamageEvent.DamageCause.FALL) {
                return;
            } else {
                if (playerHasWandInHand(p)) {
                    e.setCancelled(true);
                } else if (playerHasDaggerInHand(p)) {
                    e.setCancelled(true);
                }
            }
        }else{
            return;
        }
    }
    @EventHandler
    public void craftItemEvent(CraftItemEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (mw.displayName.equals(e.getRecipe().getResult().getItemMeta().getDisplayName())) {
            if (p.hasPermission("mw.wand.craft")) {
                return;
            } else {
                e.setCancelled(true);
                AlertMessages.sendErrorMessagePerm(p);
            }
        }else if(td.displayName.equals(e.getRecipe().getResult().getItemMeta().getDisplayName())){
            if (p.hasPermission("mw.dagger.craft")) {
                return;
            } else {
                e.setCancelled(true);
                AlertMessages.sendErrorMessagePerm(p);
            }
        }
    }
    @EventHandler
    public void projectileLaunchEvent(ProjectileLaunchEvent e) {
        if (e.getEntity().getShooter() instanceof Player) {
            Player p = (Player) e.getEntity().getShooter();
            if (playerHasWandInHand(p) == false) {
                return;
            } else {
                if (e.getEntity().getType().equals(EntityType.FIREBALL)) {
                    Bukkit.getWorld(e.getEntity().getLocation().getWorld().getName()).spawnParticle(Particle.CLOUD, e.getEntity().getLocation()
                            , 160);
                }else if (e.getEntity().getType().equals(EntityType.ARROW)){
                    Bukkit.getWorld(e.getEntity().getLocation().getWorld().getName()).spawnParticle(Particle.CLOUD, e.getEntity().getLocation()
                            , 160);
                }else{
                    return;
                }
            }
        } else {
            return;
        }
    }

    @EventHandler
    public void projectileHitEvent(ProjectileHitEvent e) {
        if (e.getEntity().getShooter() instanceof Player) {
            Player p = (Player) e.getEntity().getShooter();
            if (playerHasWandInHand(p) == false) {
                return;
            } else {
                if (e.getEntity().getType().equals(EntityType.FIREBALL)) {
                    Location loc = e.getEntity().getLocation();
                    Bukkit.getWorld(loc.getWorld().getName()).createExplosion(loc, 3.0f);
                } else if (e.getEntity().getType().equals(EntityType.ARROW)) {
                    // Arrows that hit only a block do nothing. The two special arrows are told
                    // apart by their custom name.
                    if (e.getHitEntity() == null) {
                        return;
                    } else if ("Magic Arrow!".equals(e.getEntity().getCustomName())) {
                        Location loc = e.getEntity().getLocation();
                        Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.CRIT, loc, 160);
                    } else if ("Poison Arrow!".equals(e.getEntity().getCustomName())) {
                        if(e.getHitEntity() == null) {
                            return;
                        } else {
                            Location loc = e.getEntity().getLocation();
                            Bukkit.getWorld(loc.getWorld().getName()).spawnParticle(Particle.CRIT_MAGIC, loc, 160);
                            Bukkit.getWorld(loc.getWorld().getName()).playSound(loc, Sound.ENTITY_CHICKEN_EGG, 10.0f, -5.0f);
                            if(e.getHitEntity().isDead() || !(e.getHitEntity() instanceof LivingEntity)) {
                                return;
                            } else {
                                // Nausea and blindness last 340 ticks (17 seconds) at amplifier 1,
                                // i.e. level II, with the ambient flag set. Dead or non-living
                                // targets get only the particles and sound.
                                PotionEffect potConfEff = new PotionEffect(PotionEffectType.CONFUSION, 340, 1, true);
                                PotionEffect potBlindEff = new PotionEffect(PotionEffectType.BLINDNESS, 340, 1, true);
                                ((LivingEntity) e.getHitEntity()).addPotionEffect(potConfEff);
                                ((LivingEntity) e.getHitEntity()).addPotionEffect(potBlindEff);
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        } else {
            return;
        }
    }
    /**
     * Sends the same line as AlertMessages.sendErrorMessagePerm; interactEvent uses this copy.
     */
    private void sendErrorMessagePerm(Player p){
        String myrdianWand = ChatColor.BLUE + "[" + ChatColor.DARK_PURPLE+ "MW" + ChatColor.BLUE + "]" + " ";
        p.sendMessage(myrdianWand + ChatColor.RESET +ChatColor.BOLD+ ChatColor.RED + "Error: " + ChatColor.RESET + ChatColor.DARK_AQUA + "sorry but you don't seem to have permission to do that!" + ChatColor.BOLD + ChatColor.GREEN + ";");
    }
    private boolean checkPermission(Player p, String perm) {
        if(p.hasPermission(perm)) {
            return true;
        }else{
            return false;
        }
    }
    private boolean playerHasWandInHand(Player p) {
        // Air is rejected first because an empty hand has no item meta to read a name from. Both
        // display name and material must match, so a renamed item of another material does not
        // count.
        if(Material.AIR.equals(p.getItemInHand().getType())) {
            return false;
        } else if (mw.displayName.equals(p.getItemInHand().getItemMeta().getDisplayName()) && mw.type.equals(p.getItemInHand()
                .getType())) {
            return true;
        } else {
            return false;
        }
    }
    private boolean playerHasDaggerInHand(Player p) {
        if(Material.AIR.equals(p.getItemInHand().getType())) {
            return false;
        } else if (td.displayName.equals(p.getItemInHand().getItemMeta().getDisplayName()) && td.type.equals(p.getItemInHand().getType())) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * A jump is any rise in block Y between the two positions. 64.9 to 65.1 counts and 64.1 to
     * 64.9 does not. Stepping up stairs also counts.
     */
    private boolean hasPlayerJumped(PlayerMoveEvent e){
        Location locFrom = e.getFrom();
        Location locTo = e.getTo();

        if(locFrom.getBlockY() < locTo.getBlockY()){
            return true;
        }

        return false;
    }
}
