/*
 * Holds five text-formatting flags for a rarity and converts them to and from plain words. parse
 * reads any mix of values, split on commas and whitespace, and throws on an unknown word.
 * propertyValue writes the set flags back as space-separated names, giving text that parse turns
 * into the same style.
 */
package talritra.kubejsrarity;

import java.util.Locale;

public record RarityStyle(
        boolean obfuscated,
        boolean italic,
        boolean bold,
        boolean underlined,
        boolean strikethrough
) {
    public static final RarityStyle DEFAULT = new RarityStyle(false, false, false, false, false);

    /**
     * Builds a style from the two older flags, with bold, underlined and strikethrough always
     * false.
     */
    public static RarityStyle legacy(boolean obfuscated, boolean italic) {
        return new RarityStyle(obfuscated, italic, false, false, false);
    }

    /**
     * Words are applied left to right, so "reset" clears everything set before it. For example,
     * parse("bold, italic", "strike") sets bold, italic and strikethrough, while parse("bold reset
     * italic") leaves only italic. No arguments gives all flags false, and a null value becomes
     * "null" and throws.
     */
    public static RarityStyle parse(Object... values) {
        boolean obfuscated = false;
        boolean italic = false;
        boolean bold = false;
        boolean underlined = false;
        boolean strikethrough = false;

        for (Object value : values) {
            String raw = String.valueOf(value);

            for (String part : raw.split("[,\\s]+")) {
                String style = part.trim().toLowerCase(Locale.ROOT);

                // A leading comma or space produces an empty first part from split, which is
                // skipped here.
                if (style.isEmpty()) {
                    continue;
                }

                switch (style) {
                    case "obfuscated", "magic" -> obfuscated = true;
                    case "italic", "italics" -> italic = true;
                    case "bold" -> bold = true;
                    case "underlined", "underline" -> underlined = true;
                    case "strikethrough", "strike" -> strikethrough = true;
                    case "reset", "none" -> {
                        obfuscated = false;
                        italic = false;
                        bold = false;
                        underlined = false;
                        strikethrough = false;
                    }
                    default -> throw new IllegalArgumentException("Unknown rarity text style '" + part + "'");
                }
            }
        }

        return new RarityStyle(obfuscated, italic, bold, underlined, strikethrough);
    }

    public String propertyValue() {
        StringBuilder builder = new StringBuilder();

        append(builder, "obfuscated", obfuscated);
        append(builder, "italic", italic);
        append(builder, "bold", bold);
        append(builder, "underlined", underlined);
        append(builder, "strikethrough", strikethrough);

        // A style with no flags set writes "reset", which parse reads back as all flags false.
        return builder.isEmpty() ? "reset" : builder.toString();
    }

    /**
     * Adds the name only when its flag is set, with a single space before every name except the
     * first. For example, bold and italic produce "italic bold", in the fixed call order.
     */
    private static void append(StringBuilder builder, String name, boolean enabled) {
        if (!enabled) {
            return;
        }

        if (!builder.isEmpty()) {
            builder.append(' ');
        }

        builder.append(name);
    }
}
