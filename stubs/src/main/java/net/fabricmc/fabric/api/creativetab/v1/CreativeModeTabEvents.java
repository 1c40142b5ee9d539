// Stand-in for Fabric API's CreativeModeTabEvents.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class CreativeModeTabEvents {
    private static final Map<Identifier, Event<Consumer<Consumer<Item>>>> EVENTS = new HashMap<>();
    public static Event<Consumer<Consumer<Item>>> modifyOutputEvent(Identifier tab) {
        return EVENTS.computeIfAbsent(tab, t -> new Event<>());
    }
    // The tab's items, as the creative inventory shows them.
    public static List<Item> output(Identifier tab) {
        List<Item> items = new ArrayList<>();
        modifyOutputEvent(tab).listeners.forEach(l -> l.accept(items::add));
        return items;
    }
}
