// Stand-in for Minecraft's InventoryScreen: draws what the entity wears on its head.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.*;

public class InventoryScreen {
    public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor g, int x1, int y1, int x2, int y2,
            int size, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
        g.drawn.add("player wearing " + entity.getItemBySlot(EquipmentSlot.HEAD));
    }
}
