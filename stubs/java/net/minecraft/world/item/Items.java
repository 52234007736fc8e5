// Stand-in for the game's Items.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item HONEYCOMB = register("honeycomb");
    public static final Item SHEARS = register("shears");
    public static final Item POTION = register("potion");
    public static final Item GLASS_BOTTLE = register("glass_bottle");
    public static final Item STICK = register("stick");
    public static final Item FILLED_MAP = register("filled_map");
    public static final Item RED_DYE =
        register("red_dye", DyeItem::new, new Item.Properties().component(DataComponents.DYE, DyeColor.RED));

    private static Item register(String name) {
        return register(name, Item::new, new Item.Properties());
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
