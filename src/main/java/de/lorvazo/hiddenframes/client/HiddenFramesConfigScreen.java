/*
 * Screen that edits the shared HiddenFrames.CONFIG in place, using two toggle buttons, two sliders
 * and a Done button stacked in a 200-pixel column. Every change is written to the in-memory config
 * at once. Nothing goes to storage until onClose calls save and returns to the parent screen.
 */
package de.lorvazo.hiddenframes.client;

import de.lorvazo.hiddenframes.HiddenFrames;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HiddenFramesConfigScreen extends Screen {
    private final Screen parent;
    private Button enabledButton;
    private Button overlapButton;

    public HiddenFramesConfigScreen(Screen parent) {
        super(Component.translatable("hiddenframes.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        // The column starts 60 pixels above the centre, and each row is 24 pixels below the last,
        // with a 28-pixel gap before Done.
        int y = this.height / 2 - 60;

        this.enabledButton = Button.builder(enabledLabel(), b -> {
            // The value is flipped first, so the label rebuilt next shows the new state.
            HiddenFrames.CONFIG.enabled = !HiddenFrames.CONFIG.enabled;
            b.setMessage(enabledLabel());
        }).bounds(centerX - 100, y, 200, 20).build();
        this.addRenderableWidget(this.enabledButton);
        y += 24;

        this.addRenderableWidget(new HitboxSlider(centerX - 100, y, 200, 20));
        y += 24;

        this.addRenderableWidget(new ItemScaleSlider(centerX - 100, y, 200, 20));
        y += 24;

        this.overlapButton = Button.builder(overlapLabel(), b -> {
            HiddenFrames.CONFIG.allowOverlap = !HiddenFrames.CONFIG.allowOverlap;
            b.setMessage(overlapLabel());
        }).bounds(centerX - 100, y, 200, 20).build();
        this.addRenderableWidget(this.overlapButton);
        y += 28;

        this.addRenderableWidget(Button.builder(Component.translatable("hiddenframes.config.done"),
            b -> this.onClose()).bounds(centerX - 100, y, 200, 20).build());
    }

    private Component enabledLabel() {
        return Component.translatable(
            HiddenFrames.CONFIG.enabled
                ? "hiddenframes.config.enabled.on"
                : "hiddenframes.config.enabled.off"
        );
    }

    private Component overlapLabel() {
        return Component.translatable(
            HiddenFrames.CONFIG.allowOverlap
                ? "hiddenframes.config.overlap.on"
                : "hiddenframes.config.overlap.off"
        );
    }

    @Override
    public void onClose() {
        // Escape and Done both end here, so every way of leaving the screen saves the config.
        HiddenFrames.CONFIG.save();
        this.minecraft.gui.setScreen(this.parent);
    }

    /**
     * Maps the slider's 0..1 position to a hitbox scale of 0.05..1.0, shown as a percentage.
     */
    private static class HitboxSlider extends AbstractSliderButton {
        HitboxSlider(int x, int y, int width, int height) {
            super(x, y, width, height, labelFor(HiddenFrames.CONFIG.clampedHitboxScale()),
                normalize(HiddenFrames.CONFIG.clampedHitboxScale()));
        }

        private static double normalize(double scale) {
            // Inverse of the mapping in updateMessage and applyValue. For example, a scale of 0.5
            // gives (0.5 - 0.05) / 0.95 ≈ 0.474.
            return (scale - 0.05) / 0.95;
        }

        private static Component labelFor(double scale) {
            // A scale of 0.474 rounds to 47, and 1.0 gives 100.
            return Component.translatable("hiddenframes.config.hitbox_size", Math.round(scale * 100));
        }

        @Override
        protected void updateMessage() {
            // Position 0 gives 0.05 (5%) and position 1 gives 1.0 (100%).
            double scale = 0.05 + this.value * 0.95;
            this.setMessage(labelFor(scale));
        }

        @Override
        protected void applyValue() {
            // Writes the raw field on every change; clampedHitboxScale is what the slider reads
            // back.
            HiddenFrames.CONFIG.hitboxScale = 0.05 + this.value * 0.95;
        }
    }

    /**
     * Maps the slider position to an item scale of 0.1..4.0, shown with two decimals.
     */
    private static class ItemScaleSlider extends AbstractSliderButton {
        ItemScaleSlider(int x, int y, int width, int height) {
            // Map [0.1, 4.0] onto [0, 1].
            super(x, y, width, height, labelFor(HiddenFrames.CONFIG.clampedItemScale()),
                normalize(HiddenFrames.CONFIG.clampedItemScale()));
        }

        private static double normalize(double scale) {
            // For example, a scale of 1.0 gives 0.9 / 3.9 ≈ 0.231.
            return (scale - 0.1) / 3.9;
        }

        private static Component labelFor(double scale) {
            // String.format uses the default locale, so the decimal separator can be a comma.
            return Component.translatable("hiddenframes.config.item_size", String.format("%.2f", scale));
        }

        @Override
        protected void updateMessage() {
            // Position 0 gives 0.1 and position 1 gives 4.0.
            double scale = 0.1 + this.value * 3.9;
            this.setMessage(labelFor(scale));
        }

        @Override
        protected void applyValue() {
            HiddenFrames.CONFIG.itemScale = 0.1 + this.value * 3.9;
        }
    }
}
