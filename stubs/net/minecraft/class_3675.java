// Stand-in for Minecraft's input keys.
package net.minecraft;

public class class_3675 {
    public record class_306(String name) {
    }

    public static class_306 method_15981(String name) {
        return new class_306(name);
    }
}
