package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's item stack: an item's name and its rarity. */
public final class ItemStack {
    private final String name;
    private final Rarity rarity;

    public ItemStack(String name, Rarity rarity) {
        this.name = name;
        this.rarity = rarity;
    }

    public Component getHoverName() {
        return Component.literal(name);
    }

    public Rarity getRarity() {
        return rarity;
    }
}
