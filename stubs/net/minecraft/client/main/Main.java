// Stand-in for the game: runs typed chat lines as commands.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_310;

public class Main {
    public static CommandDispatcher<FabricClientCommandSource> start() {
        new mel.Polokalap.keybindconfigs.Main().onInitialize();
        new mel.Polokalap.keybindconfigs.client.MainClient().onInitializeClient();
        class_310.method_1551().field_1724 = new Object();
        var dispatcher = new CommandDispatcher<FabricClientCommandSource>();
        // Null is passed where Fabric API gives registry access.
        ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null));
        return dispatcher;
    }

    public static void main(String[] args) {
        var dispatcher = start();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            String line = input.nextLine();
            try {
                if (line.endsWith("\t")) {
                    System.out.println(dispatcher.getSuggestions(line.replace("\t", "")));
                } else {
                    dispatcher.execute(line, message -> System.out.println(message.string()));
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
