// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Component hint = Component.empty();
    private Consumer<String> responder = s -> {};
    /**
     * Ignores every argument, while Minecraft's EditBox keeps font, position, size and message.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {}
    public void setHint(Component hint) { this.hint = hint; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public String getValue() { return value; }
    public void setValue(String value) {
        this.value = value;
        responder.accept(value);
    }
    public void extractRenderState(GuiGraphicsExtractor g) {
        g.drawn.add("> " + (value.isEmpty() ? hint.getString() : value));
    }
}
