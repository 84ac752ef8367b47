/*
 * Immutable record of a custom rarity's id, slot, colour and text style, with shortcuts for two of
 * the style's flags.
 */
package talritra.kubejsrarity;

public record RarityDefinition(
        String id,
        String slot,
        int color,
        RarityStyle style
) {
    public boolean obfuscated() {
        return this.style.obfuscated();
    }

    public boolean italic() {
        return this.style.italic();
    }
}
