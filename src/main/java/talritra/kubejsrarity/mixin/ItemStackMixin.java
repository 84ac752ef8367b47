/*
 * Restyles an item's hover name when its rarity has a custom definition. After getHoverName
 * returns, the handler looks the rarity up in CustomRarityRuntime and, if found, swaps the result
 * for a copy styled from the definition's slot and the original style.
 */
package talritra.kubejsrarity.mixin;

import talritra.kubejsrarity.CustomRarityRuntime;
import talritra.kubejsrarity.RarityDefinition;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {
    /**
     * Injecting at RETURN lets the vanilla name be built first; cancellable is required for
     * setReturnValue.
     */
    @Inject(method = "getHoverName", at = @At("RETURN"), cancellable = true)
    private void kubejsRarity$customNameStyle(CallbackInfoReturnable<Component> cir) {
        // The cast through Object is needed because the mixin class is not an ItemStack at compile
        // time.
        ItemStack stack = (ItemStack) (Object) this;

        RarityDefinition definition = CustomRarityRuntime.get(stack.getRarity());
        // Rarities without a definition keep the unchanged name.
        if (definition == null) {
            return;
        }

        // Copy the returned name and restyle it with the custom rarity's style
        cir.setReturnValue(cir.getReturnValue().copy().setStyle(CustomRarityRuntime.applyStyle(definition.slot(), cir.getReturnValue().getStyle())));
    }
}
