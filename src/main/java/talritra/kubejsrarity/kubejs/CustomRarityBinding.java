/*
 * Exposes a callable script global that builds rarities from an id, a color and optional styles,
 * plus get and slotOf lookups. Calling the object itself and calling its createRarity property
 * both reach the same create path. That path checks the argument count, parses the color, then
 * picks either the boolean or the style-list overload of the runtime.
 */
package talritra.kubejsrarity.kubejs;

import dev.latvian.mods.rhino.BaseFunction;
import dev.latvian.mods.rhino.Context;
import dev.latvian.mods.rhino.Scriptable;

import talritra.kubejsrarity.CustomRarityRuntime;

public final class CustomRarityBinding extends BaseFunction {
    public CustomRarityBinding(Context context, Scriptable scope) {
        setParentScope(scope);
        setPrototype(getClassPrototype(context));

        // READONLY | PERMANENT keeps scripts from reassigning or deleting these members, so every
        // script sees the same three functions.
        defineProperty(context, "createRarity", new CreateFunction(), READONLY | PERMANENT);
        defineProperty(context, "get", new GetFunction(), READONLY | PERMANENT);
        defineProperty(context, "slotOf", new SlotOfFunction(), READONLY | PERMANENT);
    }

    @Override
    public String getFunctionName() {
        return "CustomRarity";
    }

    @Override
    public int getArity() {
        return 4;
    }

    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        return create(context, args);
    }

    private static Object create(Context context, Object[] args) {
        if (args.length < 2) {
            throw Context.reportRuntimeError(
                "CustomRarity(id, color[, obfuscated[, italic]]) requires at least id and color",
                context
            );
        }

        String id = context.toString(args[0]);
        int color = colorArg(context.toString(args[1]), context);

        // A Boolean third argument selects the flag overload, and the fourth argument is then
        // converted with toBoolean whatever its type, or is false when absent. Any other third
        // argument, such as the bold binding string, sends everything from index 2 on to the style
        // overload, so CustomRarity('x', '#FFAA00', bold, italic) passes ['bold', 'italic'].
        if (args.length >= 3 && args[2] instanceof Boolean) {
            boolean obfuscated = context.toBoolean(args[2]);
            boolean italic = args.length >= 4 && context.toBoolean(args[3]);
            return CustomRarityRuntime.createRarity(id, color, obfuscated, italic);
        }

        Object[] styles = new Object[Math.max(0, args.length - 2)];
        if (styles.length > 0) {
            System.arraycopy(args, 2, styles, 0, styles.length);
        }
        return CustomRarityRuntime.createRarity(id, color, styles);
    }

    /**
     * Hex strings with a # or 0x prefix are parsed in base 16 through long, so eight-digit values
     * fit: '#FF5555' gives 16733525 and '#FFFFFFFF' casts to -1. Anything else goes through script
     * number conversion, so 16733525 passes as is.
     */
    private static int colorArg(String value, Context context) {
        String raw = value.trim();
        if (raw.startsWith("#")) {
            return (int) Long.parseLong(raw.substring(1), 16);
        }
        if (raw.startsWith("0x") || raw.startsWith("0X")) {
            return (int) Long.parseLong(raw.substring(2), 16);
        }
        return (int) context.toNumber(value);
    }

    private static final class CreateFunction extends BaseFunction {
        @Override
        public String getFunctionName() {
            return "createRarity";
        }

        @Override
        public int getArity() {
            return 4;
        }

        @Override
        public Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
            return create(context, args);
        }
    }

    private static final class GetFunction extends BaseFunction {
        @Override
        public String getFunctionName() {
            return "get";
        }

        @Override
        public int getArity() {
            return 1;
        }

        @Override
        public Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
            // Both lookups stringify the first argument and forward it, ignoring any extra
            // arguments.
            if (args.length < 1) {
                throw Context.reportRuntimeError("CustomRarity.get(id) requires an id", context);
            }
            return CustomRarityRuntime.get(context.toString(args[0]));
        }
    }

    private static final class SlotOfFunction extends BaseFunction {
        @Override
        public String getFunctionName() {
            return "slotOf";
        }

        @Override
        public int getArity() {
            return 1;
        }

        @Override
        public Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
            if (args.length < 1) {
                throw Context.reportRuntimeError("CustomRarity.slotOf(id) requires an id", context);
            }
            return CustomRarityRuntime.slotOf(context.toString(args[0]));
        }
    }
}
