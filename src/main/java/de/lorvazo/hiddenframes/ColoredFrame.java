/*
 * Interface for reading and writing an item frame's tint as an int, where -1 means no tint.
 */
package de.lorvazo.hiddenframes;

public interface ColoredFrame {
    int hiddenframes$getColor();

    void hiddenframes$setColor(int color);
}
