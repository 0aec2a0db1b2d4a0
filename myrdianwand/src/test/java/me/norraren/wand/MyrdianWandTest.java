/*
 * Runs the plugin end to end on a fresh ExampleServer for every test, with alice holding every
 * permission in ALL and bob holding none. Each test feeds typed lines through run and then checks
 * what the players received: chat messages, inventory slots, lore, velocity, walk speed, potion
 * effects and fire ticks. Lines the server shows are checked by their starting text. Messages are
 * read by position, so each index counts the messages sent since that test's players joined, in
 * the order the lines ran.
 */
package me.norraren.wand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.ExampleServer;

// Each job of the plugin, loaded through its plugin.yml and driven by typed lines, as the example server does
class MyrdianWandTest {

    /**
     * These permission nodes follow alice's name on her join line; other players join with fewer
     * nodes, or none, so that each refusal can be tested on its own.
     */
    static final String ALL = "mw.wand.help mw.wand.get.myrdianwand mw.wand.get.troydandagger mw.bind.specific mw.spell.list"
            + " mw.spell.select mw.spell.fire mw.wand.craft mw.dagger.craft mw.dagger.powers mw.cooldown";
    /**
     * Both errors are matched whole, including the "[MW] " prefix and the closing ";".
     */
    static final String PERM_ERROR = "[MW] Error: sorry but you don't seem to have permission to do that!;";
    static final String ARG_ERROR = "[MW] Error: there is an illegal argument! Use '/mw help' to see the help menu!;";

    /**
     * Replaced before every test, so messages and shown lines never carry over from one test to
     * the next.
     */
    ExampleServer server;

    @BeforeEach
    void enable() throws Exception {
        server = new ExampleServer(getClass().getClassLoader());
        // Nothing is sent at join, so the first message a test reads for alice or bob is at index
        // 0.
        run("join alice " + ALL, "join bob");
    }

    /**
     * Lines run strictly in the given order; the message indices used in the tests depend on that
     * order.
     */
    void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    Player player(String name) {
        // The cast throws ClassCastException for a name that is not a player, such as a spawned
        // zombie; use effects or server.entity for those.
        return (Player) server.entity(name);
    }

    List<String> messages(String name) {
        return player(name).getMessages();
    }

    String last(String name) {
        List<String> messages = messages(name);
        // An empty list makes this get(-1), which throws IndexOutOfBoundsException instead of
        // returning null.
        return messages.get(messages.size() - 1);
    }

    List<PotionEffect> effects(String name) {
        // Casts to LivingEntity rather than Player, so it also works for spawned mobs such as
        // "zombie" or "ring".
        return ((LivingEntity) server.entity(name)).getActivePotionEffects();
    }

    String lore(ItemStack item) {
        // Drops two leading characters, the length of one ChatColor code as the stub renders it (§
        // plus one character), and reads only the first lore line.
        return item.getItemMeta().getLore().get(0).substring(2);
    }

    boolean shown(String start) {
        // Matches by prefix against every line shown so far in this test, so an expected line can
        // leave out a tail it doesn't care about, such as the z coordinate of an explosion.
        return server.getServer().getShown().stream().anyMatch(line -> line.startsWith(start));
    }

    @Test
    void enableSetsBothCommandsAndRecipesAndDisablePrints() {
        run("alice /myrdianwand", "alice craft myrdianwand:wand_key", "alice craft myrdianwand:dagger_key");
        // Index 2 is the version, the third line of the same info page that /mw prints in the next
        // test.
        assertEquals("[MW] Version: 3.7;", messages("alice").get(2));
        assertEquals("Myrdian Wand!", player("alice").getInventory().getItem(0).getItemMeta().getDisplayName().substring(2));
        // Inventory fills the first empty slot, so the wand crafted first sits in slot 0 and the
        // dagger in slot 1.
        assertEquals(Material.IRON_SWORD, player("alice").getInventory().getItem(1).getType());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped only around disable, so the buffer holds that call's output alone;
        // trim removes the line ending that println adds.
        System.setOut(new PrintStream(printed));
        server.getServer().disable();
        System.setOut(out);
        assertEquals("The 'Myrdian Wand' plugin has been disabled!", printed.toString().trim());
    }

