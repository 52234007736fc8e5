/*
 * Holds the mod's settings and moves them to and from a pretty-printed JSON file with Gson, which
 * fills public fields by name, so keys absent from the file keep the field initializers. load
 * falls back on failure: a missing, malformed or empty file yields a fresh default instance, and
 * save only logs an I/O failure. The clamped getters bound the scales on read and leave the stored
 * values as written.
 */
package de.lorvazo.hiddenframes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as JSON in hiddenframes.json under the loader's config dir.
 */
public class HiddenFramesConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public boolean enabled = true;
    public double hitboxScale = 0.5;
    public double itemScale = 1.0;
    public boolean allowOverlap = false;

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("hiddenframes.json");
    }

    /** A missing or unreadable file gives the defaults. */
    public static HiddenFramesConfig load() {
        Path path = path();
        try (Reader reader = Files.newBufferedReader(path)) {
            // fromJson gives null for an empty file; requireNonNull turns that into an exception,
            // and the catch below answers it with defaults.
            return Objects.requireNonNull(GSON.fromJson(reader, HiddenFramesConfig.class), "empty file");
        } catch (IOException | RuntimeException e) {
            HiddenFrames.LOGGER.warn("Could not read config {} ({}), using defaults", path, e.toString());
            return new HiddenFramesConfig();
        }
    }

    public void save() {
        Path path = path();
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException e) {
            HiddenFrames.LOGGER.error("Could not save config {}", path, e);
        }
    }

    public double clampedHitboxScale() {
        return Math.max(0.05, Math.min(1.0, hitboxScale));
    }

    public double clampedItemScale() {
        // An itemScale of 9 gives 4.0 here while the field keeps 9.
        return Math.max(0.1, Math.min(4.0, itemScale));
    }
}
