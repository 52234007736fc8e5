// Stand-in for the game's Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;

public final class Potions {
    public static final Holder<Potion> WATER = new Holder<>(new Potion("water"));

    public record Potion(String name) {
    }
}
