/*
 * Entry class registered under the mod id; on construction it only logs how many rarity slots the
 * runtime preallocates.
 */
package talritra.kubejsrarity;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(CustomRarityMod.MOD_ID)
public final class CustomRarityMod {
    public static final String MOD_ID = "kubejs_rarity";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CustomRarityMod() {
        LOGGER.info("KubeJS Custom Rarity loaded with {} preallocated rarity slots", CustomRarityRuntime.SLOT_COUNT);
    }
}
