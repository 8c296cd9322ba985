// Stand-in for Fabric API's ClientCommandRegistrationCallback and Event.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import net.minecraft.class_7225;

public interface ClientCommandRegistrationCallback {
    Event<ClientCommandRegistrationCallback> EVENT = new Event<>();

    void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7225.class_7874 registryAccess);

    /**
     * A plain list of listeners, lacking the invoker of Fabric's Event.
     */
    class Event<T> extends ArrayList<T> {
        public void register(T listener) {
            add(listener);
        }
    }
}
