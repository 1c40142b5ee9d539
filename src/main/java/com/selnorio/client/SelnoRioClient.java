/*
 * Client entry point that registers a rebindable key, defaulting to H, under the mod's key
 * category, and polls it at the end of every client tick to open the hat menu.
 */
package com.selnorio.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class SelnoRioClient implements ClientModInitializer {

    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("selnorio", "main"));

    /**
     * Assigned in onInitializeClient, so it is null before client initialisation runs.
     */
    public static KeyMapping OPEN_MENU;

    @Override
    public void onInitializeClient() {
        OPEN_MENU = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.selnorio.open_menu",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_H,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            // consumeClick is drained in a loop so queued presses are all used; presses made while
            // another screen is open or outside a world are discarded rather than kept for later.
            while (OPEN_MENU.consumeClick()) {
                // nothing else open, and only in a game world
                if (mc.gui.screen() == null && mc.player != null) {
                    mc.setScreenAndShow(new HatScreen());
                }
            }
        });
    }
}
