// Stand-in for the game's saved entity data, in a map.
package net.minecraft.world.level.storage;

import java.util.*;

public class MapValueStore extends LinkedHashMap<String, Object> implements ValueInput, ValueOutput {
    @Override public void putInt(String key, int value) { put(key, value); }
    @Override public void putBoolean(String key, boolean value) { put(key, value); }
    @Override public int getIntOr(String key, int fallback) { return get(key) instanceof Integer v ? v : fallback; }
    @Override public boolean getBooleanOr(String key, boolean fallback) { return get(key) instanceof Boolean v ? v : fallback; }
}
