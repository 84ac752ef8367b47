package dev.latvian.mods.rhino;

/** Stand-in for Rhino's script object. */
public interface Scriptable {
}
