/*
 * Maps rarity ids chosen by scripts onto a fixed pool of pre-declared Rarity enum constants, and
 * persists that mapping in a properties file under the config directory so each id keeps the same
 * slot across restarts. Every public entry point first calls load(), which reads the file once and
 * fills two in-memory indexes, one by id and one by slot. setDefinition keeps those indexes in
 * step with the Properties object. createRarity reuses an id's slot or takes the lowest free one,
 * rewrites the whole file, then resolves the enum constant and passes it to
 * LegendaryTooltipsCompat. applyStyle turns a slot's stored color and flags into a text Style, and
 * get and slotOf look entries up in either direction.
 */
package talritra.kubejsrarity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Rarity;
import net.neoforged.fml.loading.FMLPaths;

public final class CustomRarityRuntime {
    /**
     * Number of slot names allocateSlot may hand out, slot_000 through slot_063. Each needs a
     * matching KUBEJS_RARITY_SLOT_nnn enum constant, or rarityForSlot throws.
     */
    public static final int SLOT_COUNT = 64;

    /**
     * Both maps hold the same definitions, keyed by normalized id and by lowercase slot name.
     * setDefinition and load update them together.
     */
    private static final Map<String, RarityDefinition> BY_ID = new HashMap<>();
    private static final Map<String, RarityDefinition> BY_SLOT = new HashMap<>();
    /**
     * Mirrors the file's contents, including keys this class does not read back; save writes it
     * out whole.
     */
    private static final Properties PROPERTIES = new Properties();
    /**
     * Set before reading, so a missing or unreadable file is not retried on later calls.
     */
    private static boolean loaded = false;

    private CustomRarityRuntime() {
    }

    public static synchronized Rarity createRarity(String id, int color) {
        return createRarity(id, color, RarityStyle.DEFAULT);
    }

    public static synchronized Rarity createRarity(String id, int color, boolean obfuscated) {
        return createRarity(id, color, RarityStyle.legacy(obfuscated, false));
    }

    public static synchronized Rarity createRarity(String id, int color, boolean obfuscated, boolean italic) {
        return createRarity(id, color, RarityStyle.legacy(obfuscated, italic));
    }

    public static synchronized Rarity createRarity(String id, int color, Object... styles) {
        return createRarity(id, color, RarityStyle.parse(styles));
    }

    /**
     * Loading first matters: without the persisted slots, allocateSlot could give a new id a slot
     * already owned by another id in the file.
     */
    private static synchronized Rarity createRarity(String id, int color, RarityStyle rarityStyle) {
        load();

        String cleanId = normalizeId(id);
        RarityDefinition existing = BY_ID.get(cleanId);
        // An id seen before keeps its slot, so its enum constant stays the same across restarts;
        // only its color and styles are replaced.
        if (existing != null) {
            setDefinition(cleanId, existing.slot(), color, rarityStyle);
            save();
            Rarity rarity = rarityForSlot(existing.slot());
            LegendaryTooltipsCompat.register(cleanId, rarity, color, FMLPaths.CONFIGDIR.get());
            return rarity;
        }

        // New ids take the lowest free slot, and the full property set is rewritten on every
        // create.
        String slot = allocateSlot();
        setDefinition(cleanId, slot, color, rarityStyle);
        save();

        CustomRarityMod.LOGGER.info("Assigned custom rarity '{}' to {}", cleanId, slot);

        Rarity rarity = rarityForSlot(slot);
        LegendaryTooltipsCompat.register(cleanId, rarity, color, FMLPaths.CONFIGDIR.get());
        return rarity;
    }

    /**
     * Lookup only: an id that was never passed to createRarity and is absent from the file is
     * rejected rather than allocated.
     */
    public static synchronized Rarity get(String id) {
        load();

        String cleanId = normalizeId(id);
        RarityDefinition definition = BY_ID.get(cleanId);

        if (definition == null) {
            throw new IllegalArgumentException(
                    "Custom rarity '" + cleanId + "' has not been created yet. Call CustomRarity.createRarity(...) in startup_scripts first."
            );
        }

        Rarity rarity = rarityForSlot(definition.slot());
        LegendaryTooltipsCompat.register(cleanId, rarity, definition.color(), FMLPaths.CONFIGDIR.get());
        return rarity;
    }

    /**
     * The definition behind a custom slot constant, or null for any other rarity.
     */
    public static synchronized RarityDefinition get(Rarity rarity) {
        load();

        // Reverses rarityForSlot: KUBEJS_RARITY_SLOT_005 loses its prefix and is lowercased to
        // slot_005, the key that BY_SLOT uses.
        String name = rarity.name();
        return name.startsWith("KUBEJS_RARITY_") ? BY_SLOT.get(name.substring("KUBEJS_RARITY_".length()).toLowerCase()) : null;
    }

    public static synchronized String slotOf(String id) {
        load();

        RarityDefinition definition = BY_ID.get(normalizeId(id));
        return definition == null ? null : definition.slot();
    }

    /**
     * Unknown slots fall back to plain white. For known slots the color is always set, while each
     * formatting flag is only switched on, never off, so flags already on the incoming style
     * survive.
     */
    public static Style applyStyle(String slot, Style style) {
        load();

        RarityDefinition definition = BY_SLOT.get(slot);
        if (definition == null) {
            return style.withColor(TextColor.fromRgb(0xFFFFFF));
        }

        Style result = style.withColor(TextColor.fromRgb(definition.color()));

        if (definition.obfuscated()) {
            result = result.withObfuscated(true);
        }

        if (definition.italic()) {
            result = result.withItalic(true);
        }

        if (definition.style().bold()) {
            result = result.withBold(true);
        }

        if (definition.style().underlined()) {
            result = result.withUnderlined(true);
        }

        if (definition.style().strikethrough()) {
            result = result.withStrikethrough(true);
        }

        return result;
    }

