// Stand-in for the game's MutableComponent: text whose keys resolve from assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

public class MutableComponent implements Component {
    /** Literal text, or the key when args is not null. */
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public MutableComponent append(String literal) { return append(new MutableComponent(literal, null)); }

    public MutableComponent append(Component part) {
        siblings.add(part);
        return this;
    }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(text, args);
        copy.siblings.addAll(siblings);
        return copy;
    }

    /** A key missing from the language file shows as the key itself. */
    @Override
    public String getString() {
        String own = text;
        if (args != null) {
            // Only the lang file of the key's text before its first dot is read, and it is read
            // again on each call, while the game merges every namespace's file into one table.
            String namespace = text.substring(0, Math.max(0, text.indexOf('.')));
            Object pattern = load(namespace).get(text);
            own = pattern == null ? text : String.format((String) pattern, args);
        }
        StringBuilder out = new StringBuilder(own);
        siblings.forEach(part -> out.append(part.getString()));
        return out.toString();
    }

    private static Map<?, ?> load(String namespace) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
