/*
 * Runs the plugin end to end through a scripted console. Each test feeds lines such as "join Ann
 * op", "Ann /troll Bob", "Ann click 4" or "tick 199" to standard input and checks the captured
 * standard output.
 */
package com.renranix.trollutils;

import static org.junit.Assert.*;

import com.renranix.trollutils.ui.TrollUI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ConsoleTest {

    private static String console(String lines) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Swaps standard input and output around Bukkit.main and restores the original output
        // afterwards.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(null);
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void opensTheMenuWithThePermittedOptionsOrRefuses() {
        // Covers each refusal in order: the unprefixed line comes from the console, then a line
        // with too many arguments, then an offline name.
        String out = console("join Ann op\njoin Bob\n/troll Ann\nAnn /troll Bob Bob\nAnn /troll Dave\n"
                + "Ann /troll Bob\nBob /troll Bob\n");
        String menu = "<GOLD><BOLD>Troll Menu[null, null, null, LIGHT_BLUE_STAINED_GLASS_PANE, SHULKER_BOX, CREEPER_HEAD, CAKE, "
                + "ELYTRA, IRON_BARS, null, Bob, null, LIGHT_BLUE_STAINED_GLASS_PANE, ENDER_PEARL, ";
        assertTrue(out.startsWith("Loaded TrollUtils\n<RED>Only players can use this command.\n[Ann] <RED>Usage: /troll <player>\n"
                + "[Ann] <RED>Dave is not online.\n[Ann] sees " + menu));
        // Bob lacks op, so he gets the same layout with every trick slot empty.
        assertTrue(out.contains("[Bob] sees " + menu.replaceAll("SHULKER_BOX|CREEPER_HEAD|CAKE|ELYTRA|IRON_BARS|ENDER_PEARL", "null")));
    }

    @Test
    public void playsEachTrickOnTheTarget() {
        // Slots 4 to 8 and 13 hold the tricks. Ticking 199, clicking the elytra, then ticking 1
        // shows that the bars lift exactly 200 ticks after they are placed, after the teleport to
        // y 74.
        assertTrue(console("join Ann op\njoin Bob\nBob give 0 CAKE\nBob give 1 ELYTRA\nBob give 2 IRON_BARS\n"
                + "Ann /troll Bob\nAnn click 4\nBob interact RIGHT_CLICK_BLOCK\nAnn click 6\nBob interact LEFT_CLICK_BLOCK\n"
                + "Ann click 5\nBob interact RIGHT_CLICK_BLOCK\nAnn click 8\ntick 199\nAnn click 7\ntick 1\n"
                + "Ann click 10\nAnn click 0\nBob click 1\nAnn click 13\nBob quit\nAnn click 5\n").matches(
                "[\\s\\S]*\\[Bob] holds (?!\\[CAKE, ELYTRA, IRON_BARS,).*\nCAKE at \\[0, 64, 0]\n"
                + "\\[Bob] hears ENTITY_CREEPER_PRIMED at \\[0.0, 64.0, 0.0]\n\\[Bob] <RED><BOLD>BOOM!\nAIR at \\[0, 64, 0]\n"
                + "explosion of power 4.0 at \\[0.0, 64.0, 0.0] by Bob\n(IRON_BARS at (?!\\[0, 6[45], 0]).*\n){25}"
                + "\\[Bob] is at \\[0.0, 74.0, 0.0]\n(AIR at .*\n){25}\\[Bob] takes \\w+\n"
                + "\\[Bob] is at \\[-?\\d\\.[\\dE-]+, 74\\.0, -?\\d\\.[\\dE-]+]\n"));
    }

    @Test
    public void forgetsTheTargetOnLeave() {
        console("join Ann op\njoin Bob\nAnn /troll Bob\nAnn quit\n");
        // Assumes that player IDs are name-based UUIDs. The target entry must be gone once the
        // clicker quits.
        assertNull(TrollUI.getTarget(UUID.nameUUIDFromBytes("Ann".getBytes())));
    }
}
