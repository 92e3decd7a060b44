/*
 * Runs the keybind client command through a dispatcher Main.start() builds once, checking results,
 * feedback and bound keys. Tests share that dispatcher, the client and the config folder; JUnit
 * gives each test a new instance, so each feedback list holds only its own messages.
 */
package mel.Polokalap.keybindconfigs;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.junit.Test;

public class MainTest {
    private static final CommandDispatcher<FabricClientCommandSource> dispatcher = net.minecraft.client.main.Main.start();
    private final class_310 client = class_310.method_1551();
    private final List<String> feedback = new ArrayList<>();

    private int run(String line) {
        // Returns 1 on success and 0 on failure in these tests.
        return dispatcher.execute(line, message -> feedback.add(message.string()));
    }

    @Test
    public void savesLoadAfterRestart() {
        class_304 forward = client.field_1690.field_1839[0];
        assertEquals(1, run("keybind SAVE one"));
        // Rebinding forward from w to j after saving lets loading one prove it restores w.
        client.field_1690.method_1641(forward, class_3675.method_15981("key.keyboard.j"));
        // An empty save named none changes no key when loaded, so forward stays on j.
        ConfigFile.setElement("none", new JsonObject());
        ConfigFile.load();
        run("keybind load none");
        assertEquals("key.keyboard.j", forward.method_1428());
        assertEquals(1, run("keybind load one"));
        assertEquals("key.keyboard.w", forward.method_1428());
        assertEquals(List.of("Binds saved as one!", "Keybinds loaded!", "Keybinds loaded!"), feedback);
    }

    @Test
    public void failuresReturnZero() throws Exception {
        Path file = Path.of("config/KeybindConfigs/config.json");
        Files.writeString(file, "{");
        ConfigFile.load();
        // A malformed file is kept as config.json.bak.
        assertEquals("{", Files.readString(Path.of(file + ".bak")));
        Files.writeString(file, "");
        ConfigFile.load();
        assertEquals(0, run("keybind load one"));
        assertEquals(0, run("keybind drop a"));
        client.field_1724 = null;
        assertEquals(0, run("keybind save gone"));
        // Restored because the client is shared with the other tests.
        client.field_1724 = new Object();
        assertEquals(List.of("Save doesn't exist!", "Set an argument!"), feedback);
    }

    @Test
    public void suggestsMatchingActions() {
        assertEquals(List.of("save"), dispatcher.getSuggestions("keybind s"));
    }
}
