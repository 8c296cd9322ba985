// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_1799(String id, int count) {
    public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);
    public static final Codec<class_1799> field_24671 = new Codec<>(class_1799::encode, class_1799::decode);

    public boolean method_7960() {
        return count <= 0 || id.equals("minecraft:air");
    }

    public class_1799 method_7972() {
        return new class_1799(id, count);
    }

    @Override
    public String toString() {
        return count + " " + id;
    }

    private static DataResult<JsonElement> encode(class_1799 stack) {
        if (stack.method_7960()) return new DataResult<>(null, "Item must not be minecraft:air");
        JsonObject json = new JsonObject();
        json.addProperty("id", stack.id);
        json.addProperty("count", stack.count);
        return new DataResult<>(json, null);
    }

    private static DataResult<class_1799> decode(JsonElement json) {
        try {
            JsonObject object = json.getAsJsonObject();
            return new DataResult<>(new class_1799(object.get("id").getAsString(), object.get("count").getAsInt()), null);
        } catch (RuntimeException e) {
            return new DataResult<>(null, "Not an item stack: " + json);
        }
    }
}
