/*
 * Carries one hat id from client to server so the server can put that hat on the player's head; an
 * empty id asks it to remove a worn hat.
 */
package com.selnorio;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Client → server: equip this hat into the helmet slot (empty id = unequip). */
public record EquipHatPayload(String hatId) implements CustomPacketPayload {

    public static final Type<EquipHatPayload> TYPE = new Type<>(HatItems.id("equip_hat"));

    /**
     * The whole payload is one UTF-8 string capped at 64 characters, mapped to and from the
     * record's hatId.
     */
    public static final StreamCodec<ByteBuf, EquipHatPayload> CODEC =
            ByteBufCodecs.stringUtf8(64).map(EquipHatPayload::new, EquipHatPayload::hatId);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
