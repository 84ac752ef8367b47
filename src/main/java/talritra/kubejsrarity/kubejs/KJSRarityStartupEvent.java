/*
 * Carries no data and only marks the startup registration moment for scripts.
 */
package talritra.kubejsrarity.kubejs;

import dev.latvian.mods.kubejs.event.KubeEvent;

public final class KJSRarityStartupEvent implements KubeEvent {
}
