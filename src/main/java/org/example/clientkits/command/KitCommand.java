/*
 * Builds the client-side /ck command with save, load, delete and preview branches, each taking a
 * string name. Save copies every slot of the player's class_1661 into a list for KitManager, and
 * load and preview read a kit back using the world's registries. Load is limited to creative mode:
 * it writes each stack into the local inventory and also passes it to field_1761's method_2909
 * under a translated slot number. Preview places the kit in a 54-slot class_1277 and opens a
 * six-row class_476 screen titled with the kit name.
 */
package org.example.clientkits.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_476;

import org.example.clientkits.KitManager;

public class KitCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        // Load, delete and preview suggest existing kit names by listing the config folder on
        // every suggestion request, while save offers none.
        dispatcher.register(ClientCommandManager.literal("ck")
            .then(ClientCommandManager.literal("save")
                .then(ClientCommandManager.argument("name", StringArgumentType.string())
                    .executes(KitCommand::saveKit)))
            .then(ClientCommandManager.literal("load")
                .then(ClientCommandManager.argument("name", StringArgumentType.string())
                    .suggests((context, builder) -> {
                        for (String name : KitManager.getKitNames()) {
                            builder.suggest(name);
                        }
                        return builder.buildFuture();
                    })
                    .executes(KitCommand::loadKit)))
            .then(ClientCommandManager.literal("delete")
                .then(ClientCommandManager.argument("name", StringArgumentType.string())
                    .suggests((context, builder) -> {
                        for (String name : KitManager.getKitNames()) {
                            builder.suggest(name);
                        }
                        return builder.buildFuture();
                    })
                    .executes(KitCommand::deleteKit)))
            .then(ClientCommandManager.literal("preview")
                .then(ClientCommandManager.argument("name", StringArgumentType.string())
                    .suggests((context, builder) -> {
                        for (String name : KitManager.getKitNames()) {
                            builder.suggest(name);
                        }
                        return builder.buildFuture();
                    })
                    .executes(KitCommand::previewKit)))
        );
    }

    private static int saveKit(CommandContext<FabricClientCommandSource> context) {
        String name = StringArgumentType.getString(context, "name");
        class_310 client = class_310.method_1551();
        // Returns 0 with no message when field_1724 or field_1687 is null, because both are used
        // below.
        if (client.field_1724 == null || client.field_1687 == null) return 0;

        List<class_1799> items = new ArrayList<>();
        class_1661 inventory = client.field_1724.method_31548();
        
        // Save everything (main + armor + offhand)
        for (int i = 0; i < inventory.method_5439(); i++) {
            items.add(inventory.method_5438(i).method_7972());
        }

        // method_30349 supplies the registries used to encode the stacks, and loadKit is given the
        // same value to decode them.
        KitManager.saveKit(name, items, client.field_1687.method_30349());
        // KitManager.saveKit reports nothing on an I/O error, so this message is sent whenever it
        // returns.
        context.getSource().sendFeedback(class_2561.method_43470("Kit '" + name + "' saved successfully!"));
        return 1;
    }

    private static int loadKit(CommandContext<FabricClientCommandSource> context) {
        String name = StringArgumentType.getString(context, "name");
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null) return 0;

        // Loading is refused unless field_7477 of the player's method_31549 is true, which the
        // error text calls creative mode.
        if (!client.field_1724.method_31549().field_7477) {
            context.getSource().sendError(class_2561.method_43470("You must be in creative mode to load a kit!"));
            return 0;
        }

        // null covers both a missing file and a read error, and both are reported as not found.
        List<class_1799> items = KitManager.loadKit(name, client.field_1687.method_30349());
        if (items == null) {
            context.getSource().sendError(class_2561.method_43470("Kit '" + name + "' not found!"));
            return 0;
        }

        // Apply to player and send creative packets
        client.execute(() -> {
            for (int i = 0; i < items.size(); i++) {
                class_1799 stack = items.get(i).method_7972();
                client.field_1724.method_31548().method_5447(i, stack);
                
                // Maps the inventory index to the slot number given to method_2909. Hotbar 0-8
                // becomes 36-44, main 9-35 keeps its number, armor 36-39 reverses to 8-5 (39 gives
                // 5 + 0 = 5, and 36 gives 5 + 3 = 8), and 40 becomes 45.
                int syncSlot = -1;
                if (i >= 0 && i <= 8) syncSlot = 36 + i; // Hotbar
                else if (i >= 9 && i <= 35) syncSlot = i; // Main
                else if (i >= 36 && i <= 39) syncSlot = 5 + (39 - i); // Armor
                else if (i == 40) syncSlot = 45; // Offhand
                
                // An index left at -1 is set only locally and never passed on. With loadKit's
                // fixed 41 entries this case does not come up.
                if (syncSlot != -1) {
                    client.field_1761.method_2909(stack, syncSlot);
                }
            }
        });

        context.getSource().sendFeedback(class_2561.method_43470("Kit '" + name + "' loaded successfully!"));
        return 1;
    }

    /**
     * Reports not found both when no file exists and when File.delete fails, because
     * KitManager.deleteKit returns false in either case.
     */
    private static int deleteKit(CommandContext<FabricClientCommandSource> context) {
        String name = StringArgumentType.getString(context, "name");
        if (KitManager.deleteKit(name)) {
            context.getSource().sendFeedback(class_2561.method_43470("Kit '" + name + "' deleted successfully!"));
            return 1;
        } else {
            context.getSource().sendError(class_2561.method_43470("Kit '" + name + "' not found!"));
            return 0;
        }
    }

    /**
     * Unlike load, preview has no mode check and never writes to the player's inventory. It only
     * opens a local screen.
     */
    private static int previewKit(CommandContext<FabricClientCommandSource> context) {
        String name = StringArgumentType.getString(context, "name");
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return 0;

        List<class_1799> items = KitManager.loadKit(name, client.field_1687.method_30349());
        if (items == null) {
            context.getSource().sendError(class_2561.method_43470("Kit '" + name + "' not found!"));
            return 0;
        }

        // Create a simple inventory to show the kit items
        class_1277 inv = new class_1277(54);
        for (int i = 0; i < Math.min(items.size(), 54); i++) {
            inv.method_5447(i, items.get(i));
        }

        client.execute(() -> {
            // The handler gets sync id -1 and type field_17327, with inv as its contents alongside
            // the player's own inventory.
            class_1707 handler = new class_1707(class_3917.field_17327, -1, client.field_1724.method_31548(), inv, 6);
            client.method_1507(new class_476(handler, client.field_1724.method_31548(), class_2561.method_43470("Preview: " + name)));
        });

        return 1;
    }
}
