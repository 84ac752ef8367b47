/*
 * Drives the mod's script-facing jobs through one host Start that is built once for the whole
 * class, calling the CustomRarity binding, its event group, its type wrapper and the woven
 * registry event the way scripts would. The Start and its game folder are static, so every rarity
 * a test creates stays defined for the tests after it, in whatever order they run. Ids such as
 * styled and colour are created more than once, so each redefines one slot. Across the class at
 * most 16 distinct ids succeed, so with slots taken from the lowest free one (as SavedSlotsTest
 * checks), slot_063 stays undefined for the tests that need a plain slot.
 */
package talritra.kubejsrarity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.anthonyhilyard.iceberg.util.Selectors;
import dev.latvian.mods.kubejs.registry.RegistryKubeEvent;
import dev.latvian.mods.kubejs.script.ScriptType;
import host.Start;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mozilla.javascript.EvaluatorException;
import talritra.kubejsrarity.kubejs.CustomRarityBinding;

/** The jobs, through the mod as the start joins it to the host's stand-ins, woven by the agent. */
class CustomRarityJobsTest {
    @TempDir
    static Path gameDir;
    static Start start;
    static String startLog;

    /**
     * Sends System.err into a buffer while the Start runs, so the mod's start message can be
     * checked later. The finally puts the old stream back even when the start throws, and startLog
     * is set only after a start that succeeds.
     */
    @BeforeAll
    static void start() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            start = new Start(gameDir);
        } finally {
            System.setErr(err);
        }
        startLog = log.toString();
    }

    /**
     * Calls the CustomRarity binding with no member name, which is how these tests create a rarity
     * from an id, a colour and optional style words. The result is the slot's Rarity constant.
     */
    static Rarity create(Object... args) {
        return (Rarity) start.call("CustomRarity", null, args);
    }

    /**
     * Gives the slot name saved for an id, such as slot_000, or null when the id was never
     * created.
     */
    static Object slotOf(String id) {
        return start.call("CustomRarity", "slotOf", id);
    }

    /**
     * Applying the slot's modifier to the empty style leaves exactly what the rarity sets, so the
     * result can be compared with style(...).
     */
    static Style slotStyle(Rarity rarity) {
        return rarity.getStyleModifier().apply(Style.EMPTY);
    }

    static Style style(int color, boolean bold, boolean italic, boolean underlined, boolean strikethrough, boolean obfuscated) {
        return new Style(TextColor.fromRgb(color), bold, italic, underlined, strikethrough, obfuscated);
    }

    @Test
    void modStartLogsTheSlotCount() {
        // Reads the stderr text that was captured while the Start ran.
        assertTrue(startLog.contains("KubeJS Custom Rarity loaded with 64 preallocated rarity slots"), startLog);
    }

    @Test
    void pluginRegistersTheEventGroupTheBindingAndTheStyleWords() {
        assertNotNull(start.events.get("KJSRarityEvents").get("startupRegister"));
        Map<String, Object> bindings = start.bindings.bindings();
        assertInstanceOf(CustomRarityBinding.class, bindings.get("CustomRarity"));
        // Map equality means these are the only bindings: the binding object plus the style words.
        // Underline and strike bind the same strings as underlined and strikethrough, so scripts
        // can use either spelling.
        assertEquals(Map.of("CustomRarity", bindings.get("CustomRarity"), "bold", "bold", "italic", "italic",
                "obfuscated", "obfuscated", "underlined", "underlined", "underline", "underlined",
                "strikethrough", "strikethrough", "strike", "strikethrough", "reset", "reset"), bindings);
    }

    @Test
    void startupRegisterRunsAfterStartupScriptsOnly() {
        int[] runs = {0};
        // The listener stays on the shared handler after this test ends. A one-element array lets
        // the lambda update the count.
        start.events.get("KJSRarityEvents").get("startupRegister").listen(event -> runs[0]++);
        // A server script load must not post the event; only the STARTUP load that follows does,
        // exactly once.
        start.afterScriptsLoaded(ScriptType.SERVER);
        assertEquals(0, runs[0]);
        start.afterScriptsLoaded(ScriptType.STARTUP);
        assertEquals(1, runs[0]);
    }

    @Test
    void createRarityReturnsItsSlotAndARedefinedIdKeepsIt() {
        Rarity gold = create("kubejs_rarity:gold", "#FFAA00");
        // A slot name maps to its constant name by upper-casing and prefixing it; for example,
        // slot_000 gives KUBEJS_RARITY_SLOT_000.
        assertEquals("KUBEJS_RARITY_" + ((String) slotOf("kubejs_rarity:gold")).toUpperCase(), gold.name());
        assertSame(gold, start.call("CustomRarity", "createRarity", "kubejs_rarity:gold", "#FFAA00", true, false));
        assertEquals(style(0xFFAA00, false, false, false, false, true), slotStyle(gold));
        assertSame(gold, create("kubejs_rarity:gold", 0xFFAA00, start.bindings.bindings().get("bold")));
        assertEquals(style(0xFFAA00, true, false, false, false, false), slotStyle(gold));
        // An id given without a colour fails as a script error.
        assertThrows(EvaluatorException.class, () -> create("lonely"));
    }

    @Test
    void getAndSlotOfLookUpCreatedIds() {
        Rarity ruby = create("ruby", "#E0115F");
        assertSame(ruby, start.call("CustomRarity", "get", "ruby"));
        assertEquals(ruby.name(), "KUBEJS_RARITY_" + ((String) slotOf("ruby")).toUpperCase());
        // For an unknown id, slotOf answers null, get throws, and get with no argument at all is a
        // script error.
        assertNull(slotOf("missing"));
        assertThrows(IllegalArgumentException.class, () -> start.call("CustomRarity", "get", "missing"));
        assertThrows(EvaluatorException.class, () -> start.call("CustomRarity", "get"));
    }

    @Test
    void aStringForARarityIsACustomIdBeforeAVanillaName() {
        Rarity custom = create("rare", "#123456");
        // The wrapper turns a plain string into a Rarity, and a created id wins. No created id is
        // named epic, so the vanilla EPIC comes back.
        assertSame(custom, start.typeWrappers.wrap("rare", Rarity.class));
        assertSame(Rarity.EPIC, start.typeWrappers.wrap("epic", Rarity.class));
    }

    @Test
    void registryEventsCreateRarities() throws Exception {
        // RegistryKubeEvent as compiled here declares no createRarity, so each overload is looked
        // up by reflection on the class the agent wove. The four overloads cover colour alone, one
        // flag, two flags and style words, with the flags meaning the same as in the binding's
        // createRarity.
        RegistryKubeEvent<?> event = new RegistryKubeEvent<>();
        Class<?> type = RegistryKubeEvent.class;
        assertEquals(style(0x0000FF, false, false, false, false, false), slotStyle((Rarity) type
                .getMethod("createRarity", String.class, int.class).invoke(event, "event_plain", 0x0000FF)));
        assertEquals(style(0x0000FF, false, false, false, false, true), slotStyle((Rarity) type
                .getMethod("createRarity", String.class, int.class, boolean.class).invoke(event, "event_magic", 0x0000FF, true)));
        assertEquals(style(0x0000FF, false, true, false, false, true), slotStyle((Rarity) type
                .getMethod("createRarity", String.class, int.class, boolean.class, boolean.class).invoke(event, "event_flags", 0x0000FF, true, true)));
        // Words passed as an Object array reach the varargs overload and set bold and underlined.
        assertEquals(style(0x0000FF, true, false, true, false, false), slotStyle((Rarity) type
                .getMethod("createRarity", String.class, int.class, Object[].class).invoke(event, "event_words", 0x0000FF, new Object[] {"bold", "underlined"})));
    }

    @Test
    void eachSlotConstantStylesWithItsDefinitionOrPlainWhite() {
        for (int i = 0; i < CustomRarityRuntime.SLOT_COUNT; i++) {
            // %03d pads the index, so the names run from KUBEJS_RARITY_SLOT_000 upward, and each
            // one must be a real constant.
            assertNotNull(Rarity.valueOf(String.format("KUBEJS_RARITY_SLOT_%03d", i)));
        }
        Rarity jade = create("jade", "#00A86B", "italic", "strike");
        assertEquals(style(0x00A86B, false, true, false, true, false), slotStyle(jade));
        // Slot 063 is never defined in this class, so it falls back to plain white with no
        // formatting.
        assertEquals(style(0xFFFFFF, false, false, false, false, false), slotStyle(Rarity.valueOf("KUBEJS_RARITY_SLOT_063")));
    }

    @Test
    void hoverNamesOfCustomRarityStacksAreRestyled() {
        Rarity amber = create("amber", "#FFBF00", "bold");
        ItemStack stack = new ItemStack("Amber", amber);
        // The hover name keeps its text and takes the rarity's style. A vanilla rarity and an
        // undefined slot both leave the style empty.
        assertEquals("Amber", stack.getHoverName().getString());
        assertEquals(style(0xFFBF00, true, false, false, false, false), stack.getHoverName().getStyle());
        assertEquals(Style.EMPTY, new ItemStack("Stick", Rarity.EPIC).getHoverName().getStyle());
        assertEquals(Style.EMPTY, new ItemStack("Stick", Rarity.valueOf("KUBEJS_RARITY_SLOT_063")).getHoverName().getStyle());
    }

    @Test
    void styleWordsSplitOnCommasAndSpacesResetClearsAndAnUnknownWordFails() {
        Map<String, Object> words = start.bindings.bindings();
        // "bold, italic" splits into two words and strike adds strikethrough, giving bold, italic
        // and strikethrough on colour 0.
        assertEquals(style(0, true, true, false, true, false), slotStyle(create("styled", "#000000", "bold, italic", words.get("strike"))));
        // Words apply in order: bold and italic first, then reset clears them, then underline
        // leaves only underlined. The same id is redefined rather than added.
        assertEquals(style(0, false, false, true, false, false), slotStyle(create("styled", "#000000", "bold italic", words.get("reset"), words.get("underline"))));
        // An unknown word throws instead of being ignored.
        assertThrows(IllegalArgumentException.class, () -> create("styled", "#000000", "sparkly"));
    }

    @Test
    void coloursAreHashOrZeroXHexOrNumbers() {
        for (Object color : List.of("#12AB34", "0x12AB34", 0x12AB34)) {
            // The hash form, the 0x form and a plain int all give 0x12AB34, and the assertion
            // message names the form that failed.
            assertEquals(TextColor.fromRgb(0x12AB34), slotStyle(create("colour", color)).color(), String.valueOf(color));
        }
        // Non-hex digits surface as the number parser's NumberFormatException.
        assertThrows(NumberFormatException.class, () -> create("colour", "#GG0000"));
    }

    @Test
    void idsAreCleanedAndEmptyOrBadIdsFail() {
        // The id is trimmed and lower-cased, and its hyphen and inner space become underscores, so
        // " Epic-Item Two " is found as epic_item_two.
        Rarity rarity = create(" Epic-Item Two ", "#000000");
        assertSame(rarity, start.call("CustomRarity", "get", "epic_item_two"));
        // A character such as ! is rejected, and so is an id that is empty after trimming.
        assertThrows(IllegalArgumentException.class, () -> create("bad!", "#000000"));
        assertThrows(IllegalArgumentException.class, () -> create("  ", "#000000"));
    }

    @Test
    void legendaryTooltipsGetsTheSelectorsAndTheFirstEmptyLevel() throws Exception {
        // The file is written before the rarity is created, so the mod edits this text when the
        // rarity is created.
        Path config = Files.createDirectories(FMLPaths.CONFIGDIR.get()).resolve("legendarytooltips.toml");
        // Level 1 is taken by !epic, so level 2 is the first empty level. The indented
        // level2_colors line must still be found, and level 3 must stay empty because only one
        // level is filled.
        Files.writeString(config, "level1_entries = [\"!epic\"]\nlevel2_entries = []\n  level2_colors = []\nlevel3_entries = []\n");
        Rarity shiny = create("mymod:shiny", "#FFAA00");
        // Iceberg's selector map gets the rarity under the full id, under the id's path alone and
        // under the lower-cased constant name.
        assertSame(shiny, Selectors.rarities.get("mymod:shiny"));
        assertSame(shiny, Selectors.rarities.get("shiny"));
        assertSame(shiny, Selectors.rarities.get(shiny.name().toLowerCase()));
        // The id's path goes in as !shiny, and the colours line gets the rarity's colour twice
        // followed by auto, auto.
        assertEquals("level1_entries = [\"!epic\"]\nlevel2_entries = [\"!shiny\"]\n"
                + "  level2_colors = [\"#FFAA00\", \"#FFAA00\", \"auto\", \"auto\"]\nlevel3_entries = []\n", Files.readString(config));
    }

    @Test
    void legendaryTooltipsConfigIsLeftAloneWhenListedOrFullAndKeepsCrlf() throws Exception {
        Path config = Files.createDirectories(FMLPaths.CONFIGDIR.get()).resolve("legendarytooltips.toml");
        String listed = "level1_entries = [\"!listed\"]\nlevel2_entries = []\n";
        // The path of mymod:listed is already listed, so the file must stay exactly the same.
        Files.writeString(config, listed);
        create("mymod:listed", "#010203");
        assertEquals(listed, Files.readString(config));

        // The only level already has an entry and no empty level exists, so there is nowhere to
        // add unlisted.
        String full = "level1_entries = [\"!epic\"]\n";
        Files.writeString(config, full);
        create("unlisted", "#010203");
        assertEquals(full, Files.readString(config));

        // The lines end in CRLF, and the edit must keep \r\n on both rewritten lines.
        Files.writeString(config, "level1_entries = []\r\nlevel1_colors = []\r\n");
        create("crlf", "#010203");
        assertEquals("level1_entries = [\"!crlf\"]\r\nlevel1_colors = [\"#010203\", \"#010203\", \"auto\", \"auto\"]\r\n", Files.readString(config));
    }
}
