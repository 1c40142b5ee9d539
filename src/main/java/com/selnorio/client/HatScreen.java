/*
 * Builds the hat menu's widgets and keeps them in step with three pieces of state: the category
 * cycle index, the current page and the selected hat. Any input that changes these calls refresh,
 * which rebuilds the filtered list, clamps the page and relabels rows and buttons; tick updates
 * the equip label from what the player wears, and each frame draws the title, page counter,
 * preview and description. Equip only sends EquipHatPayload; the screen sees the result later
 * through the player's head slot.
 */
package com.selnorio.client;

import com.selnorio.EquipHatPayload;
import com.selnorio.HatDef;
import com.selnorio.HatItem;
import com.selnorio.HatItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * The hat menu: a paged, searchable, categorised list of hats on the
 * left and a live 3D preview plus equip controls on the right.
 *
 * The preview needs no renderer hooks: when the head slot is empty or holds a hat,
 * we put a throw-away stack of the selected hat into the REAL HEAD slot and let
 * {@link InventoryScreen#extractEntityInInventoryFollowsMouse} draw the player,
 * then put the original stack back the same frame.
 */
public class HatScreen extends Screen {

    /**
     * Panel width and height in GUI pixels; init centres the panel with them.
     */
    private static final int W = 300;
    private static final int H = 220;
    /**
     * Rows per page: page p shows filtered entries p*7 through p*7+6.
     */
    private static final int ROWS = 7;
    /**
     * Width of the right-hand pane, shared by the preview box and the description wrap width.
     */
    private static final int RIGHT_W = 152;

    private static final HatDef.Category[] CATS = HatDef.Category.values();

    /**
     * Hats passing the current category and search filters, in HATS order, rebuilt by every
     * refresh.
     */
    private final List<HatDef> filtered = new ArrayList<>();
    private final Button[] rows = new Button[ROWS];

    private EditBox search;
    private Button catButton;
    private Button prevButton;
    private Button nextButton;
    private Button equipButton;
    private Button favButton;

    // 0 = all, 1 = favourites, >=2 = 2 + CATS index
    private int catIndex = 0;
    private int page = 0;
    /**
     * The hat shown in the preview and targeted by the equip and favourite buttons.
     */
    private HatDef selected;
    /**
     * Top-left corner of the panel, recomputed on each init so the layout re-centres.
     */
    private int left;
    private int top;

    public HatScreen() {
        super(Component.translatable("screen.selnorio.title"));
    }

    @Override
    protected void init() {
        left = (width - W) / 2;
        top = (height - H) / 2;

        search = new EditBox(font, left + 8, top + 20, 124, 18,
                Component.translatable("gui.selnorio.search"));
        search.setHint(Component.translatable("gui.selnorio.search"));
        // Each keystroke returns to page 0 before refiltering, so new results start from the first
        // page.
        search.setResponder(s -> {
            page = 0;
            refresh();
        });
        addRenderableWidget(search);
        setInitialFocus(search);

        catButton = addRenderableWidget(Button.builder(Component.empty(), b -> {
            // Cycles through CATS.length + 2 states; with five categories that is 0 to 6, and
            // pressing at 6 wraps back to all.
            catIndex = (catIndex + 1) % (CATS.length + 2);
            page = 0;
            refresh();
        }).bounds(left + 8, top + 42, 124, 18).build());

        for (int i = 0; i < ROWS; i++) {
            final int slot = i;
            rows[i] = addRenderableWidget(Button.builder(Component.empty(), b -> {
                // Rows map to list positions through the current page: on page 1, row 2 selects
                // filtered index 9; rows past the end do nothing.
                int k = page * ROWS + slot;
                if (k < filtered.size()) {
                    selected = filtered.get(k);
                    refresh();
                }
            }).bounds(left + 8, top + 64 + i * 18, 124, 17).build());
        }

        prevButton = addRenderableWidget(Button.builder(Component.literal("<"), b -> {
            // Relies on refresh to clamp the page and to disable this button on the first page.
            page--;
            refresh();
        }).bounds(left + 8, top + 192, 40, 16).build());

        nextButton = addRenderableWidget(Button.builder(Component.literal(">"), b -> {
            page++;
            refresh();
        }).bounds(left + 92, top + 192, 40, 16).build());

        equipButton = addRenderableWidget(Button.builder(Component.translatable("gui.selnorio.equip"), b -> {
            if (selected == null) return;
            // Sends an empty id when the selected hat is already worn, so this one button toggles
            // between equip and unequip.
            ClientPlayNetworking.send(new EquipHatPayload(isWorn(selected) ? "" : selected.id()));
        }).bounds(left + 140, top + 192, 96, 16).build());

        favButton = addRenderableWidget(Button.builder(Component.empty(), b -> {
            if (selected == null) return;
            Favorites.toggle(selected.id());
            refresh();
        }).bounds(left + 240, top + 192, 52, 16).build());

        // Runs only after every widget exists, because refresh writes to all of them.
        refresh();
    }

    /**
     * Compares hat ids, so any HatItem stack with the matching id counts as worn; false when there
     * is no player yet.
     */
    private boolean isWorn(HatDef def) {
        if (def == null || minecraft == null || minecraft.player == null) return false;
        ItemStack head = minecraft.player.getItemBySlot(EquipmentSlot.HEAD);
        return head.getItem() instanceof HatItem hat && hat.hatId().equals(def.id());
    }

    private Component categoryName() {
        String key;
        // Index 4, for example, gives CATS[2], so the key becomes category.selnorio.work.
        if (catIndex == 0) key = "all";
        else if (catIndex == 1) key = "favorites";
        else key = CATS[catIndex - 2].name().toLowerCase(Locale.ROOT);
        return Component.translatable("category.selnorio." + key);
    }

    /** Rebuild the filtered list from search + category and sync the widgets. */
    private void refresh() {
        filtered.clear();
        // The query is lower-cased and trimmed, so a blank or all-space search matches every hat.
        String q = search.getValue().toLowerCase(Locale.ROOT).trim();

        for (HatDef d : HatItems.HATS) {
            if (catIndex == 1 && !Favorites.has(d.id())) continue;
            if (catIndex >= 2 && d.category() != CATS[catIndex - 2]) continue;
            if (!q.isEmpty()) {
                // Matching is a substring test on the translated name and description, so results
                // follow the client's current language.
                String name = Component.translatable(d.nameKey()).getString().toLowerCase(Locale.ROOT);
                String desc = Component.translatable(d.descKey()).getString().toLowerCase(Locale.ROOT);
                if (!name.contains(q) && !desc.contains(q)) continue;
            }
            filtered.add(d);
        }

        // Ceiling division with a floor of one page: 8 hats give (8 + 6) / 7 = 2 pages, and an
        // empty list still reports one.
        int pages = Math.max(1, (filtered.size() + ROWS - 1) / ROWS);
        // Clamps page into 0..pages-1, absorbing both prev/next overshoot and a filter that shrank
        // the list.
        page = Math.max(0, Math.min(page, pages - 1));

        // Fills selected only when nothing is chosen yet; an existing selection survives even if
        // the current filters hide it.
        if (selected == null && !filtered.isEmpty()) selected = filtered.get(0);

        for (int i = 0; i < ROWS; i++) {
            int k = page * ROWS + i;
            if (k < filtered.size()) {
                HatDef d = filtered.get(k);
                // Favourites get a star prefix and others three spaces; the selected hat's row is
                // yellow, the rest white.
                MutableComponent label = Component.literal(Favorites.has(d.id()) ? "★ " : "   ")
                        .append(Component.translatable(d.nameKey()));
                rows[i].setMessage(label.withStyle(d == selected ? ChatFormatting.YELLOW : ChatFormatting.WHITE));
                rows[i].visible = true;
            } else {
                // Rows past the end of the list on the last page are hidden instead of blanked.
                rows[i].visible = false;
            }
        }

        catButton.setMessage(Component.translatable("gui.selnorio.category", categoryName()));
        prevButton.active = page > 0;
        nextButton.active = page < pages - 1;

        boolean fav = selected != null && Favorites.has(selected.id());
        favButton.setMessage(Component.literal(fav ? "★" : "☆"));
        favButton.active = selected != null;
    }

    @Override
    public void tick() {
        super.tick();
        // Re-evaluated every tick rather than in refresh, because the head slot changes only after
        // the server applies the packet.
        equipButton.setMessage(Component.translatable(isWorn(selected)
                ? "gui.selnorio.unequip" : "gui.selnorio.equip"));
        equipButton.active = selected != null;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        super.extractRenderState(g, mouseX, mouseY, delta);
        g.centeredText(font, title, width / 2, top + 6, 0xFFFFFFFF);

        // Same page-count formula as refresh, shown 1-based, so page 0 of 2 reads 1/2.
        int pages = Math.max(1, (filtered.size() + ROWS - 1) / ROWS);
        g.centeredText(font, Component.literal((page + 1) + "/" + pages), left + 70, top + 196, 0xFFAAAAAA);

        int rx = left + 140;
        if (filtered.isEmpty()) {
            g.text(font, Component.translatable("gui.selnorio.empty"), rx, top + 70, 0xFFFF7777);
        }
        // The name, preview and description all need a selection, so nothing further is drawn
        // without one.
        if (selected == null) return;

        g.text(font, Component.translatable(selected.nameKey()), rx, top + 22, 0xFFFFFF55);

        // preview pane background
        int py = top + 34;
        g.fill(rx, py, rx + RIGHT_W, py + 92, 0x90000000);

        LocalPlayer p = minecraft.player;
        if (p != null) {
            ItemStack real = p.getItemBySlot(EquipmentSlot.HEAD);
            // A non-hat helmet is left in place, so the preview then shows that real helmet
            // instead of the selected hat.
            boolean swap = real.isEmpty() || real.getItem() instanceof HatItem;
            if (swap) {
                p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(HatItems.get(selected.id())));
            }
            try {
                // The player is drawn inside the same 152 by 92 box as the dark background filled
                // above.
                InventoryScreen.extractEntityInInventoryFollowsMouse(
                        g, rx, py, rx + RIGHT_W, py + 92, 40, 0.0625f, mouseX, mouseY, p);
            } finally {
                // Restoring in finally puts the real stack back even if drawing throws, so the
                // preview hat never stays in the slot.
                if (swap) p.setItemSlot(EquipmentSlot.HEAD, real);
            }
        }

        // wrapped description under the preview
        List<FormattedCharSequence> lines = font.split(
                Component.translatable(selected.descKey()), RIGHT_W);
        // At most four wrapped lines, 10 pixels apart, are drawn; longer descriptions are cut off.
        for (int i = 0; i < Math.min(4, lines.size()); i++) {
            g.text(font, lines.get(i), rx, top + 130 + i * 10, 0xFFDDDDDD);
        }
    }
}
