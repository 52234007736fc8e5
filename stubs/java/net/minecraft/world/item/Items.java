// Stand-in for the game's Items.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item AIR = register("air", Item::new, new Item.Properties());
    public static final Item HONEYCOMB = register("honeycomb", Item::new, new Item.Properties());
    public static final Item SHEARS = register("shears", Item::new, new Item.Properties());
    public static final Item POTION = register("potion", Item::new, new Item.Properties());
    public static final Item GLASS_BOTTLE = register("glass_bottle", Item::new, new Item.Properties());
    public static final Item STICK = register("stick", Item::new, new Item.Properties());
    public static final Item FILLED_MAP = register("filled_map", Item::new, new Item.Properties());
    public static final Item RED_DYE =
        register("red_dye", DyeItem::new, new Item.Properties().component(DataComponents.DYE, DyeColor.RED));

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
