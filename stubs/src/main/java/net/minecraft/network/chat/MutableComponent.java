/*
 * Keeps no siblings, so getString gives only this text, unlike Minecraft's, which appends its
 * siblings.
 */
package net.minecraft.network.chat;

/** Stand-in for Minecraft's restylable chat text. */
public final class MutableComponent implements Component {
    private final String text;
    private Style style;

    MutableComponent(String text, Style style) {
        this.text = text;
        this.style = style;
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public MutableComponent copy() {
        return new MutableComponent(text, style);
    }
}
