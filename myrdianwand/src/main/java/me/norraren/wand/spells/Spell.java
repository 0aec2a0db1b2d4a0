/*
 * Keeps the wand's selected spell as the first lore line of the wand item and casts from it. The
 * spell subcommand only offers a permission-checked list. launch matches the gold-coloured lore
 * text against each spell name and calls that spell's class. select moves the lore through a fixed
 * cycle with smoke and a chat message. The specific setters write a chosen name without smoke.
 * setLore always writes gold plus the bare name, the exact form that launch and nextSpell compare
 * against.
 */
package me.norraren.wand.spells;

import java.util.Arrays;

import me.norraren.wand.AlertMessages;
import me.norraren.wand.wand.mw;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Spell {
    SpellMessages SpellMessages = new SpellMessages();
    AlertMessages AlertMessages = new AlertMessages();
    mw Wand = new mw();
    Comet comet = new Comet();
    Leap leap = new Leap();
    MagicArrow magicArrow = new MagicArrow();
    PoisonArrow poisonArrow = new PoisonArrow();
    Laser laser = new Laser();
    Vulcano vulcano = new Vulcano();
    HulaHoop hulaHoop = new HulaHoop();


    public void spell(Player p, String[] args){
        // args[1] is read below, so fewer than two arguments is reported as an argument error.
        if(args.length < 2){
            AlertMessages.sendErrorMessageArg(p);
            return;
        }
        if(args[1].equalsIgnoreCase("list")){
            if(!checkPermission(p, "mw.spell.list")){
                AlertMessages.sendErrorMessagePerm(p);
                return;
            }
            SpellMessages.sendSpellList(p);
            return;
        }else{
            // Any second argument other than list, compared ignoring case, gets the argument
            // error.
            AlertMessages.sendErrorMessageArg(p);
        }
    }
    public void launch(Player p, String spell){
        // These are separate ifs, but the names differ, so at most one matches. Text that matches
        // none casts nothing.
        if(spell.equals(ChatColor.GOLD + "No Spells Bound!")){
            SpellMessages.unboundMessage(p);
        }
        if(spell.equals(ChatColor.GOLD + "Comet!")){
            comet.launchComet(p);
        }
        if(spell.equals(ChatColor.GOLD + "Leap!")){
            leap.launchLeap(p);
        }
        if(spell.equals(ChatColor.GOLD + "Magic Arrow!")){
            magicArrow.launchMagicArrow(p);
        }
        if(spell.equals(ChatColor.GOLD + "Poison Arrow!")){
            poisonArrow.launchPoisonArrow(p);
        }
        if(spell.equals(ChatColor.GOLD + "Laser!")){
            laser.launchLaser(p);
        }
        if(spell.equals(ChatColor.GOLD + "HulaHoop!")){
            hulaHoop.launchHulaHoop(p);
        }
        if(spell.equals(ChatColor.GOLD + "Vulcano!")){
            vulcano.launchVulcano(p);
        }
    }
    public void selectSpecific(Player p, ItemStack wand, String newSpell){
        setLore(newSpell, wand);
        SpellMessages.spellSelectMessage(p, newSpell);
    }
    public void setSpecificSpell(Player p, ItemStack wand, String spell){
        setLore(spell, wand);
        SpellMessages.spellSelectMessage(p, spell);
    }
    public void select(Player p, ItemStack wand){
        nextSpell(wand, p);
    }
    public String getCurrentSpell(ItemStack wand){
        // Expects the wand to carry lore; returns its first line, gold colour code included.
        return wand.getItemMeta().getLore().get(0);
    }
    private void nextSpell(ItemStack wand, Player p){
        // Cycle: No Spells Bound!, Comet!, Leap!, Magic Arrow!, Poison Arrow!, Laser!, Vulcano!,
        // HulaHoop!, then back to Comet!. Lore that matches none is left as it is, with no
        // message.
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "No Spells Bound!")){
            spellSettings(p, "Comet!", wand);
            return;
        }
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "Comet!")){
            spellSettings(p, "Leap!", wand);
            return;
        }
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "Leap!")){
            spellSettings(p, "Magic Arrow!", wand);
            return;
        }
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "Magic Arrow!")){
            spellSettings(p, "Poison Arrow!", wand);
            return;
        }
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "Poison Arrow!")){
            spellSettings(p, "Laser!", wand);
            return;
        }
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "Laser!")){
            spellSettings(p, "Vulcano!", wand);
            return;
        }
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "Vulcano!")){
            spellSettings(p, "HulaHoop!", wand);
            return;
        }
        if(getCurrentSpell(wand).equals(ChatColor.GOLD + "HulaHoop!")){
            spellSettings(p, "Comet!", wand);
            return;
        }
    }
    /**
     * Used only by the cycle; it adds smoke at the caster, which selectSpecific and
     * setSpecificSpell do not.
     */
    private void spellSettings(Player p, String newSpell, ItemStack wand){
        setLore(newSpell, wand);
        doParticle(p);
        SpellMessages.spellSelectMessage(p, newSpell);
    }
    private void setLore(String newLore, ItemStack wand){
        ItemMeta meta = wand.getItemMeta();
        // Replaces the whole lore with one line. For example, "Laser!" becomes gold + "Laser!",
        // the text launch checks for.
        meta.setLore(Arrays.asList(ChatColor.GOLD+newLore));
        wand.setItemMeta(meta);
    }
    private void doParticle(Player p){
        Location playerLoc = p.getLocation();
        Bukkit.getWorld(playerLoc.getWorld().getName()).spawnParticle(Particle.SMOKE_NORMAL, playerLoc, 25);
    }

    private boolean checkPermission(Player p, String perm){
        if(p.hasPermission(perm)){
            return true;
        }else{
            return false;
        }

    }
}
