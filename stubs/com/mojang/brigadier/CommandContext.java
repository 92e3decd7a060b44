// Stand-in for Brigadier's command context.
package com.mojang.brigadier;

import java.util.HashMap;

/**
 * Arguments are plain string map entries here, unlike Brigadier's typed getArgument.
 */
public class CommandContext<S> extends HashMap<String, String> {
    final S source;

    CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
