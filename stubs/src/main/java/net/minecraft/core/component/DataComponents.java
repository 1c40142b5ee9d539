// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.resources.Identifier;

public interface DataComponents {
    Identifier EQUIPPABLE = Identifier.fromNamespaceAndPath("minecraft", "equippable");
}
