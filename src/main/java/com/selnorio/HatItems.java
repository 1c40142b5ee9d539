/*
 * Holds the fixed catalogue of twenty hat definitions and turns each into a registered,
 * single-stack item that equips to the head slot. init fills the lookup map while registering, so
 * get and all only see hats after it has run; def searches the catalogue itself and works at any
 * time. id builds every identifier under the mod's namespace, and equippable points each hat at an
 * equipment asset named after its id.
 */
package com.selnorio;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;

public final class HatItems {

    private HatItems() {}

    public static final List<HatDef> HATS = List.of(
            new HatDef("top_hat", HatDef.Category.DRESS),
            new HatDef("bowler_hat", HatDef.Category.DRESS),
            new HatDef("fedora", HatDef.Category.DRESS),
            new HatDef("detective_hat", HatDef.Category.DRESS),
            new HatDef("flat_cap", HatDef.Category.DRESS),
            new HatDef("beret", HatDef.Category.DRESS),
            new HatDef("baseball_cap", HatDef.Category.CASUAL),
            new HatDef("beanie", HatDef.Category.CASUAL),
            new HatDef("bucket_hat", HatDef.Category.CASUAL),
            new HatDef("straw_hat", HatDef.Category.CASUAL),
            new HatDef("cowboy_hat", HatDef.Category.CASUAL),
            new HatDef("chef_hat", HatDef.Category.WORK),
            new HatDef("hard_hat", HatDef.Category.WORK),
            new HatDef("miner_helmet", HatDef.Category.WORK),
            new HatDef("pirate_hat", HatDef.Category.HISTORIC),
            new HatDef("viking_helmet", HatDef.Category.HISTORIC),
            new HatDef("knight_helmet", HatDef.Category.HISTORIC),
            new HatDef("crown", HatDef.Category.HISTORIC),
            new HatDef("santa_hat", HatDef.Category.WINTER),
            new HatDef("ushanka", HatDef.Category.WINTER)
    );

    /**
     * Maps hat id to its registered item in insertion order, so all() yields items in the same
     * order as HATS.
     */
    private static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    /**
     * Returns null for any id init did not store.
     */
    public static Item get(String id) {
        return ITEMS.get(id);
    }

    public static Iterable<Item> all() {
        return ITEMS.values();
    }

    /**
     * Linear scan of the catalogue; returns null when no definition has the given id.
     */
    public static HatDef def(String id) {
        for (HatDef d : HATS) {
            if (d.id().equals(id)) return d;
        }
        return null;
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(SelnoRio.MOD_ID, path);
    }

    /**
     * The asset key sits under the equipment-asset root in the mod namespace, so a hat with id
     * fedora expects an equipment asset selnorio:fedora.
     */
    public static Equippable equippable(String assetName) {
        return Equippable.builder(EquipmentSlot.HEAD)
                .setEquipSound(SoundEvents.ARMOR_EQUIP_LEATHER)
                .setAsset(ResourceKey.create(EquipmentAssets.ROOT_ID, id(assetName)))
                .build();
    }

    public static void init() {
        for (HatDef def : HATS) {
            // The same key is given to the properties through setId and to register, so the item
            // and its registry entry carry one id.
            ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(def.id()));
            Item.Properties props = new Item.Properties()
                    .setId(key)
                    .stacksTo(1)
                    .component(DataComponents.EQUIPPABLE, equippable(def.id()));
            Item item = Registry.register(BuiltInRegistries.ITEM, key,
                    new HatItem(props, def.id()));
            // Storing the registered item under the plain id is what lets get, all and the
            // server's equip handler find it later.
            ITEMS.put(def.id(), item);
        }
    }
}
