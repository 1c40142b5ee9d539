// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;
    private Component message;
    public boolean active = true;
    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }
    /**
     * Returns the button itself rather than Minecraft's separate builder, and bounds ignores its
     * arguments.
     */
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public void setMessage(Component message) { this.message = message; }
    public Component getMessage() { return message; }
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    public void press() { if (active && visible) onPress.accept(this); }
    public void extractRenderState(GuiGraphicsExtractor g) {
        boolean yellow = message instanceof MutableComponent m && m.color == ChatFormatting.YELLOW;
        g.drawn.add("[" + message.getString() + "]" + (active ? "" : " (inactive)") + (yellow ? " (yellow)" : ""));
    }
}
