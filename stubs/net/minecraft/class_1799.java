// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/**
 * As a record, stacks with equal id and count are equal; ItemStack has no value equality.
 */
public record class_1799(String id, int count) {
    private static final Gson GSON = new Gson();
    public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);
    public static final Codec<class_1799> field_24671 = new Codec<>(stack -> new DataResult<>(GSON.toJsonTree(stack), null), class_1799::decode);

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

    private static DataResult<class_1799> decode(JsonElement json) {
        try {
            return new DataResult<>(GSON.fromJson(json, class_1799.class), null);
        } catch (RuntimeException e) {
            return new DataResult<>(null, e.getMessage());
        }
    }
}
