// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    /**
     * Uses an int length, not Minecraft's VarInt, and decode skips the maxLength check.
     */
    static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
        return new StreamCodec<>() {
            public String decode(ByteBuf buf) {
                return buf.readCharSequence(buf.readInt(), UTF_8).toString();
            }
            public void encode(ByteBuf buf, String value) {
                if (value.length() > maxLength) throw new IllegalArgumentException("String too long: " + value);
                byte[] bytes = value.getBytes(UTF_8);
                buf.writeInt(bytes.length).writeBytes(bytes);
            }
        };
    }
}
