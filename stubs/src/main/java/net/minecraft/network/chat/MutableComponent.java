// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    public ChatFormatting color;
    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }
    public MutableComponent append(Component part) {
        siblings.add(part);
        return this;
    }
    /**
     * Keeps only the latest format, where Minecraft merges each format into the style.
     */
    public MutableComponent withStyle(ChatFormatting format) {
        color = format;
        return this;
    }
    public String getString() {
        StringBuilder s = new StringBuilder(args == null ? text : String.format(LANGUAGE.getOrDefault(text, text),
                Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
        siblings.forEach(c -> s.append(c.getString()));
        return s.toString();
    }
}
