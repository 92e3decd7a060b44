// Stand-in for Brigadier's node builders.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
    List<ArgumentBuilder<S>> children = new ArrayList<>();
    String name;
    boolean literal;
    /**
     * Unlike Brigadier's CommandSyntaxException, a node with no command throws RuntimeException
     * here.
     */
    ToIntFunction<CommandContext<S>> command = context -> {
        throw new RuntimeException("Unknown or incomplete command");
    };
    BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions = (context, builder) -> builder;

    public ArgumentBuilder(String name, boolean literal) {
        this.name = name;
        this.literal = literal;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions) {
        this.suggestions = suggestions;
        return this;
    }
}