    @Test
    void infoAndHelpPagesNeedTheHelpPermission() {
        run("alice /mw", "alice /mw help", "alice /mw ?", "bob /mw", "bob /mw help");
        assertEquals(List.of("[MW] Name: Myrdian Wand;", "[MW] Made by: ExampleDeveloper;", "[MW] Version: 3.7;",
                "[MW] Use '/mw help': Shows you the help menu!;"), messages("alice").subList(0, 4));
        assertEquals("[MW] Help page for: Myrdian Wand!", messages("alice").get(4));
        assertEquals("[MW] /mw cooldown <true | false> > Enabled of disables your cooldown!", messages("alice").get(8));
        // "/mw ?" has to repeat the five-line help page, indices 4-8, exactly at indices 9-13.
        assertEquals(messages("alice").subList(4, 9), messages("alice").subList(9, 14));
        assertEquals(List.of(PERM_ERROR, PERM_ERROR), messages("bob"));
    }

    @Test
    void getwandGivesTheWandAndTheDagger() {
        // A mixed-case "getWand" is accepted as well.
        run("alice /mw getwand mw", "alice /mw getWand troyandagger");
        ItemStack wand = player("alice").getItemInHand();
        assertEquals(Material.NETHER_STAR, wand.getType());
        assertEquals("Myrdian Wand!", wand.getItemMeta().getDisplayName().substring(2));
        assertEquals("No Spells Bound!", lore(wand));
        // Compares the stub's whole toString, so name, lore, enchantment levels and flags are all
        // checked at once.
        assertEquals("1 IRON_SWORD 'Troyan Dagger!' lore [Troyan gods made this, treat it well!]"
                + " {DAMAGE_ALL=4, FIRE_ASPECT=1, KNOCKBACK=2} [HIDE_ATTRIBUTES, HIDE_ENCHANTS]",
                player("alice").getInventory().getItem(1).toString());
    }

    @Test
    void getwandRefusesWithoutPermissionAndListsItemsOtherwise() {
        run("bob /mw getwand mw", "bob /mw getwand td", "bob /mw getwand", "bob /mw getwand stick");
        assertEquals(List.of(PERM_ERROR, PERM_ERROR), messages("bob").subList(0, 2));
        assertEquals("[MW] Wand page for: Myrdian Wand!", messages("bob").get(2));
        // The first wand page starts at index 2 and the second at index 5, so that page is three
        // lines long; both "/mw getwand" with no item and an unknown "stick" print it.
        assertEquals("[MW] Wand page for: Myrdian Wand!", messages("bob").get(5));
        assertNull(player("bob").getInventory().getItem(0));
    }

    @Test
    void bindSetsTheSpellWithItsTwoWordNames() {
        run("alice /mw getwand mw", "alice /mw bind specific Vulcano!");
        assertEquals("Vulcano!", lore(player("alice").getItemInHand()));
        // The reply adds its own "!" after the spell name, which already ends in "!".
        assertEquals("[MW] You selected: Vulcano!!", last("alice"));
        assertTrue(shown("particle REDSTONE x10 at (0.00, 64.00, 0.00) dust"));
        // Two-word names such as "Poison Arrow!" arrive as two arguments and still bind.
        run("alice /mw bind specific Poison Arrow!");
        assertEquals("Poison Arrow!", lore(player("alice").getItemInHand()));
        run("alice /mw bind specific Magic Arrow!");
        assertEquals("Magic Arrow!", lore(player("alice").getItemInHand()));
    }

