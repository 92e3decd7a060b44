// Stand-in for Brigadier's suggestions.
package com.mojang.brigadier;

import java.util.ArrayList;

/**
 * Suggestions are a bare string list here.
 */
public class SuggestionsBuilder extends ArrayList<String> {
    public final String remaining;

    SuggestionsBuilder(String remaining) {
        this.remaining = remaining;
    }
}
