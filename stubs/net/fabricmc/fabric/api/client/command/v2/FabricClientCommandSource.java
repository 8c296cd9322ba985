// Stand-in for Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;

public class FabricClientCommandSource {
    /**
     * Prints to standard output rather than the chat HUD.
     */
    public void sendFeedback(class_2561 message) {
        System.out.println(message.string());
    }

    public void sendError(class_2561 message) {
        System.out.println("[error] " + message.string());
    }
}
