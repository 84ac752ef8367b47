/*
 * Gives scripts inside a registry event the same rarity factory as the CustomRarity global. Fixed
 * Java signatures take the place of runtime argument checks: two to four typed parameters, or id
 * and color followed by any style values.
 */
package talritra.kubejsrarity.mixin;

import dev.latvian.mods.kubejs.registry.RegistryKubeEvent;

import talritra.kubejsrarity.CustomRarityRuntime;

import net.minecraft.world.item.Rarity;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Adds {@code createRarity} overloads to {@link RegistryKubeEvent}, all delegating to
 * {@link CustomRarityRuntime}.
 */
@Mixin(value = RegistryKubeEvent.class, remap = false)
public abstract class RegistryKubeEventMixin {

    public Rarity createRarity(String id, int color) {
        return CustomRarityRuntime.createRarity(id, color);
    }

    public Rarity createRarity(String id, int color, boolean obfuscated) {
        return CustomRarityRuntime.createRarity(id, color, obfuscated);
    }

    public Rarity createRarity(String id, int color, boolean obfuscated, boolean italic) {
        return CustomRarityRuntime.createRarity(id, color, obfuscated, italic);
    }

    /**
     * Style values arrive unchanged, for example the bold or underlined binding strings.
     */
    public Rarity createRarity(String id, int color, Object... styles) {
        return CustomRarityRuntime.createRarity(id, color, styles);
    }
}
