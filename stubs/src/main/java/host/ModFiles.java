package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

/**
 * Stand-in for NeoForge's mod discovery: the mods are what has a META-INF/neoforge.mods.toml on
 * the class path, and the host reads from them what that file and their other resources name.
 */
public final class ModFiles {
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

    private ModFiles() {
    }

    static List<URL> resources(String name) {
        try {
            return Collections.list(LOADER.getResources(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The value of key in each entry of a table array, such as config in [[mixins]]. */
    static List<String> values(String table, String key) {
        List<String> values = new ArrayList<>();
        for (URL toml : resources("META-INF/neoforge.mods.toml")) {
            List<Config> entries = new TomlParser().parse(toml).getOrElse(table, List.of());
            for (Config entry : entries) {
                String value = entry.get(key);
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    /** The entries for one enum (internal name) in the mods' enum-extension files. */
    public static List<JsonObject> enumExtensions(String enumName) {
        List<JsonObject> entries = new ArrayList<>();
        for (String file : values("mods", "enumExtensions")) {
            try (Reader reader = new InputStreamReader(LOADER.getResourceAsStream(file), StandardCharsets.UTF_8)) {
                for (JsonElement entry : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("entries")) {
                    if (entry.getAsJsonObject().get("enum").getAsString().equals(enumName)) {
                        entries.add(entry.getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return entries;
    }

    /** The classes marked @Mod in the mods' folders, found in their bytes without loading them. */
    static List<String> modClasses() throws IOException, URISyntaxException {
        List<String> found = new ArrayList<>();
        for (URL toml : resources("META-INF/neoforge.mods.toml")) {
            try (Stream<Path> files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    if (node.visibleAnnotations != null && node.visibleAnnotations.stream()
                            .anyMatch(annotation -> annotation.desc.equals("Lnet/neoforged/fml/common/Mod;"))) {
                        found.add(node.name.replace('/', '.'));
                    }
                }
            }
        }
        return found;
    }
}
