// Stand-in (stubs/) for Minecraft's Component: a literal text, or a translated one looked up in its namespace's lang file.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public interface Component extends FormattedText {

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /** The key's namespace is the part before its first dot; a key that the lang file lacks stands for itself. */
    static MutableComponent m_237115_(String key) {
        // Minecraft's resolves the key when the text is used, from all loaded languages, not from
        // one file.
        String file = "/assets/" + key.split("\\.")[0] + "/lang/en_us.json";
        try (InputStream in = Component.class.getResourceAsStream(file)) {
            Map<?, ?> lang = in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            Object text = lang.get(key);
            return new MutableComponent(text == null ? key : text.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
