// Stand-in for Minecraft's Minecraft client.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public LocalPlayer player;
    public ServerPlayer serverPlayer; // the integrated server's player
    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreenAndShow(Screen screen) {
        gui.screen = screen;
        // Every screen opens at 480 by 270, not the scaled window size.
        if (screen != null) screen.init(this, 480, 270);
    }
    public void tick() {
        if (gui.screen != null) gui.screen.tick();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.accept(this));
    }
}
