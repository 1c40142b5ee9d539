// Stand-in for Minecraft's GuiGraphicsExtractor: records what is drawn.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();
    /**
     * Only the text is recorded; position and colour are dropped.
     */
    public void text(Font font, Component text, int x, int y, int color) { drawn.add(text.getString()); }
    public void text(Font font, FormattedCharSequence text, int x, int y, int color) { drawn.add(text.text()); }
    public void centeredText(Font font, Component text, int x, int y, int color) { drawn.add(text.getString()); }
    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + ',' + y1 + ' ' + x2 + ',' + y2);
    }
}
