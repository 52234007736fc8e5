// Stand-in for the game's PotionContents.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;

public record PotionContents(Holder<Potions.Potion> potion) {
    public boolean is(Holder<Potions.Potion> other) {
        return potion.equals(other);
    }
}
