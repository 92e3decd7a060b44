// Stand-in for Brigadier's word argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public class StringArgumentType {
    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        // Missing names give null, where Brigadier throws.
        return context.get(name);
    }
}