    @Test
    void bindRefusesAndExplains() {
        // Alice's "getwand" sends nothing. Her messages then run: wand error at 0, the bare
        // "specific" at 1, the 9-line spell page for lowercase "comet!" at 2-10, a second page for
        // "Magic" at 11-19, then "bind" and "bind all" at 20 and 21.
        run("bob /mw bind specific Comet!", "alice /mw bind specific Comet!", "alice /mw getwand mw",
                "alice /mw bind specific", "alice /mw bind specific comet!", "alice /mw bind specific Magic",
                "alice /mw bind", "alice /mw bind all");
        assertEquals(List.of(PERM_ERROR), messages("bob"));
        List<String> alice = messages("alice");
        assertEquals("[MW] Error: You don't seem to have the wand in your hand!;", alice.get(0));
        assertEquals(ARG_ERROR, alice.get(1));
        assertEquals("[MW] Spell page for: Myrdian Wand!", alice.get(2));
        assertEquals("[MW] Spell page for: Myrdian Wand!", alice.get(11));
        assertEquals(List.of(ARG_ERROR, ARG_ERROR), alice.subList(20, 22));
        assertEquals("No Spells Bound!", lore(player("alice").getItemInHand()));
    }

    @Test
    void spellListAndItsErrors() {
        // The spell page fills indices 0-8 and ends with the case warning; "spell" and "spell all"
        // add the errors at 9 and 10.
        run("alice /mw spell list", "alice /mw spell", "alice /mw spell all", "bob /mw spell list");
        assertEquals("[MW] Spell page for: Myrdian Wand!", messages("alice").get(0));
        assertEquals("[MW] Watch out:  > The spells are UPPERCASE sensitive!", messages("alice").get(8));
        assertEquals(List.of(ARG_ERROR, ARG_ERROR), messages("alice").subList(9, 11));
        assertEquals(List.of(PERM_ERROR), messages("bob"));
    }

    @Test
    void cooldownCanBeSwitchedOffAndOn() {
        run("alice /mw getwand mw", "alice /mw bind specific Leap!", "alice /mw cooldown false", "alice left", "alice left",
                "alice /mw cooldown false", "alice /mw cooldown true", "alice left", "alice left", "alice /mw cooldown",
                "alice /mw cooldown maybe", "bob /mw cooldown false", "bob /mw cooldown true");
        // Skips index 0, the "You selected" reply to the bind; "getwand" adds no message.
        List<String> alice = messages("alice").subList(1, messages("alice").size());
        assertEquals(List.of("[MW] Note, you don't have cooldowns!;", "[MW] You fired: Leap!!", "[MW] You fired: Leap!!",
                "[MW] Error: you are already no the 'No Cooldown' list!;", "[MW] Note, you now have cooldowns!;",
                "[MW] You fired: Leap!!", "[MW] Sorry, you can't use another spell yet!;",
                "[MW] Error, illegal arguments! you may choose True or False!;",
                "[MW] Error, illegal arguments! you may choose True or False!;"), alice);
        // Bob's "false" is refused for lack of mw.cooldown, while his "true" is expected to get
        // the note.
        assertEquals(List.of(PERM_ERROR, "[MW] Note, you now have cooldowns!;"), messages("bob"));
    }

    @Test
    void anyOtherWordIsAnArgumentError() {
        run("alice /mw fly");
        assertEquals(List.of(ARG_ERROR), messages("alice"));
    }

    @Test
    void rightClickCyclesThroughTheSpells() {
        run("alice /mw getwand mw");
        // There are seven spells, and the eighth right click wraps from HulaHoop! back to Comet!;
        // the first click starts from the unbound wand.
        List<String> order = List.of("Comet!", "Leap!", "Magic Arrow!", "Poison Arrow!", "Laser!", "Vulcano!", "HulaHoop!", "Comet!");
        for (String spell : order) {
            run("alice right");
            assertEquals(spell, lore(player("alice").getItemInHand()));
            assertEquals("[MW] You selected: " + spell + "!", last("alice"));
        }
        assertTrue(shown("particle SMOKE_NORMAL x25"));
    }

