// Stand-in for the game's SubmitNodeCollector: keeps what is submitted.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

import org.joml.*;

/**
 * A class here, while the game's SubmitNodeCollector is an interface.
 */
public class SubmitNodeCollector {
    public record Node(String model, int tint, Matrix4f pose, int light, int overlay, int outlineColor) {
    }

    public final List<Node> nodes = new ArrayList<>();

    public void submit(PoseStack poseStack, String model, int tint, int light, int overlay, int outlineColor) {
        nodes.add(new Node(model, tint, new Matrix4f(poseStack.last()), light, overlay, outlineColor));
    }
}
