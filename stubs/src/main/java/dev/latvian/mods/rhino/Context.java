package dev.latvian.mods.rhino;

import org.mozilla.javascript.EvaluatorException;

/** Stand-in for KubeJS's Rhino context: JavaScript's conversions, handed on to Mozilla Rhino. */
public class Context {
    public String toString(Object value) {
        return org.mozilla.javascript.Context.toString(value);
    }

    public boolean toBoolean(Object value) {
        return org.mozilla.javascript.Context.toBoolean(value);
    }

    public double toNumber(Object value) {
        return org.mozilla.javascript.Context.toNumber(value);
    }

    /**
     * The context is ignored and no source position is attached, unlike Rhino, which looks up the
     * script's file and line.
     */
    public static EvaluatorException reportRuntimeError(String message, Context context) {
        return new EvaluatorException(message);
    }
}