    @Test
    void rightAndLeftClicksNeedTheirPermissions() {
        // Carol may only get the wand; "tick 100" before the last click rules out the cooldown as
        // the reason it is refused.
        run("join carol mw.wand.get.myrdianwand", "carol /mw getwand mw", "carol right", "carol left", "tick 100", "carol left");
        assertEquals(List.of(PERM_ERROR, PERM_ERROR, PERM_ERROR), messages("carol"));
        assertEquals("No Spells Bound!", lore(player("carol").getItemInHand()));
    }

    @Test
    void leftClickCastsEachSpellAndLeavesItsMark() {
        run("alice /mw getwand mw", "alice left");
        assertEquals("[MW] You still have to: SELECT SPELL!", last("alice"));

        // "tick 100" before each cast clears the 100-tick cooldown left by the cast before it.
        run("tick 100", "alice /mw bind specific Comet!", "alice left", "hit");
        assertEquals("[MW] You fired: Comet!!", last("alice"));
        assertTrue(shown("particle CLOUD x160 at (0.00, 65.62, 0.00)"));
        assertTrue(shown("explosion of power 3.0 at (0.00, 64.00, "));

        run("tick 100", "alice look -90 0", "alice /mw bind specific Leap!", "alice left");
        // Facing yaw -90, the leap is expected to point along +x with length 3.
        assertEquals("(3.00, 0.00, 0.00)", player("alice").getVelocity().toString());
        assertEquals(120, player("alice").getNoDamageTicks());

        // The zombie stands 5 blocks ahead along +z, the direction of yaw 0.
        run("alice look 0 0", "spawn zombie 0 64 5", "tick 100", "alice /mw bind specific Magic Arrow!", "alice left", "hit zombie");
        assertEquals("[MW] You fired: Magic Arrow!!", last("alice"));
        assertTrue(shown("particle CRIT x160 at (0.00, 64.00, 5.00)"));

        run("tick 100", "alice /mw bind specific Poison Arrow!", "alice left", "hit zombie");
        assertTrue(shown("particle CRIT_MAGIC x160"));
        assertTrue(shown("sound ENTITY_CHICKEN_EGG"));
        assertEquals("[CONFUSION 1 for 340 ticks, BLINDNESS 1 for 340 ticks]", effects("zombie").toString());

        // The target 8 blocks ahead should burn for 40 ticks, "far" 14 blocks ahead should not
        // burn, and the caster must not burn either.
        run("spawn target 0 65 8", "spawn far 0 64 14", "tick 100", "alice /mw bind specific Laser!", "alice left");
        assertEquals(40, server.entity("target").getFireTicks());
        assertEquals(0, server.entity("far").getFireTicks());
        assertEquals(0, player("alice").getFireTicks());

        // "near" is 4 blocks to the side and burns for 120 ticks; "far", about 14 blocks away,
        // stays at 0.
        run("spawn near 4 64 0", "tick 100", "alice /mw bind specific Vulcano!", "alice left");
        assertTrue(shown("particle LAVA x2 at (0.00, 67.00, 0.00)"));
        assertEquals(120, server.entity("near").getFireTicks());
        assertEquals(0, server.entity("far").getFireTicks());

        run("spawn ring 2 65 0", "tick 100", "alice /mw bind specific HulaHoop!", "alice left");
        assertTrue(shown("particle SPELL_WITCH x8"));
        assertEquals("[LEVITATION 2 for 80 ticks, HEALTH_BOOST 2 for 80 ticks]", effects("ring").toString());
        assertTrue(effects("far").isEmpty());
        assertTrue(player("alice").getActivePotionEffects().isEmpty());
    }

