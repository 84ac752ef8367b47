package net.minecraft.network.chat;

/** Stand-in for Minecraft's text colour: an RGB value. */
public record TextColor(int value) {
    public static TextColor fromRgb(int rgb) {
        return new TextColor(rgb);
    }

    @Override
    public String toString() {
        return String.format("#%06X", value);
    }
}
