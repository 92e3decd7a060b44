// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
    final String name;
    class_3675.class_306 key;

    class_304(String name, String key) {
        this.name = name;
        this.key = class_3675.method_15981(key);
    }

    public String method_1431() {
        return name;
    }

    public String method_1428() {
        return key.name();
    }

    /**
     * Empty here, whereas the game rebuilds its key-to-binding lookup.
     */
    public static void method_1426() {
    }
}
