package net.neoforged.fml.loading;

import java.nio.file.Path;

/**
 * Stand-in for NeoForge's game paths. The game folder is set by whoever starts the mod, as
 * NeoForge takes it from its launch arguments.
 */
public enum FMLPaths {
    /**
     * Only CONFIGDIR exists here; NeoForge's enum has more paths.
     */
    CONFIGDIR("config");

    private static Path gameDir;
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public static void loadAbsolutePaths(Path gameDir) {
        FMLPaths.gameDir = gameDir;
    }

    public Path get() {
        return gameDir.resolve(relative);
    }
}
