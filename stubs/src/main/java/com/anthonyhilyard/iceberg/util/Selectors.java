package com.anthonyhilyard.iceberg.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Rarity;

/** Stand-in for Iceberg's tooltip selectors: only its map of rarities by selector name. */
public final class Selectors {
    public static final Map<String, Rarity> rarities = new HashMap<>();

    private Selectors() {
    }
}
