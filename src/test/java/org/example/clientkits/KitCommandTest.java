/*
 * Drives the kit commands end to end by typing chat lines into Launcher and checking what is
 * printed and written. start sends standard output into one shared buffer and starts Launcher
 * once; chat empties that buffer, sends its lines in order and returns what they printed.
 * Inventory, game mode and saved kits persist between tests, so assertions use endsWith or
 * contains to skip earlier output.
 */
package org.example.clientkits;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KitCommandTest {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        System.setOut(new PrintStream(out, true));
        Launcher.start();
    }

    private static String chat(String... lines) {
        out.reset();
        for (String line : lines) Launcher.chat(line);
        return out.toString();
    }

    @Test
    void saveWritesEachNonEmptySlotUnderItsIndex() throws Exception {
        // Each /give fills the first empty slot with count 1 by default, so diamond with 5 lands
        // in slot 0 and stone with 1 in slot 1.
        assertEquals("Kit 's' saved successfully!\n", chat("/clear", "/give diamond 5", "/give stone", "/ck save s"));
        // Whitespace is stripped and quotes swapped so the expected JSON fits inline; empty slots
        // are left out of the file.
        assertEquals("{'items':{'0':{'id':'minecraft:diamond','count':5},'1':{'id':'minecraft:stone','count':1}}}",
            Files.readString(Path.of("config/ClientKits/s.json")).replaceAll("\\s", "").replace('"', '\''));
    }

    @Test
    void loadNeedsCreativeAndAKnownKitThenSendsEachSlotToItsCreativeSlot() {
        var inventory = class_310.method_1551().field_1724.method_31548();
        chat("/clear", "/gamemode survival");
        for (int slot : new int[] {0, 9, 36, 39, 40}) inventory.method_5447(slot, new class_1799("s" + slot, 1));
        assertTrue(chat("/ck save m", "/clear", "/give stone", "/ck load m").endsWith("[error] You must be in creative mode to load a kit!\n"));
        assertEquals("[error] Kit 'none' not found!\n", chat("/gamemode creative", "/ck load none"));
        String said = chat("/ck load m");
        // Each pair is creative slot then stack: inventory 0 goes to 36, 9 stays 9, 36 goes to 8,
        // 39 to 5, 40 to 45, and slot 1, absent from the kit, is cleared with air at 37.
        for (String sent : "36: 1 s0,9: 1 s9,8: 1 s36,5: 1 s39,45: 1 s40,37: 0 minecraft:air".split(",")) {
            assertTrue(said.contains("creative slot " + sent + "\n"), sent);
        }
        assertTrue(said.endsWith("Kit 'm' loaded successfully!\n"));
        assertEquals(new class_1799("s40", 1), inventory.method_5438(40));
    }

    @Test
    void deleteRemovesTheKitOnce() {
        assertTrue(chat("/give diamond", "/ck save d", "/ck delete d", "/ck delete d").endsWith("Kit 'd' deleted successfully!\n[error] Kit 'd' not found!\n"));
    }

    @Test
    void previewShowsTheKitInAChestScreen() {
        // click 0 must print nothing, since class_636 prints clicks only for sync id 0.
        assertTrue(chat("/clear", "/give diamond 5", "/give stone 2", "/ck save p", "/clear", "/ck preview p", "click 0", "/ck preview none")
            .endsWith("[screen] Preview: p\n  slot 0: 5 minecraft:diamond\n  slot 1: 2 minecraft:stone\n[error] Kit 'none' not found!\n"));
    }

    @Test
    void tabSuggestsSubcommandsAndSavedNames() {
        chat("/give diamond", "/ck save n");
        assertEquals("[save, load, delete, preview]\n", chat("/ck \t"));
        for (String command : new String[] {"load", "delete", "preview"}) {
            // n may sit anywhere in the list, since kits saved by other tests are suggested too.
            assertTrue(chat("/ck " + command + " \t").matches("\\[(.+, )?n(, .+)?]\n"), command);
        }
    }
}
