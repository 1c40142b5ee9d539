// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
    Map<String, String> LANGUAGE = new HashMap<>(); // the language table
    String getString();
    static MutableComponent literal(String text) { return new MutableComponent(text, null); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
    static MutableComponent empty() { return literal(""); }
}
