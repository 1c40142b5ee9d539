// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.entity.LivingEntity;

public class LocalPlayer extends LivingEntity {
}
