package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import com.google.gson.JsonObject;

import host.ModFiles;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

/**
 * Stand-in for Minecraft's Rarity enum as NeoForge makes it extensible: the vanilla constants,
 * then one constant for each entry that names this enum in a mod's enum-extension file, built from
 * the parameters of the EnumProxy field that the entry references.
 */
public final class Rarity {
    private static final Map<String, Rarity> CONSTANTS = new LinkedHashMap<>();

    public static final Rarity COMMON = new Rarity("COMMON", 0, "common", style -> style.withColor(TextColor.fromRgb(0xFFFFFF)));
    public static final Rarity UNCOMMON = new Rarity("UNCOMMON", 1, "uncommon", style -> style.withColor(TextColor.fromRgb(0xFFFF55)));
    public static final Rarity RARE = new Rarity("RARE", 2, "rare", style -> style.withColor(TextColor.fromRgb(0x55FFFF)));
    public static final Rarity EPIC = new Rarity("EPIC", 3, "epic", style -> style.withColor(TextColor.fromRgb(0xFF55FF)));

    static {
        for (JsonObject entry : ModFiles.enumExtensions("net/minecraft/world/item/Rarity")) {
            JsonObject parameters = entry.getAsJsonObject("parameters");
            try {
                Object[] values = ((EnumProxy<?>) Class.forName(parameters.get("class").getAsString().replace('/', '.'))
                        .getField(parameters.get("field").getAsString()).get(null)).parameters();
                @SuppressWarnings("unchecked")
                UnaryOperator<Style> styleModifier = (UnaryOperator<Style>) values[2];
                new Rarity(entry.get("name").getAsString(), (Integer) values[0], (String) values[1], styleModifier);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot extend Rarity with " + entry, e);
            }
        }
    }

    private final String constantName;
    private final UnaryOperator<Style> styleModifier;

    /**
     * The id and name arguments are stored nowhere, unlike Minecraft's Rarity, which returns them
     * from id() and getSerializedName(). A second constant with the same name replaces the first
     * in CONSTANTS.
     */
    private Rarity(String constantName, int id, String name, UnaryOperator<Style> styleModifier) {
        this.constantName = constantName;
        this.styleModifier = styleModifier;
        CONSTANTS.put(constantName, this);
    }

    public static Rarity valueOf(String name) {
        Rarity rarity = CONSTANTS.get(name);
        if (rarity == null) {
            throw new IllegalArgumentException("No enum constant " + Rarity.class.getName() + "." + name);
        }
        return rarity;
    }

    public String name() {
        return constantName;
    }

    public UnaryOperator<Style> getStyleModifier() {
        return styleModifier;
    }

    @Override
    public String toString() {
        return constantName;
    }
}
