// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class AbstractWidget {
    public boolean visible = true;
    public abstract void extractRenderState(GuiGraphicsExtractor g);
}
