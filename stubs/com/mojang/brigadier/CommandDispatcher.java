// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import java.util.List;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, false);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        return walk(line.split(" "), 0, context).command.applyAsInt(context);
    }

    public List<String> getSuggestions(String line) {
        CommandContext<S> context = new CommandContext<>(null);
        String[] words = line.split(" ", -1);
        SuggestionsBuilder builder = new SuggestionsBuilder(words[words.length - 1]);
        walk(words, 1, context).children.forEach(child -> child.suggestions.apply(context, builder));
        return builder;
    }

    private ArgumentBuilder<S> walk(String[] words, int left, CommandContext<S> context) {
        ArgumentBuilder<S> node = root;
        for (int i = 0; i < words.length - left; i++) {
            String word = words[i];
            // First matching child wins; an unmatched word gets a throwing node, where Brigadier
            // reports a parse error.
            node = node.children.stream()
                .filter(child -> child.literal ? child.name.equals(word) : !word.isEmpty())
                .findFirst().orElse(new ArgumentBuilder<>(word, true));
            context.put(node.name, word);
        }
        return node;
    }
}
