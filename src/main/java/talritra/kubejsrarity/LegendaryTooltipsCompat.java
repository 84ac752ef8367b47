/*
 * Links custom Rarity values to Iceberg's selector map and to the Legendary Tooltips config file.
 * register does two independent steps. First, the rarity is added under several lowercase keys
 * into a map that init reads once by reflection from Iceberg's Selectors class. Second, if a
 * legendarytooltips.toml already exists, the first empty levelN_entries list is given the rarity's
 * short selector and that level's colors line is rewritten with the rarity colour. Both steps fail
 * quietly: a missing class, a missing file or an I/O error simply skips that step.
 */
package talritra.kubejsrarity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.world.item.Rarity;

public final class LegendaryTooltipsCompat {
    /**
     * Set to true by the first init call, whether or not the lookup worked, so later calls return
     * the cached availability.
     */
    private static boolean initialized;

    private static boolean available;
    /**
     * Live reference to Iceberg's own map, not a copy, so entries put here are visible to Iceberg
     * directly; it stays null when available is false.
     */
    private static Map<String, Rarity> rarities;

    private LegendaryTooltipsCompat() {
    }

    /**
     * Safe to call before Iceberg is known to be present: registerSelector returns early without
     * it, and updateConfig only needs the file.
     */
    public static void register(String id, Rarity rarity, int color, Path configDir) {
        registerSelector(id, rarity);
        updateConfig(id, color, configDir);
    }

    private static void registerSelector(String id, Rarity rarity) {
        if (rarity == null || !init()) {
            return;
        }

        // For example, id "KubeJS_Rarity:Mythic" becomes "kubejs_rarity:mythic", with the colon at
        // index 13, and the short key becomes "mythic". An id ending in ':' or without a colon
        // gets only the full key.
        String cleanId = id.toLowerCase();
        rarities.put(cleanId, rarity);

        int namespaceIndex = cleanId.indexOf(':');
        if (namespaceIndex >= 0 && namespaceIndex + 1 < cleanId.length()) {
            rarities.put(cleanId.substring(namespaceIndex + 1), rarity);
        }

        // A third key uses the enum constant's own name, so the rarity can also be matched by that
        // lowercase name. Keys that already exist are overwritten.
        rarities.put(rarity.name().toLowerCase(), rarity);
    }

    // Looks up Iceberg's rarity selector map by reflection; only tried once.
    private static boolean init() {
        if (initialized) {
            return available;
        }

        initialized = true;

        try {
            Class<?> selectors = Class.forName("com.anthonyhilyard.iceberg.util.Selectors");
            Field field = selectors.getDeclaredField("rarities");
            field.setAccessible(true);

            Object value = field.get(null);

            // If the field holds something other than a Map, available stays false and rarities
            // stays null.
            if (value instanceof Map<?, ?> map) {
                rarities = (Map<String, Rarity>) map;
                available = true;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            available = false;
        }

        return available;
    }

    // Puts the rarity selector into the first empty level of an existing config, unless it is already listed.
    private static void updateConfig(String id, int color, Path configDir) {
        Path path = configDir.resolve("legendarytooltips.toml");

        // Only an existing file is edited; a config is never created here.
        if (!Files.exists(path)) {
            return;
        }

        // The short form strips the namespace but keeps the '!', for example
        // "!kubejs_rarity:mythic" becomes "!mythic".
        String selector = "!" + id.toLowerCase();
        String shortSelector = selector;

        int namespaceIndex = selector.indexOf(':');
        if (namespaceIndex >= 0 && namespaceIndex + 1 < selector.length()) {
            shortSelector = "!" + selector.substring(namespaceIndex + 1);
        }

        try {
            String text = Files.readString(path);

            // The check matches quoted entries, so a selector already listed in either form at any
            // level stops the edit and the file is left untouched.
            if (text.contains("\"" + selector + "\"") || text.contains("\"" + shortSelector + "\"")) {
                return;
            }

            // The prefix includes "_entries", so "level1_entries = []" does not match a
            // "level11_entries" line. If none of levels 1 to 15 has an empty list, nothing is
            // written.
            for (int level = 1; level <= 15; level++) {
                String emptyEntries = "level" + level + "_entries = []";

                if (!text.contains(emptyEntries)) {
                    continue;
                }

                // Masking drops the alpha byte, for example 0xFF55AA33 gives "#55AA33". The same
                // hex is used for the first two colours, and the last two are set to "auto".
                String hex = String.format("#%06X", color & 0xFFFFFF);
                String colorsPrefix = "level" + level + "_colors = ";

                text = text.replace(
                        emptyEntries,
                        "level" + level + "_entries = [\"" + shortSelector + "\"]"
                );

                text = replaceLine(
                        text,
                        colorsPrefix,
                        colorsPrefix + "[\"" + hex + "\", \"" + hex + "\", \"auto\", \"auto\"]"
                );

                Files.writeString(path, text);
                return;
            }
        } catch (IOException ignored) {
        }
    }

    private static String replaceLine(String text, String prefix, String replacement) {
        // The -1 limit keeps trailing empty strings, so a final newline survives the split and the
        // join.
        String[] lines = text.split("\\R", -1);
        // Output uses CRLF if any CRLF appears in the text, otherwise LF, so mixed line endings
        // become one style.
        String lineSeparator = text.contains("\r\n") ? "\r\n" : "\n";

        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].trim().startsWith(prefix)) {
                continue;
            }

            // The leading whitespace before the trimmed content is kept, and only the first line
            // starting with the prefix is replaced. If no line matches, the text is returned
            // unchanged.
            String indentation = lines[i].substring(0, lines[i].indexOf(lines[i].trim()));
            lines[i] = indentation + replacement;

            return String.join(lineSeparator, lines);
        }

        return text;
    }
}
