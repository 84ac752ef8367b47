package dev.latvian.mods.rhino;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Rhino's function object: callable, with named properties. Scripts here are Java,
 * so there is no scope chain, no prototypes and no property attributes.
 */
public class BaseFunction implements Scriptable {
    public static final int READONLY = 1;
    public static final int PERMANENT = 4;

    private final Map<String, Object> properties = new HashMap<>();

    public void setParentScope(Scriptable scope) {
    }

    public void setPrototype(Scriptable prototype) {
    }

    public Scriptable getClassPrototype(Context context) {
        return null;
    }

    public void defineProperty(Context context, String name, Object value, int attributes) {
        properties.put(name, value);
    }

    public Object get(String name) {
        return properties.get(name);
    }

    public String getFunctionName() {
        return "";
    }

    public int getArity() {
        return 0;
    }

    public int getLength() {
        return 0;
    }

    /**
     * This gives null, while Rhino's BaseFunction.call gives Undefined.
     */
    public Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        return null;
    }
}
