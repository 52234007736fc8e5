// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.resources.*;

public class Item {
    private final ResourceKey<Item> id;
    final Map<DataComponentType<?>, Object> components;

    /**
     * A missing id stays null here, while the game's Item constructor throws when no id was set.
     */
    public Item(Properties properties) { this.id = properties.id; this.components = properties.components; }

    public ResourceKey<Item> getId() { return id; }
    @Override public String toString() { return id.location().toString(); }

    public static class Properties {
        private ResourceKey<Item> id;
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
