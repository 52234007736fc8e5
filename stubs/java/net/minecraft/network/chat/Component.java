// Stand-in for the game's Component.
package net.minecraft.network.chat;

public interface Component {
    /** Text from the language file of the key's namespace (the part before the first dot). */
    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    String getString();

    MutableComponent copy();
}
