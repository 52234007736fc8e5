package de.lorvazo.hiddenframes.client.mixin;

import de.lorvazo.hiddenframes.client.HFColoredState;

import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Adds our color and a cached backing {@link ItemStackRenderState} to each frame's
 * render state.
 */
@Mixin(ItemFrameRenderState.class)
public abstract class ItemFrameRenderStateMixin implements HFColoredState {
    /**
     * -1 means uncolored. The renderer then skips both the backing rebuild and the backing draw,
     * so any cached backing state is simply ignored.
     */
    @Unique private int hiddenframes$color = -1;
    /** Cached backing-item render state, rebuilt only when the color changes. */
    @Unique private ItemStackRenderState hiddenframes$backingState = new ItemStackRenderState();
    /** The color the cached backing state was built for (Integer.MIN_VALUE = none). */
    @Unique private int hiddenframes$backingColor = Integer.MIN_VALUE;

    @Override
    public int hiddenframes$getColor() {
        return this.hiddenframes$color;
    }

    @Override
    public void hiddenframes$setColor(int color) {
        this.hiddenframes$color = color;
    }

    @Override
    public ItemStackRenderState hiddenframes$getBackingState() {
        return this.hiddenframes$backingState;
    }

    @Override
    public void hiddenframes$setBackingState(ItemStackRenderState state) {
        // Holds the render state built for hiddenframes$backingColor. The renderer swaps in a new
        // object on rebuild instead of refilling this one.
        this.hiddenframes$backingState = state;
    }

    @Override
    public int hiddenframes$getBackingColor() {
        return this.hiddenframes$backingColor;
    }

    @Override
    public void hiddenframes$setBackingColor(int color) {
        this.hiddenframes$backingColor = color;
    }
}