    @Test
    void castingPutsThePlayerOnCooldownFor100Ticks() {
        // Index 0 is the bind and index 1 the first cast. The second click and the one after 99
        // ticks are both refused, and one more tick, 100 in all, lets the next cast through.
        run("alice /mw getwand mw", "alice /mw bind specific Leap!", "alice left", "alice left", "tick 99", "alice left");
        assertEquals(List.of("[MW] Sorry, you can't use another spell yet!;", "[MW] Sorry, you can't use another spell yet!;"),
                messages("alice").subList(2, 4));
        run("tick 1", "alice left");
        assertEquals("[MW] You fired: Leap!!", last("alice"));
    }

    @Test
    void projectilesLandingElsewhereLeaveNoMark() {
        // The poison arrow lands first on no entity, then on the zombie after alice switches to
        // the empty slot 1; neither landing leaves particles or effects.
        run("alice /mw getwand mw", "alice /mw bind specific Poison Arrow!", "spawn zombie 0 64 5", "alice left", "hit",
                "tick 100", "alice left", "alice hold 1", "hit zombie");
        assertFalse(shown("particle CRIT_MAGIC"));
        assertTrue(effects("zombie").isEmpty());
        // With cooldowns off, Comet! and Poison Arrow! fire back to back without waiting any
        // ticks.
        run("alice hold 0", "tick 100", "alice /mw cooldown false", "alice /mw bind specific Comet!", "alice left",
                "alice /mw bind specific Poison Arrow!", "alice left", "hit fireball");
        assertTrue(shown("sound ENTITY_CHICKEN_EGG"));
    }

    @Test
    void fallDamageIsCancelledWithTheWandOrTheDagger() {
        run("alice /mw getwand mw", "alice /mw getwand td", "alice fall 4", "alice hold 1", "alice fall 4", "alice hold 2",
                "alice fall 4");
        // 16.0 is the health left after the one fall that was not cancelled, taken with the empty
        // slot 2 in hand.
        assertEquals(16.0, player("alice").getHealth());
        assertEquals(2, server.getServer().getShown().stream().filter(line -> line.equals("  EntityDamageEvent cancelled")).count());
    }

    @Test
    void craftingNeedsTheCraftPermissions() {
        run("join carol", "carol craft myrdianwand:wand_key", "carol craft myrdianwand:dagger_key", "alice craft myrdianwand:wand_key");
        assertEquals(List.of(PERM_ERROR, PERM_ERROR), messages("carol"));
        assertNull(player("carol").getInventory().getItem(0));
        assertEquals(Material.NETHER_STAR, player("alice").getItemInHand().getType());
    }

    @Test
    void theDaggerMakesItsHolderFastAndJumpFar() {
        // Carol gets the dagger but lacks mw.dagger.powers, so moving while holding it leaves her
        // walk speed at 0.2.
        run("alice /mw getwand td", "join carol mw.wand.get.troydandagger", "carol /mw getwand td", "carol move 1 64 0",
                "alice move 1 64 0");
        assertEquals(0.4f, player("alice").getWalkSpeed());
        assertEquals(0.2f, player("carol").getWalkSpeed());
        run("alice look 90 0", "alice move 1 65 0");
        // Facing yaw 90, a one-block rise counts as a jump and launches alice along -x.
        assertEquals("(-1.00, 1.00, 0.00)", player("alice").getVelocity().toString());
        run("alice hold 1", "alice move 2 65 0");
        // Switching to the empty slot 1 puts her walk speed back to 0.2.
        assertEquals(0.2f, player("alice").getWalkSpeed());
    }

    @Test
    void theDaggerJumpNeedsGroundTwoBelow() {
        run("alice /mw getwand td", "alice move 0 66 0", "alice look 90 0", "alice move 0 67 0");
        // The +z part of the velocity matches yaw 0, so this velocity comes from the first rise to
        // y 66; the move to y 67 after turning to yaw 90 changes nothing.
        assertEquals("(0.00, 1.00, 1.00)", player("alice").getVelocity().toString());
    }
}
