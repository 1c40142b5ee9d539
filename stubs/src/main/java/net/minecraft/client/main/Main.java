// Stand-in for the game's launcher: loads the mod through fabric.mod.json, plays typed lines.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTabs;

public class Main {
    /**
     * Minecraft's Main has no such method. This one reads fabric.mod.json and the mod's en_us
     * language file from the classpath, then runs every main entrypoint before every client one.
     */
    public static Minecraft start(Path gameDir) throws Exception {
        FabricLoader.gameDir = gameDir;
        Files.createDirectories(gameDir.resolve("config"));
        JsonObject mod = JsonParser.parseReader(resource("fabric.mod.json")).getAsJsonObject();
        Component.LANGUAGE.putAll(new Gson().fromJson(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement e : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        mc.serverPlayer = new ServerPlayer();
        return mc;
    }
    private static Reader resource(String name) {
        return new InputStreamReader(Main.class.getResourceAsStream("/" + name), UTF_8);
    }
    // One typed line (press KEY, type TEXT or click LABEL), then a client tick; returns what is then shown.
    public static String play(Minecraft mc, String line) {
        String[] words = line.split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        Screen screen = mc.gui.screen();
        if (words[0].equals("press")) {
            for (KeyMapping mapping : KeyMappingHelper.MAPPINGS) if (arg.equals("" + (char) mapping.key)) mapping.press();
        } else if (words[0].equals("type") && screen != null && screen.focused instanceof EditBox box) {
            box.setValue(arg);
        } else if (words[0].equals("click") && screen != null) {
            for (AbstractWidget widget : screen.renderables) {
                // Labels are trimmed and lose a leading "★ ", so "click Top Hat" hits both "[★ Top
                // Hat]" and "[   Top Hat]".
                if (widget instanceof Button button && button.visible
                        && button.getMessage().getString().trim().replaceFirst("^★ ", "").equals(arg)) {
                    button.press();
                    break;
                }
            }
        }
        mc.tick();
        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        if (mc.gui.screen() != null) mc.gui.screen().extractRenderState(g, 0, 0, 0);
        Component message = mc.serverPlayer.actionBar;
        return String.join("\n", g.drawn) + "\nhead: " + mc.player.getItemBySlot(EquipmentSlot.HEAD)
                + "\naction bar: " + (message == null ? "" : message.getString());
    }
    public static void main(String[] args) throws Exception {
        Minecraft mc = start(Path.of(args.length > 0 ? args[0] : "."));
        PrintStream out = new PrintStream(System.out, true, UTF_8);
        out.println("Combat tab: " + CreativeModeTabEvents.output(CreativeModeTabs.COMBAT));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) out.println(play(mc, line));
    }
}
