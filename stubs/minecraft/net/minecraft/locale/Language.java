// Stand-in for Minecraft 1.20.1 (net.minecraft.locale.Language): the English texts the host has loaded.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    // The one vanilla text that the mod's screens show.
    private static final Map<String, String> TEXTS = new HashMap<>(Map.of("container.inventory", "Inventory"));

    private Language() {
    }

    /** Reads assets/<namespace>/lang/en_us.json from the class path, if present. */
    public static void load(String namespace) {
        String path = "assets/" + namespace + "/lang/en_us.json";
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return;
            Map<String, String> texts = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
            TEXTS.putAll(texts);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text for the key, or the key itself where none is loaded. */
    public static String get(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
