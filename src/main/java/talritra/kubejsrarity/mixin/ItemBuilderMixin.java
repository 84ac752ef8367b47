package talritra.kubejsrarity.mixin;

import dev.latvian.mods.kubejs.item.ItemBuilder;
import dev.latvian.mods.kubejs.registry.BuilderBase;

import talritra.kubejsrarity.CustomRarityRuntime;
import talritra.kubejsrarity.RarityDefinition;

import net.minecraft.world.item.Rarity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ItemBuilder.class, remap = false)
public abstract class ItemBuilderMixin {

	@Shadow
	public transient Rarity rarity;

	/**
	 * Binds a pending custom rarity definition, if any, to this builder's item id
	 * before storing the vanilla rarity.
	 */
	public ItemBuilder rarity(Rarity rarity) {
		// The pending definition is consumed, so only the first rarity call after it is queued
		// binds it; later calls find nothing and bind no custom rarity.
		RarityDefinition definition = CustomRarityRuntime.consumePending();
		if (definition != null) {
			// The double cast through Object lets the mixin reach the builder's id, since this
			// class does not extend BuilderBase.
			CustomRarityRuntime.assign(((BuilderBase<?>) (Object) this).id, definition.id());
		}

		this.rarity = rarity;
		return (ItemBuilder) (Object) this;
	}
}
