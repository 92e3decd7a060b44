/*
 * Keeps one JSON object in memory and mirrors it to config.json in a KeybindConfigs folder under
 * the Fabric config directory. Call load first: it reads the file, or creates an empty one. set
 * and setElement change the shared object and then rewrite the whole file. get reads only from
 * memory.
 */
package mel.Polokalap.keybindconfigs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigFile {
    private static final Gson gson = new Gson();
    private static final File dir = FabricLoader.getInstance().getConfigDir().resolve("KeybindConfigs").toFile();
    private static JsonObject json = new JsonObject();
    private static final File file = new File(dir, "config.json");

    public static void load() {
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (file.exists()) {
                try (FileReader reader = new FileReader(file)) {
                    json = gson.fromJson(reader, JsonObject.class);
                    if (json == null) {
                        json = new JsonObject();
                    }
                }
            } else {
                file.createNewFile();
                json = new JsonObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If reading or parsing fails, this tries to move the file aside with a ".bak" suffix
            // and starts from an empty object.
            file.renameTo(new File(file + ".bak"));
            json = new JsonObject();
        }
    }

    public static void save() {
        // Overwrites the file with the full current object. Failures are rethrown unchecked, so
        // they reach the callers of set and setElement.
        try (FileWriter writer = new FileWriter(file)) {
            gson.toJson(json, writer);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Object get(String key, Object def) {
        // def is returned only when the key is absent. A present key is always read as a nested
        // JSON object.
        if (!json.has(key)) return def;
        return json.get(key).getAsJsonObject();
    }

    public static void set(String key, Object value) {
        // Stores the value's toString result as a JSON string.
        json.addProperty(key, value.toString());
        save();
    }

    public static void setElement(String key, JsonElement value) {
        json.add(key, value);
        save();
    }
}
