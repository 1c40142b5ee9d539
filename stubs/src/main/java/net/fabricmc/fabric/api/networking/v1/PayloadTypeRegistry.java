// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;

import java.util.*;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadTypeRegistry {
    public static final Map<CustomPacketPayload.Type<?>, StreamCodec<ByteBuf, ?>> SERVERBOUND_PLAY = new HashMap<>();
    public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); }
    /**
     * A repeated type replaces its codec here; Fabric throws instead.
     */
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec) {
        SERVERBOUND_PLAY.put(type, codec);
    }
}
