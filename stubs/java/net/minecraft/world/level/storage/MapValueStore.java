// Stand-in for the game's saved entity data, in a map.
package net.minecraft.world.level.storage;

import java.util.*;

public class MapValueStore implements ValueInput, ValueOutput {
    public final Map<String, Object> values = new LinkedHashMap<>();

    @Override public void putInt(String key, int value) { values.put(key, value); }
    @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
    @Override public int getIntOr(String key, int fallback) { return values.get(key) instanceof Integer v ? v : fallback; }
    @Override public boolean getBooleanOr(String key, boolean fallback) { return values.get(key) instanceof Boolean v ? v : fallback; }
}
