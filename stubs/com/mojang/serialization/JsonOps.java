// Stand-in for DataFixerUpper's JsonOps, over Gson's JsonElement.
package com.mojang.serialization;

public enum JsonOps {
    INSTANCE
}
