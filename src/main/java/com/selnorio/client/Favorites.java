/*
 * Keeps the client's favourite hat ids in an insertion-ordered set mirrored to a JSON array file
 * in the config directory. The file is read lazily on the first has or toggle, and each toggle
 * rewrites the whole file; read or write failures leave the in-memory set as the only copy.
 */
package com.selnorio.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

/** Tiny persisted set of favourited hat ids, stored in the config directory. */
public final class Favorites {

    private static final Set<String> SET = new LinkedHashSet<>();
    private static boolean loaded;

    private Favorites() {}

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("selnorio_favorites.json");
    }

    private static void ensureLoaded() {
        if (loaded) return;
        // The flag is set before reading, so a missing or corrupt file is tried only once per
        // session rather than on every call.
        loaded = true;
        try {
            if (Files.exists(file())) {
                JsonArray arr = JsonParser.parseString(Files.readString(file())).getAsJsonArray();
                arr.forEach(e -> SET.add(e.getAsString()));
            }
        } catch (Exception ignored) {
            // unreadable or corrupt favourites file — start fresh
        }
    }

    public static boolean has(String id) {
        ensureLoaded();
        return SET.contains(id);
    }

    public static void toggle(String id) {
        ensureLoaded();
        // remove returns false when the id was absent, so one call flips membership either way.
        if (!SET.remove(id)) SET.add(id);
        try {
            JsonArray arr = new JsonArray();
            SET.forEach(arr::add);
            Files.writeString(file(), arr.toString());
        } catch (Exception ignored) {
            // not writable — in-memory only
        }
    }
}
