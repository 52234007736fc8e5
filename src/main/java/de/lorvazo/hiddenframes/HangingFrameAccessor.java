package de.lorvazo.hiddenframes;

import net.minecraft.core.Direction;

/**
 * Exposes the facing direction and bounding-box recalculation of a hanging frame.
 */
public interface HangingFrameAccessor {
    Direction hiddenframes$getDirection();

    /**
     * Recomputes the hitbox from the frame's current state and facing.
     */
    void hiddenframes$recalculateBoundingBox();
}
