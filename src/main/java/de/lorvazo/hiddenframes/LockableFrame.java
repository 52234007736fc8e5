package de.lorvazo.hiddenframes;

public interface LockableFrame {
    boolean hiddenframes$isLocked();

    void hiddenframes$setLocked(boolean locked);
}
