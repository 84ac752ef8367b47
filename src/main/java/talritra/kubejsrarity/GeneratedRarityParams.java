/*
 * Declares a fixed pool of 64 NeoForge EnumProxy values, SLOT_000 to SLOT_063, each describing one
 * extra Rarity enum constant for the enum extension system to create. Every proxy carries three
 * Rarity constructor arguments: the int -1, a namespaced constant name "kubejs_rarity:slot_NNN",
 * and a style operator. The operator is a lambda that forwards to CustomRarityRuntime.applyStyle
 * with the same slot key, so the Style is worked out each time the lambda runs rather than fixed
 * when the class loads. The fields hold no mutable state; the number of slots offered is exactly
 * the number of fields declared here.
 */
package talritra.kubejsrarity;

import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Rarity;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

/**
 * Static holder only: all members are public static final proxies, and nothing in the class reads
 * or changes them after initialization.
 */
public final class GeneratedRarityParams {
    /**
     * Private and empty so the class cannot be instantiated; the proxies are reached only through
     * the static fields.
     */
    private GeneratedRarityParams() {
    }

    /**
     * EnumProxy takes the enum class and then an Object varargs list passed in order to the Rarity
     * constructor, so -1, the name and the operator must stay in this order and count. The
     * explicit (UnaryOperator<Style>) cast is required because a lambda has no target type inside
     * an Object... parameter and would not compile without it. The string passed to applyStyle
     * ("slot_000") must equal the part after the colon in the name ("kubejs_rarity:slot_000"); if
     * they differ, the constant is named for one slot but styled with another slot's settings.
     */
    public static final EnumProxy<Rarity> SLOT_000 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_000", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_000", style));
    public static final EnumProxy<Rarity> SLOT_001 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_001", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_001", style));
    public static final EnumProxy<Rarity> SLOT_002 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_002", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_002", style));
    public static final EnumProxy<Rarity> SLOT_003 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_003", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_003", style));
    public static final EnumProxy<Rarity> SLOT_004 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_004", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_004", style));
    public static final EnumProxy<Rarity> SLOT_005 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_005", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_005", style));
    public static final EnumProxy<Rarity> SLOT_006 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_006", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_006", style));
    public static final EnumProxy<Rarity> SLOT_007 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_007", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_007", style));
    public static final EnumProxy<Rarity> SLOT_008 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_008", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_008", style));
    public static final EnumProxy<Rarity> SLOT_009 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_009", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_009", style));
    public static final EnumProxy<Rarity> SLOT_010 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_010", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_010", style));
    public static final EnumProxy<Rarity> SLOT_011 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_011", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_011", style));
    public static final EnumProxy<Rarity> SLOT_012 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_012", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_012", style));
    public static final EnumProxy<Rarity> SLOT_013 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_013", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_013", style));
    public static final EnumProxy<Rarity> SLOT_014 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_014", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_014", style));
    public static final EnumProxy<Rarity> SLOT_015 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_015", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_015", style));
    public static final EnumProxy<Rarity> SLOT_016 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_016", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_016", style));
    public static final EnumProxy<Rarity> SLOT_017 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_017", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_017", style));
    public static final EnumProxy<Rarity> SLOT_018 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_018", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_018", style));
    public static final EnumProxy<Rarity> SLOT_019 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_019", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_019", style));
    public static final EnumProxy<Rarity> SLOT_020 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_020", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_020", style));
    public static final EnumProxy<Rarity> SLOT_021 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_021", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_021", style));
    public static final EnumProxy<Rarity> SLOT_022 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_022", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_022", style));
    public static final EnumProxy<Rarity> SLOT_023 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_023", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_023", style));
    public static final EnumProxy<Rarity> SLOT_024 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_024", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_024", style));
    public static final EnumProxy<Rarity> SLOT_025 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_025", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_025", style));
    public static final EnumProxy<Rarity> SLOT_026 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_026", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_026", style));
    public static final EnumProxy<Rarity> SLOT_027 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_027", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_027", style));
    public static final EnumProxy<Rarity> SLOT_028 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_028", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_028", style));
    public static final EnumProxy<Rarity> SLOT_029 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_029", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_029", style));
    public static final EnumProxy<Rarity> SLOT_030 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_030", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_030", style));
    /**
     * The same pattern repeats with no variation except the three-digit, zero-padded number, which
     * appears twice per line: once in the constant name and once in the applyStyle key. Because
     * every key has the same width, the keys also sort as text in numeric order, for example
     * slot_009 before slot_010.
     */
    public static final EnumProxy<Rarity> SLOT_031 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_031", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_031", style));
    public static final EnumProxy<Rarity> SLOT_032 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_032", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_032", style));
    public static final EnumProxy<Rarity> SLOT_033 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_033", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_033", style));
    public static final EnumProxy<Rarity> SLOT_034 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_034", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_034", style));
    public static final EnumProxy<Rarity> SLOT_035 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_035", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_035", style));
    public static final EnumProxy<Rarity> SLOT_036 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_036", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_036", style));
    public static final EnumProxy<Rarity> SLOT_037 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_037", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_037", style));
    public static final EnumProxy<Rarity> SLOT_038 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_038", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_038", style));
    public static final EnumProxy<Rarity> SLOT_039 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_039", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_039", style));
    public static final EnumProxy<Rarity> SLOT_040 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_040", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_040", style));
    public static final EnumProxy<Rarity> SLOT_041 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_041", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_041", style));
    public static final EnumProxy<Rarity> SLOT_042 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_042", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_042", style));
    public static final EnumProxy<Rarity> SLOT_043 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_043", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_043", style));
    public static final EnumProxy<Rarity> SLOT_044 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_044", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_044", style));
    public static final EnumProxy<Rarity> SLOT_045 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_045", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_045", style));
    public static final EnumProxy<Rarity> SLOT_046 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_046", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_046", style));
    public static final EnumProxy<Rarity> SLOT_047 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_047", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_047", style));
    public static final EnumProxy<Rarity> SLOT_048 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_048", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_048", style));
    public static final EnumProxy<Rarity> SLOT_049 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_049", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_049", style));
    public static final EnumProxy<Rarity> SLOT_050 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_050", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_050", style));
    public static final EnumProxy<Rarity> SLOT_051 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_051", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_051", style));
    public static final EnumProxy<Rarity> SLOT_052 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_052", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_052", style));
    public static final EnumProxy<Rarity> SLOT_053 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_053", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_053", style));
    public static final EnumProxy<Rarity> SLOT_054 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_054", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_054", style));
    public static final EnumProxy<Rarity> SLOT_055 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_055", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_055", style));
    public static final EnumProxy<Rarity> SLOT_056 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_056", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_056", style));
    public static final EnumProxy<Rarity> SLOT_057 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_057", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_057", style));
    public static final EnumProxy<Rarity> SLOT_058 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_058", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_058", style));
    public static final EnumProxy<Rarity> SLOT_059 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_059", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_059", style));
    public static final EnumProxy<Rarity> SLOT_060 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_060", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_060", style));
    public static final EnumProxy<Rarity> SLOT_061 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_061", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_061", style));
    public static final EnumProxy<Rarity> SLOT_062 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_062", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_062", style));
    /**
     * Last slot, slot_063, which makes 64 slots counting from slot_000. Adding a slot means adding
     * a field with the next number in both places, following the same argument order and cast.
     */
    public static final EnumProxy<Rarity> SLOT_063 = new EnumProxy<>(Rarity.class, -1, "kubejs_rarity:slot_063", (UnaryOperator<Style>) style -> CustomRarityRuntime.applyStyle("slot_063", style));
}
