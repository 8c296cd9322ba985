// Stand-in for Minecraft's RegistryWrapper.
package net.minecraft;

import com.mojang.serialization.JsonOps;

public interface class_7225 {
    class class_7874 {
        /**
         * Returns ops unchanged, where the game wraps them in RegistryOps.
         */
        public JsonOps method_57093(JsonOps ops) {
            return ops;
        }
    }
}
