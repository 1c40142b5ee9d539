// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public interface Registries {
    Identifier ITEM = Identifier.fromNamespaceAndPath("minecraft", "item");
}
