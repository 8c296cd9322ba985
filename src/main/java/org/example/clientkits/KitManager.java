/*
 * Stores kits as pretty-printed JSON files in a ClientKits folder under the Fabric config
 * directory, one file per name. saveKit puts each non-empty stack under its list index, as a
 * string key inside an "items" object, and encodes it with field_24671 using the given registries.
 * loadKit reverses this into a fixed 41-entry list. getKitNames feeds the command suggestions, and
 * deleteKit removes a file. Every method builds its path from the raw name plus ".json".
 */
package org.example.clientkits;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_7225;

public class KitManager {
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("ClientKits");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Overwrites any existing file with the same name. An IOException from the write is printed
     * and not rethrown, but an encoding failure from getOrThrow does propagate.
     */
    public static void saveKit(String name, List<class_1799> items, class_7225.class_7874 registries) {
        File dir = CONFIG_DIR.toFile();
        if (!dir.exists()) dir.mkdirs();

        File file = new File(dir, name + ".json");
        JsonObject root = new JsonObject();
        JsonObject itemsJson = new JsonObject();

        for (int i = 0; i < items.size(); i++) {
            class_1799 stack = items.get(i);
            // Stacks for which method_7960 is true are left out, so the keys can have gaps. For
            // example, kept stacks at indices 0 and 38 give only the keys "0" and "38", and
            // loadKit fills the rest.
            if (!stack.method_7960()) {
                itemsJson.add(String.valueOf(i), class_1799.field_24671.encodeStart(registries.method_57093(JsonOps.INSTANCE), stack).getOrThrow());
            }
        }
        root.add("items", itemsJson);

        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or cannot be read. Otherwise it returns 41 entries,
     * where any index absent from the JSON holds field_8037.
     */
    public static List<class_1799> loadKit(String name, class_7225.class_7874 registries) {
        File file = new File(CONFIG_DIR.toFile(), name + ".json");
        if (!file.exists()) return null;

        try (FileReader reader = new FileReader(file)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject itemsJson = root.getAsJsonObject("items");
            
            // Player inventory size (41 slots: 0-35 main, 36-39 armor, 40 offhand)
            List<class_1799> items = new ArrayList<>();
            for (int i = 0; i < 41; i++) items.add(class_1799.field_8037);
            
            itemsJson.entrySet().forEach(entry -> {
                int index = Integer.parseInt(entry.getKey());
                // A stack that fails to parse becomes field_8037 rather than aborting the whole
                // kit.
                class_1799 stack = class_1799.field_24671.parse(registries.method_57093(JsonOps.INSTANCE), entry.getValue()).result().orElse(class_1799.field_8037);
                // Keys outside 0 to 40 are dropped, so entries saved from a larger list are lost
                // on load.
                if (index >= 0 && index < items.size()) {
                    items.set(index, stack);
                }
            });
            return items;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true only if the file existed and File.delete succeeded.
     */
    public static boolean deleteKit(String name) {
        File file = new File(CONFIG_DIR.toFile(), name + ".json");
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static String[] getKitNames() {
        File dir = CONFIG_DIR.toFile();
        if (!dir.exists()) return new String[0];
        // listFiles can return null on an I/O error, which the next line turns into an empty
        // array.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) return new String[0];
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            // replace removes every ".json" occurrence, not just the suffix, so "a.json.json"
            // becomes "a".
            names[i] = files[i].getName().replace(".json", "");
        }
        return names;
    }
}
