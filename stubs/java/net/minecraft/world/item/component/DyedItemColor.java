// Stand-in for the game's DyedItemColor.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {
}
