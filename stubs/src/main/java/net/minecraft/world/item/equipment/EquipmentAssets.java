// Stand-in for Minecraft's EquipmentAssets.
package net.minecraft.world.item.equipment;

import net.minecraft.resources.Identifier;

public interface EquipmentAssets {
    Identifier ROOT_ID = Identifier.fromNamespaceAndPath("minecraft", "equipment_asset");
}
