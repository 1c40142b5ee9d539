/*
 * Common entry point: registers every hat item, lists them in the creative Combat tab and wires
 * the serverbound equip packet. When a client sends EquipHatPayload, the handler decides whether
 * to place, replace or remove a hat in that player's head slot, refusing to overwrite a non-hat
 * helmet.
 */
package com.selnorio;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SelnoRio implements ModInitializer {

    public static final String MOD_ID = "selnorio";

    @Override
    public void onInitialize() {
        HatItems.init();

        // Put every hat into the creative "Combat" tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
                .register(entries -> {
                    for (Item hat : HatItems.all()) {
                        entries.accept(hat);
                    }
                });

        // The payload type and codec are registered for serverbound play before the receiver that
        // handles that type.
        PayloadTypeRegistry.serverboundPlay().register(EquipHatPayload.TYPE, EquipHatPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(EquipHatPayload.TYPE,
                (payload, ctx) -> handleEquip(ctx.player(), payload.hatId()));
    }

    /**
     * Empty id removes the head item only when it is a hat; unknown ids are ignored; a non-hat
     * helmet blocks equipping with an action-bar message; otherwise a new one-item stack of the
     * hat replaces the slot, including any hat already worn.
     */
    private static void handleEquip(ServerPlayer player, String hatId) {
        ItemStack head = player.getItemBySlot(EquipmentSlot.HEAD);
        boolean wearingHat = head.getItem() instanceof HatItem;

        if (hatId.isEmpty()) {
            if (wearingHat) {
                player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
            }
            return;
        }
        Item hat = HatItems.get(hatId);
        // Ids with no registered item are dropped without any reply to the player.
        if (hat == null) return;

        if (!head.isEmpty() && !wearingHat) {
            // The true flag shows the message above the hotbar instead of in chat.
            player.sendSystemMessage(Component.translatable("message.selnorio.remove_helmet"), true);
            return;
        }
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(hat));
    }
}