    /**
     * Updates both indexes and the three persisted keys for one id, but does not save. Color is
     * masked to 24 bits, so -1 is stored as 0xFFFFFF.
     */
    private static void setDefinition(String id, String slot, int color, RarityStyle rarityStyle) {
        RarityDefinition definition = new RarityDefinition(id, slot, color, rarityStyle);
        BY_ID.put(id, definition);
        BY_SLOT.put(slot, definition);

        PROPERTIES.setProperty(id + ".slot", slot);
        PROPERTIES.setProperty(id + ".color", String.format("0x%06X", color & 0xFFFFFF));
        PROPERTIES.setProperty(id + ".styles", rarityStyle.propertyValue());
    }

    /**
     * slot_012 becomes KUBEJS_RARITY_SLOT_012; Enum.valueOf throws IllegalArgumentException if no
     * such constant exists.
     */
    private static Rarity rarityForSlot(String slot) {
        String enumName = "KUBEJS_RARITY_" + slot.toUpperCase();
        return Rarity.valueOf(enumName);
    }

    /**
     * Scans upward from slot_000 and returns the first slot no id holds, so with slot_000 and
     * slot_002 taken it returns slot_001.
     */
    private static String allocateSlot() {
        Set<String> used = new HashSet<>();
        for (RarityDefinition definition : BY_ID.values()) {
            used.add(definition.slot());
        }

        for (int i = 0; i < SLOT_COUNT; i++) {
            String slot = String.format("slot_%03d", i);
            if (!used.contains(slot)) {
                return slot;
            }
        }

        throw new IllegalStateException(
                "No free custom rarity slots left. Increase SLOT_COUNT and regenerate enumextensions.json."
        );
    }

    /**
     * Trims, lowercases and turns hyphens and spaces into underscores, so " Epic-Sword " becomes
     * epic_sword. Any remaining character outside a-z, 0-9, _, : and . is rejected.
     */
    private static String normalizeId(String id) {
        if (id == null || id.isBlank()) {
            throw new IllegalArgumentException("Custom rarity id cannot be empty");
        }

        String clean = id.trim()
                .toLowerCase()
                .replace('-', '_')
                .replace(' ', '_');

        if (!clean.matches("[a-z0-9_:.]+")) {
            throw new IllegalArgumentException(
                    "Invalid custom rarity id '" + id + "'. Use lowercase letters, numbers, _, :, or ."
            );
        }

        return clean;
    }

    /**
     * Runs at most once per process. A read failure is logged and leaves both maps empty, so slots
     * are then allocated as if no file existed.
     */
    private static void load() {
        if (loaded) {
            return;
        }
        loaded = true;

        Path path = configPath();
        if (!Files.exists(path)) {
            return;
        }

        try (InputStream in = Files.newInputStream(path)) {
            PROPERTIES.load(in);
        } catch (IOException e) {
            CustomRarityMod.LOGGER.error("Failed to read {}", path, e);
            return;
        }

        for (String key : PROPERTIES.stringPropertyNames()) {
            if (!key.endsWith(".slot")) {
                continue;
            }

            String id = key.substring(0, key.length() - ".slot".length());
            String slot = PROPERTIES.getProperty(id + ".slot");
            int color = parseColor(PROPERTIES.getProperty(id + ".color", "0xFFFFFF"));
            RarityStyle style;
            if (PROPERTIES.containsKey(id + ".styles")) {
                style = RarityStyle.parse(PROPERTIES.getProperty(id + ".styles"));
            } else {
                style = RarityStyle.legacy(
                        Boolean.parseBoolean(PROPERTIES.getProperty(id + ".obfuscated", "false")),
                        Boolean.parseBoolean(PROPERTIES.getProperty(id + ".italic", "false"))
                );
            }

            RarityDefinition definition = new RarityDefinition(id, slot, color, style);
            BY_ID.put(id, definition);
            BY_SLOT.put(slot, definition);
        }
    }

    /**
     * Accepts a leading # or 0x/0X and reads the rest as hex, so "#ff8800" and "0xFF8800" both
     * give 0xFF8800; any bits above 24 are masked off.
     */
    private static int parseColor(String raw) {
        String s = raw.trim();

        if (s.startsWith("#")) {
            s = s.substring(1);
        } else if (s.startsWith("0x") || s.startsWith("0X")) {
            s = s.substring(2);
        }

        return Integer.parseUnsignedInt(s, 16) & 0xFFFFFF;
    }

    /**
     * Errors are logged, not thrown, so createRarity still returns a rarity when the file cannot
     * be written.
     */
    private static void save() {
        Path path = configPath();

        try {
            Files.createDirectories(path.getParent());
            try (OutputStream out = Files.newOutputStream(path)) {
                PROPERTIES.store(
                        out,
                        "KubeJS Custom Rarity slot assignments. Do not change slot values for worlds that already contain these items."
                );
            }
        } catch (IOException e) {
            CustomRarityMod.LOGGER.error("Failed to write {}", path, e);
        }
    }

    /**
     * Resolved on each call from the loader's config directory.
     */
    private static Path configPath() {
        return FMLPaths.CONFIGDIR.get()
                .resolve("customrarity_kubejs")
                .resolve("rarity_slots.properties");
    }
}
