/*
 * Registers KitCommand's command tree through Fabric's client command registration callback, so
 * that KitCommand.register runs whenever the client builds its command dispatcher.
 */
package org.example.clientkits;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

import org.example.clientkits.command.KitCommand;

public class ClientKits implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> 
            KitCommand.register(dispatcher)
        );
    }
}
