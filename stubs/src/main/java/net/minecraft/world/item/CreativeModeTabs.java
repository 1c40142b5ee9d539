// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public interface CreativeModeTabs {
    Identifier COMBAT = Identifier.fromNamespaceAndPath("minecraft", "combat");
}
