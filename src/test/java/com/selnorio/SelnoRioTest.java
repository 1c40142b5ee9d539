/*
 * Drives the hat mod end to end through Main: start loads it with a favourites file that already
 * holds crown, and check feeds semicolon-separated input lines, then asserts on the text the last
 * line leaves shown. Every test shares the one Minecraft instance, its two players and the file on
 * disk. A script that begins with press H first clears both heads and the screen. Any other script
 * carries on from the screen and heads that the previous check left.
 */
package com.selnorio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.Equippable;

class SelnoRioTest {

    /**
     * Lies under the config folder that FabricLoader gives once start sets the game dir to
     * target/game.
     */
    static final Path FAVORITES = Path.of("target/game/config/selnorio_favorites.json");
    /**
     * Never registered: a non-hat head item, which the checks expect to print as selnorio:iron.
     */
    static final Item HELMET = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, HatItems.id("iron"))));
    static Minecraft mc;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(FAVORITES.getParent());
        // Written before start so the mod begins with crown already a favourite.
        Files.writeString(FAVORITES, "[\"crown\"]");
        mc = Main.start(Path.of("target/game"));
    }

    // Plays the lines (from a new menu, nothing worn, if the first is H); checks what the last shows.
    static void check(String lines, String... parts) {
        // The key does nothing while a screen is shown, so this reset is what lets press H open a
        // new menu.
        if (lines.startsWith("press H")) {
            wear(null);
            mc.setScreenAndShow(null);
        }
        String shown = "";
        // Every line ends with a client tick, and only the text after the last line is kept.
        for (String line : lines.split(";")) shown = Main.play(mc, line);
        for (String part : parts) assertTrue(shown.contains(part), shown);
    }

    static void wear(Item item) {
        mc.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item));
        // Both sides are set because Main.play reports the client head, while equip requests act
        // on the server player.
        mc.serverPlayer.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item));
    }

    @Test
    void hatsAreRegistered() {
        for (HatDef def : HatItems.HATS) {
            Item item = BuiltInRegistries.ITEM.getValue(HatItems.id(def.id()));
            var e = (Equippable) item.properties.components.get(DataComponents.EQUIPPABLE);
            assertEquals(List.of(HatItem.class, 1, EquipmentSlot.HEAD, SoundEvents.ARMOR_EQUIP_LEATHER, HatItems.id(def.id())),
                    List.of(item.getClass(), item.properties.maxStackSize, e.slot(), e.equipSound(), e.asset().location()));
        }
    }

    @Test
    void combatTabHoldsTheHatsInOrder() {
        assertEquals(HatItems.HATS.stream().map(def -> HatItems.get(def.id())).toList(),
                CreativeModeTabEvents.output(CreativeModeTabs.COMBAT));
    }

    @Test
    void keyOpensTheMenuOnlyInAWorldWithNoScreen() {
        // The second press H comes with the menu already open, so it must leave the search as
        // typed.
        check("press H;type beret;press H", "> beret\n[Category: All]");
        mc.setScreenAndShow(null);
        var player = mc.player;
        // With no player, a key press and a tick must not open the menu; the player is put back
        // before the assert.
        mc.player = null;
        com.selnorio.client.SelnoRioClient.OPEN_MENU.press();
        mc.tick();
        mc.player = player;
        assertNull(mc.gui.screen());
    }

    @Test
    void searchMatchesNameOrDescriptionFromPageOne() {
        // The typed value keeps its spaces, " HAT ", and typing after > sends the list back to
        // page 1 of 2.
        check("press H;click >;type  HAT ", "[   Fedora]", "\n1/2\n");
        check("press H;type sombrero", "\nNo hats found.\n");
    }

    @Test
    void categoryCyclesAndKeepsTheSearch() {
        // Cycles All, Favourites, Dress, Casual, Work, Historic, Winter and back to All, keeping
        // the helmet search throughout.
        check("press H;type helmet;click Category: All;click Category: Favourites;click Category: Dress;"
                + "click Category: Casual", "[Category: Work]\n[   Hard Hat]\n[   Miner Helmet]\n[<]");
        check("click Category: Work;click Category: Historic", "[Category: Winter]\n[<]");
        check("click Category: Winter", "[Category: All]");
    }

    @Test
    void pagesTurnWithinBounds() {
        check("press H", "\n[<] (inactive)\n[>]\n");
        // From page 1, two clicks reach 3/3; the third does nothing, because press skips an
        // inactive button.
        check("click >;click >;click >", "[   Ushanka]\n[<]\n[>] (inactive)", "\n3/3\n");
    }

    @Test
    void clickedRowIsSelectedAndDescribed() {
        check("press H;type viking;click Viking Helmet", "[   Viking Helmet] (yellow)\n[<]", "\nViking Helmet\nfill",
                "\nAn iron helmet with two\nhorns, fit for a Norse\nraider.\nhead: empty");
    }

    @Test
    void previewLeavesTheHeadAsItWas() {
        check("press H");
        wear(HatItems.get("crown"));
        // A line of one space matches no command, so it only ticks and redraws.
        check(" ", "wearing selnorio:top_hat\n", "head: selnorio:crown");
        wear(HELMET);
        check(" ", "wearing selnorio:iron\n");
    }

    @Test
    void equipFollowsTheServerRules() {
        check("press H;type viking;click Viking Helmet;click Equip", "\n[Unequip]\n", "head: selnorio:viking_helmet");
        check("click Unequip", "head: empty");
        wear(HatItems.get("crown"));
        check("click Equip", "head: selnorio:viking_helmet");
        wear(HELMET);
        // A non-hat item on the head blocks the equip.
        check(" ;click Equip", "head: selnorio:iron\naction bar: Remove your helmet to wear a hat.");
        // An empty id, and below it an unknown id, each leave the head as it was.
        ClientPlayNetworking.send(new EquipHatPayload(""));
        check(" ", "head: selnorio:iron");
        wear(HatItems.get("crown"));
        ClientPlayNetworking.send(new EquipHatPayload("sombrero"));
        check(" ", "head: selnorio:crown");
    }

    @Test
    void favouritesAreReadMarkedListedAndSaved() throws Exception {
        check("press H;click ☆;click Category: All", "[★ Top Hat] (yellow)\n[★ Crown]\n[<]");
        assertEquals("[\"crown\",\"top_hat\"]", Files.readString(FAVORITES));
        check("click ★");
        assertEquals("[\"crown\"]", Files.readString(FAVORITES));
    }
}
