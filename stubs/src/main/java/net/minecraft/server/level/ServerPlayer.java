// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
    public Component actionBar;
    /**
     * Chat messages are dropped, unlike Minecraft.
     */
    public void sendSystemMessage(Component message, boolean overlay) { if (overlay) actionBar = message; }
}
