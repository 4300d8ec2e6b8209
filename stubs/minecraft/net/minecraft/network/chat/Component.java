// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat.Component): translatable text, resolved through Language.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.locale.Language;

public class Component {
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        String pattern = Language.get(key);
        if (args.length == 0) return pattern;
        // Fills arguments with String.format, unlike Minecraft, which parses only %s and %n$s
        // placeholders itself.
        return String.format(pattern, Arrays.stream(args)
                .map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }

    @Override
    public String toString() {
        return getString();
    }
}
