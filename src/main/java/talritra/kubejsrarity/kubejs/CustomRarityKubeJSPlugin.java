/*
 * Wires the rarity feature into KubeJS. It registers the event group and publishes the
 * CustomRarity binding along with style-name constants. It also lets scripts pass strings wherever
 * a Rarity is expected, and it fires the startup event once startup scripts have loaded.
 */
package talritra.kubejsrarity.kubejs;

import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingRegistry;
import dev.latvian.mods.kubejs.script.ScriptManager;
import dev.latvian.mods.kubejs.script.ScriptType;
import dev.latvian.mods.kubejs.script.TypeWrapperRegistry;

import java.util.Locale;

import talritra.kubejsrarity.CustomRarityRuntime;

import net.minecraft.world.item.Rarity;

public final class CustomRarityKubeJSPlugin implements KubeJSPlugin {
    @Override
    public void registerEvents(EventGroupRegistry registry) {
        registry.register(KJSRarityEvents.GROUP);
    }

    @Override
    public void registerBindings(BindingRegistry bindings) {
        // The style constants are plain strings, and underline and strike are aliases that yield
        // the same values as underlined and strikethrough.
        bindings.add("CustomRarity", new CustomRarityBinding(bindings.context(), bindings.scope()));
        bindings.add("obfuscated", "obfuscated");
        bindings.add("italic", "italic");
        bindings.add("bold", "bold");
        bindings.add("underlined", "underlined");
        bindings.add("underline", "underlined");
        bindings.add("strikethrough", "strikethrough");
        bindings.add("strike", "strikethrough");
        bindings.add("reset", "reset");
    }

    @Override
    public void registerTypeWrappers(TypeWrapperRegistry registry) {
        // Any CharSequence is accepted, and a custom rarity id is tried first. When that lookup
        // throws IllegalArgumentException, the text is trimmed and upper-cased, with dashes and
        // spaces turned to underscores, so 'epic' becomes EPIC and 'very-rare' becomes VERY_RARE.
        registry.register(Rarity.class, (value, target) -> value instanceof CharSequence, value -> {
            String id = value.toString();
            try {
                return CustomRarityRuntime.get(id);
            } catch (IllegalArgumentException ignored) {
            }

            // Fall back to the vanilla enum constants
            return Rarity.valueOf(id.trim().toUpperCase(Locale.ROOT).replace('-', '_').replace(' ', '_'));
        });
    }

    @Override
    public void afterScriptsLoaded(ScriptManager manager) {
        // Posting only after startup scripts load means their startupRegister handlers are already
        // in place.
        if (manager.scriptType == ScriptType.STARTUP) {
            KJSRarityEvents.STARTUP_REGISTER.post(ScriptType.STARTUP, new KJSRarityStartupEvent());
        }
    }
}
