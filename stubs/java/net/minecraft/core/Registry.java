// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // A repeated key overwrites the old value here, while the game's registry throws.
        registry.values.put(key.location(), value);
        return value;
    }

    public T getValue(Identifier id) {
        return values.get(id);
    }
}
