// Stand-in for the game's DyeColor, with the texture diffuse colour the game gives the dye.
package net.minecraft.world.item;

public enum DyeColor {
    RED(0xB02E26);

    private final int textureDiffuseColor;

    DyeColor(int textureDiffuseColor) { this.textureDiffuseColor = textureDiffuseColor; }

    public int getTextureDiffuseColor() { return textureDiffuseColor; }
}
