package net.neoforged.fml.common.asm.enumextension;

/** Stand-in for NeoForge's enum-extension proxy: keeps the parameters of the constant to add. */
public record EnumProxy<T>(Class<T> enumClass, Object... parameters) {
}
