// Stand-in for Minecraft's Equippable.
package net.minecraft.world.item.equipment;

import net.minecraft.resources.*;
import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot, Identifier equipSound, ResourceKey<?> asset) {
    /**
     * Returns the record itself, not Minecraft's Builder.
     */
    public static Equippable builder(EquipmentSlot slot) { return new Equippable(slot, null, null); }
    public Equippable setEquipSound(Identifier sound) { return new Equippable(slot, sound, asset); }
    public Equippable setAsset(ResourceKey<?> asset) { return new Equippable(slot, equipSound, asset); }
    public Equippable build() { return this; }
}
