// Stand-in for DataFixerUpper's Codec, over JsonOps.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.function.Function;

public record Codec<A>(Function<A, DataResult<JsonElement>> encoder, Function<JsonElement, DataResult<A>> decoder) {
    /**
     * Ignores ops and always encodes to JSON, unlike DataFixerUpper.
     */
    public DataResult<JsonElement> encodeStart(JsonOps ops, A input) {
        return encoder.apply(input);
    }

    public DataResult<A> parse(JsonOps ops, JsonElement input) {
        return decoder.apply(input);
    }
}
