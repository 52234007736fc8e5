// Stand-in for the game's ItemStackRenderState.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;

/**
 * One model name and tint stand in for the game's layers of models.
 */
public class ItemStackRenderState {
    String model;
    int tint = -1;

    public boolean isEmpty() { return model == null; }

    public void clear() {
        model = null;
        tint = -1;
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
        collector.submit(poseStack, model, tint, light, overlay, outlineColor);
    }
}
