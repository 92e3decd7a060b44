/*
 * Loads the config and registers the client command "keybind <Action> <Name>". With "save", every
 * class_304 in minecraft.field_1690.field_1839 is written into one JSON object, keyed by
 * method_1431, and that object is stored in ConfigFile under Name. With "load", that object is
 * read back, each stored value is applied through method_1641, and class_304.method_1426 is called
 * afterwards. Both actions share ConfigFile's in-memory object.
 */
package mel.Polokalap.keybindconfigs;

import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class Main implements ModInitializer {
    public static final String NAME = "KeybindConfigs";

    @Override
    public void onInitialize() {
        // Runs before the command exists, so "load" can see profiles written in earlier sessions.
        ConfigFile.load();

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("keybind")
                .then(ClientCommandManager.argument("Action", StringArgumentType.word())
                .suggests((context, builder) -> {
                // These are only suggestions. Any other word is accepted here and is handled by
                // the default branch.
                return class_2172.method_9265(Set.of("save", "load"), builder);
                })
                .then(ClientCommandManager.argument("Name", StringArgumentType.word())
                .executes(context -> {
                    String action = StringArgumentType.getString(context, "Action");
                    String name = StringArgumentType.getString(context, "Name");
                    if (name == null) {
                        context.getSource().sendFeedback(class_2561.method_43470("Not enough arguments!"));
                        return 0;
                    }
                    class_310 minecraft = class_310.method_1551();
                    // Returns 0 without any feedback when there is no client instance or
                    // field_1724 is null.
                    if (minecraft == null || minecraft.field_1724 == null) return 0;

                    // Lower-casing lets "SAVE" and "Load" work as well.
                    switch (action.toLowerCase()) {
                        case "save":
                            JsonObject keybinds = new JsonObject();
                            for (class_304 keybind : minecraft.field_1690.field_1839) {
                                // Each binding becomes a string entry. For example, "keybind save
                                // pvp" stores {"pvp": {<method_1431>: <method_1428>, ...}}.
                                keybinds.addProperty(keybind.method_1431(), keybind.method_1428());
                            }
                            // A profile with the same name is replaced, and the file is rewritten
                            // right away.
                            ConfigFile.setElement(name, keybinds);
                            context.getSource().sendFeedback(class_2561.method_43470("Binds saved as " + name + "!"));
                            return 1;
                        case "load":
                            // The null default marks a missing profile.
                            JsonObject json = (JsonObject) ConfigFile.get(name, null);
                            if (json == null) {
                                context.getSource().sendFeedback(class_2561.method_43470("Save doesn't exist!"));
                                return 0;
                            }
                            for (class_304 keybind : minecraft.field_1690.field_1839) {
                                // Bindings absent from the profile keep their current value, and
                                // profile entries that match no binding are ignored.
                                if (json.has(keybind.method_1431())) {
                                    String key = json.get(keybind.method_1431()).getAsString();
                                    minecraft.field_1690.method_1641(keybind, class_3675.method_15981(key));
                                }
                            }
                            // Called once, after all assignments are done.
                            class_304.method_1426();
                            context.getSource().sendFeedback(class_2561.method_43470("Keybinds loaded!"));
                            return 1;
                        // Reached for any action other than "save" or "load".
                        default:
                            context.getSource().sendFeedback(class_2561.method_43470("Set an argument!"));
                            return 0;
                    }
                }))
                ));
        });
    }
}
