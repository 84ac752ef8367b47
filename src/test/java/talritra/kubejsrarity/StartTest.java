/*
 * Runs host.Start in two fresh JVMs, one after the other, on the same game folder and compares
 * what each one prints. The first run finds no saved slots. The second must read the slots the
 * first run saved and print the same id-to-slot lines.
 */
package talritra.kubejsrarity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start, run twice on one game folder, as a restart of the game would. */
class StartTest {
    @TempDir
    Path gameDir;

    /**
     * Launches the same java with the Mixin agent named by the agent property and this test's
     * class path, with stderr merged into stdout. It fails with the full output unless the exit
     * code is 0.
     */
    List<String> start() throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:" + System.getProperty("agent"), "-cp", System.getProperty("java.class.path"),
                "host.Start", gameDir.toString()).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child never blocks on a full pipe.
        List<String> lines = new String(process.getInputStream().readAllBytes()).lines().toList();
        assertEquals(0, process.waitFor(), String.join("\n", lines));
        return lines;
    }

    @Test
    void aRestartGivesEachIdItsSavedSlot() throws Exception {
        List<String> first = start();
        List<String> second = start();
        assertTrue(first.contains("Saved slots: gold=null, ruby=null, jade=null"), String.join("\n", first));
        assertTrue(second.contains("Saved slots: gold=slot_000, ruby=slot_001, jade=slot_002"), String.join("\n", second));
        // The lines containing " -> " must match between the two runs, so the restart reproduces
        // each one exactly.
        assertEquals(first.stream().filter(line -> line.contains(" -> ")).toList(),
                second.stream().filter(line -> line.contains(" -> ")).toList());
    }
}
