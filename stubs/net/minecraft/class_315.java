// Stand-in for Minecraft's options.
package net.minecraft;

public class class_315 {
    public final class_304[] field_1839 = {
        new class_304("key.forward", "key.keyboard.w"),
        new class_304("key.jump", "key.keyboard.space")
    };

    public void method_1641(class_304 keybind, class_3675.class_306 key) {
        // Unlike Minecraft, options are not saved.
        keybind.key = key;
    }
}
