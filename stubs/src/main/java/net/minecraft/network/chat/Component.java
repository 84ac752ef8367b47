package net.minecraft.network.chat;

/** Stand-in for Minecraft's chat text: plain text with a style. */
public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text, Style.EMPTY);
    }

    String getString();

    Style getStyle();

    MutableComponent copy();
}
