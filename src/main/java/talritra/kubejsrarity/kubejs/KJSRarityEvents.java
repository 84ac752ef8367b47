/*
 * Declares the KJSRarityEvents group and its startup-only startupRegister event, which carries a
 * KJSRarityStartupEvent.
 */
package talritra.kubejsrarity.kubejs;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;

public interface KJSRarityEvents {
    EventGroup GROUP = EventGroup.of("KJSRarityEvents");
    EventHandler STARTUP_REGISTER = GROUP.startup("startupRegister", () -> KJSRarityStartupEvent.class);
}
