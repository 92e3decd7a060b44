/*
 * Client initializer that does nothing; command and config setup happen in Main.
 */
package mel.Polokalap.keybindconfigs.client;

import net.fabricmc.api.ClientModInitializer;

public class MainClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
