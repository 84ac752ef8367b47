/*
 * Acts as the loader. It constructs each mod class that ModFiles lists, then each plugin named in
 * any kubejs.plugins.txt, calling registerEvents, registerBindings and registerTypeWrappers on it
 * in that order. main hooks KJSRarityEvents.startupRegister to startupScript before calling
 * afterScriptsLoaded for STARTUP.
 */
package host;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.registry.RegistryKubeEvent;
import dev.latvian.mods.kubejs.script.BindingRegistry;
import dev.latvian.mods.kubejs.script.ScriptManager;
import dev.latvian.mods.kubejs.script.ScriptType;
import dev.latvian.mods.kubejs.script.TypeWrapperRegistry;
import dev.latvian.mods.rhino.BaseFunction;
import dev.latvian.mods.rhino.Context;
import dev.latvian.mods.rhino.Scriptable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.fml.loading.FMLPaths;

/**
 * The start: does the host's part for the mods on the class path, NeoForge's and then KubeJS's,
 * and runs a short startup script, written in Java, that prints what the mod gives. Run it with
 * the mixin agent; its argument is the game folder, made if missing.
 */
public final class Start {
    public final EventGroupRegistry events = new EventGroupRegistry();
    public final BindingRegistry bindings = new BindingRegistry(new Context(), new Scriptable() { }, new HashMap<>());
    public final TypeWrapperRegistry typeWrappers = new TypeWrapperRegistry();
    private final List<KubeJSPlugin> plugins = new ArrayList<>();

    public Start(Path gameDir) throws Exception {
        FMLPaths.loadAbsolutePaths(gameDir);
        for (String modClass : ModFiles.modClasses()) {
            Class.forName(modClass).getConstructor().newInstance();
        }
        for (URL list : ModFiles.resources("kubejs.plugins.txt")) {
            String text;
            try (InputStream in = list.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String line : text.split("\\R")) {
                if (!line.isBlank()) {
                    KubeJSPlugin plugin = (KubeJSPlugin) Class.forName(line.trim()).getConstructor().newInstance();
                    plugin.registerEvents(events);
                    plugin.registerBindings(bindings);
                    plugin.registerTypeWrappers(typeWrappers);
                    plugins.add(plugin);
                }
            }
        }
    }

    /** KubeJS's call once the scripts of a type have loaded. */
    public void afterScriptsLoaded(ScriptType type) {
        plugins.forEach(plugin -> plugin.afterScriptsLoaded(new ScriptManager(type)));
    }

    /** A script's call of a bound function, or of one of its properties when property is not null. */
    public Object call(String binding, String property, Object... args) {
        BaseFunction function = (BaseFunction) bindings.bindings().get(binding);
        if (property != null) {
            function = (BaseFunction) function.get(property);
        }
        return function.call(bindings.context(), bindings.scope(), function, args);
    }

    public static void main(String[] args) throws Exception {
        Start host = new Start(Files.createDirectories(Path.of(args[0])));
        host.events.get("KJSRarityEvents").get("startupRegister").listen(event -> host.startupScript());
        host.afterScriptsLoaded(ScriptType.STARTUP);
    }

    private void startupScript() {
        Map<String, Object> names = bindings.bindings();
        System.out.println("Saved slots: gold=" + call("CustomRarity", "slotOf", "kubejs_rarity:gold")
                + ", ruby=" + call("CustomRarity", "slotOf", "ruby") + ", jade=" + call("CustomRarity", "slotOf", "jade"));

        call("CustomRarity", null, "kubejs_rarity:gold", "#FFAA00", names.get("bold"));
        call("CustomRarity", "createRarity", "Ruby", "0xE0115F", true, false);
        try {
            RegistryKubeEvent.class.getMethod("createRarity", String.class, int.class, Object[].class)
                    .invoke(new RegistryKubeEvent<>(), "jade", 0x00A86B, new Object[] {names.get("italic"), names.get("underline")});
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }

        print("kubejs_rarity:gold", (Rarity) call("CustomRarity", "get", "kubejs_rarity:gold"));
        print("ruby", typeWrappers.wrap("ruby", Rarity.class));
        print("jade", typeWrappers.wrap("jade", Rarity.class));
        print("epic", typeWrappers.wrap("epic", Rarity.class));
    }

    private void print(String id, Rarity rarity) {
        Component name = new ItemStack(id + " sword", rarity).getHoverName();
        System.out.println(id + " -> " + rarity + " (slot " + call("CustomRarity", "slotOf", id) + ")"
                + "\n  slot style: " + rarity.getStyleModifier().apply(Style.EMPTY)
                + "\n  hover name: " + name.getString() + " " + name.getStyle());
    }
}
