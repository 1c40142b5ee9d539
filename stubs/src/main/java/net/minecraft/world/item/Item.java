// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.resources.*;

public class Item {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public String toString() { return properties.id.location().toString(); }
    public static class Properties {
        public ResourceKey<Item> id;
        public int maxStackSize = 64;
        public final Map<Identifier, Object> components = new HashMap<>();
        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }
        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
        public Properties component(Identifier type, Object value) {
            components.put(type, value);
            return this;
        }
    }
}
