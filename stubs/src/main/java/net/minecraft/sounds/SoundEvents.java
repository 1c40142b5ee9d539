// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public interface SoundEvents {
    Identifier ARMOR_EQUIP_LEATHER = Identifier.fromNamespaceAndPath("minecraft", "item.armor.equip_leather");
}
