// Stand-in for Fabric API's ClientPlayNetworking: codec, server handler, head sync.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.*;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.EquipmentSlot;

public class ClientPlayNetworking {
    /**
     * Runs the server handler at once on this thread, where Fabric sends a packet over the
     * network.
     */
    public static void send(CustomPacketPayload payload) {
        StreamCodec codec = PayloadTypeRegistry.SERVERBOUND_PLAY.get(payload.type());
        ByteBuf buf = Unpooled.buffer();
        codec.encode(buf, payload);
        Minecraft mc = Minecraft.getInstance();
        BiConsumer handler = ServerPlayNetworking.HANDLERS.get(payload.type());
        handler.accept(codec.decode(buf), new ServerPlayNetworking.Context(mc.serverPlayer));
        // the game's equipment sync
        mc.player.setItemSlot(EquipmentSlot.HEAD, mc.serverPlayer.getItemBySlot(EquipmentSlot.HEAD));
    }
}
