package talritra.kubejsrarity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import host.Start;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Rarity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A game folder whose slots file an older version wrote, with a gap at slot_001. */
class SavedSlotsTest {
    @TempDir
    static Path gameDir;
    static Start start;

    @BeforeAll
    static void start() throws Exception {
        Path slots = Files.createDirectories(gameDir.resolve("config/customrarity_kubejs")).resolve("rarity_slots.properties");
        Files.writeString(slots, "kept.slot=slot_000\nkept.color=#00FF00\nkept.styles=bold\n"
                + "legacy.slot=slot_002\nlegacy.color=0x123456\nlegacy.obfuscated=true\nlegacy.italic=true\n");
        start = new Start(gameDir);
    }

    @Test
    void olderKeysStillLoad() {
        assertEquals("slot_002", start.call("CustomRarity", "slotOf", "legacy"));
        assertEquals(new Style(TextColor.fromRgb(0x123456), false, true, false, false, true),
                Rarity.valueOf("KUBEJS_RARITY_SLOT_002").getStyleModifier().apply(Style.EMPTY));
    }

    @Test
    void theLowestFreeSlotIsTakenUpToTheLimit() {
        // New ids take the lowest free slot: first fills the gap at 001, and second skips the
        // saved 002 and gets 003.
        assertEquals("KUBEJS_RARITY_SLOT_001", ((Rarity) start.call("CustomRarity", null, "first", "#FFFFFF")).name());
        assertEquals("KUBEJS_RARITY_SLOT_003", ((Rarity) start.call("CustomRarity", null, "second", "#FFFFFF")).name());
        // The fillers from 4 up to SLOT_COUNT - 1 take slots 004 onward one by one, so filler63
        // gets slot_063 and every slot is then in use.
        for (int i = 4; i < CustomRarityRuntime.SLOT_COUNT; i++) {
            start.call("CustomRarity", null, "filler" + i, "#FFFFFF");
        }
        assertEquals("slot_063", start.call("CustomRarity", "slotOf", "filler63"));
        // Once every slot holds an id, a new id is refused.
        assertThrows(IllegalStateException.class, () -> start.call("CustomRarity", null, "one_too_many", "#FFFFFF"));
    }
}
