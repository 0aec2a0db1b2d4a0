// Stand-in for the Bukkit API (stubs/, see README): a player: permissions, chat, inventory and the held slot.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender {
    private final Set<String> permissions;
    private final Inventory inventory = new Inventory();
    private final List<String> messages = new ArrayList<>();
    private int heldSlot;
    private float walkSpeed = 0.2f;
    private int noDamageTicks;

    public Player(String name, Set<String> permissions) {
        super(EntityType.PLAYER, name);
        this.permissions = permissions;
    }

    // Chat reaches the player as plain text, shown under the player's name
    @Override
    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
        Bukkit.getServer().show(getName() + " sees: " + messages.get(messages.size() - 1));
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only names in the given set count; Bukkit also weighs defaults and operator status.
        return permissions.contains(permission);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        ItemStack held = inventory.getItem(heldSlot);
        return held == null ? new ItemStack(Material.AIR, 1) : held;
    }

    public void setHeldItemSlot(int slot) {
        heldSlot = slot;
    }

    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    /**
     * Any value is taken, unlike Bukkit, which rejects speeds outside -1 to 1.
     */
    public void setWalkSpeed(float walkSpeed) {
        this.walkSpeed = walkSpeed;
    }

    public int getNoDamageTicks() {
        return noDamageTicks;
    }

    public void setNoDamageTicks(int noDamageTicks) {
        this.noDamageTicks = noDamageTicks;
    }

    // The projectile leaves the eye in the look direction, and the launch event is fired
    public <T extends Projectile> T launchProjectile(Class<? extends T> projectileClass) {
        // Any class but Arrow yields a Fireball, unlike Bukkit, which spawns the asked type.
        T projectile = projectileClass.cast(projectileClass == Arrow.class ? new Arrow() : new Fireball());
        projectile.setShooter(this);
        projectile.setVelocity(getEyeLocation().getDirection());
        getWorld().spawn(projectile, getEyeLocation());
        Bukkit.getPluginManager().callEvent(new ProjectileLaunchEvent(projectile));
        return projectile;
    }

    @Override
    public String toString() {
        return super.toString() + ", walk speed " + walkSpeed + (noDamageTicks > 0 ? ", no damage for " + noDamageTicks + " ticks" : "")
                + ", holds slot " + heldSlot + ", inventory " + inventory;
    }
}
