// Stand-in for Minecraft's command source.
package net.minecraft;

import com.mojang.brigadier.SuggestionsBuilder;

public interface class_2172 {
    /**
     * Keeps only whole-prefix matches and returns the builder itself rather than a
     * CompletableFuture of suggestions.
     */
    static SuggestionsBuilder method_9265(Iterable<String> candidates, SuggestionsBuilder builder) {
        for (String candidate : candidates) {
            if (candidate.toLowerCase().startsWith(builder.remaining.toLowerCase())) {
                builder.add(candidate);
            }
        }
        return builder;
    }
}
