// Stand-in launcher: does Fabric's and the game's part, then reads chat lines.
package net.fabricmc.loader;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class Launcher {
    private static final class_310 client = class_310.method_1551();
    private static final FabricClientCommandSource source = new FabricClientCommandSource();
    private static final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) chat(in.nextLine());
    }

    public static void start() throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        for (var listener : ClientCommandRegistrationCallback.EVENT) {
            listener.register(dispatcher, client.field_1687.method_30349());
        }
    }

    public static void chat(String line) {
        String[] words = line.split(" ");
        var inventory = client.field_1724.method_31548();
        // Below, /gamemode sets only the creative ability flag, where the game's command changes
        // the whole game mode.
        try {
            if (line.endsWith("\t")) System.out.println(dispatcher.getCompletionSuggestions(line.substring(1, line.length() - 1), source));
            else if (line.startsWith("/ck")) dispatcher.execute(line.substring(1), source);
            else if (words[0].equals("/gamemode")) client.field_1724.method_31549().field_7477 = words[1].equals("creative");
            else if (words[0].equals("/clear")) for (int slot = 0; slot < inventory.method_5439(); slot++) inventory.method_5447(slot, class_1799.field_8037);
            else if (words[0].equals("click")) client.field_1761.method_2906(client.field_1755.handler().syncId(), Integer.parseInt(words[1]));
            else if (words[0].equals("/give")) {
                int slot = 0;
                while (!inventory.method_5438(slot).method_7960()) slot++;
                // Unlike the game's /give, the whole stack goes into the first empty slot and
                // never merges with a matching stack.
                inventory.method_5447(slot, new class_1799(words[1].contains(":") ? words[1] : "minecraft:" + words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1));
            }
        } catch (RuntimeException e) {
            source.sendError(class_2561.method_43470(e.getMessage()));
        }
    }
}
