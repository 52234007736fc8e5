package de.lorvazo.hiddenframes.client;

import net.minecraft.client.renderer.item.ItemStackRenderState;

public interface HFColoredState {
    int hiddenframes$getColor();

    void hiddenframes$setColor(int rgb);

    ItemStackRenderState hiddenframes$getBackingState();

    void hiddenframes$setBackingState(ItemStackRenderState state);

    int hiddenframes$getBackingColor();

    void hiddenframes$setBackingColor(int rgb);
}
