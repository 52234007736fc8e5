// Stand-in for the game's ItemFrameRenderer: only the framed map or item, unlit.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;

public class ItemFrameRenderer<T extends ItemFrame> extends EntityRenderer<T, ItemFrameRenderState> {
    private static final int FULL_BRIGHT = 0xF000F0;
    private final ItemModelResolver itemModelResolver;

    public ItemFrameRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemModelResolver = context.itemModelResolver();
    }

    public void extractRenderState(T frame, ItemFrameRenderState state, float partialTicks) {
        state.isInvisible = frame.isInvisible();
        // Every frame gets full brightness here, while the game takes the light from the frame's
        // position.
        state.lightCoords = FULL_BRIGHT;
        state.direction = frame.getDirection();
        state.mapId = frame.getFramedMapId(frame.getItem());
        itemModelResolver.updateForNonLiving(state.item, state.mapId == null ? frame.getItem() : ItemStack.EMPTY, ItemDisplayContext.FIXED, frame);
    }

    public void submit(ItemFrameRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        poseStack.pushPose();
        Direction direction = state.direction;
        // This only shifts toward the wall, while the game also turns the pose to face the frame's
        // direction and by the item's rotation.
        poseStack.translate(-direction.getStepX() * 0.4375D, -direction.getStepY() * 0.4375D, -direction.getStepZ() * 0.4375D);
        if (state.mapId != null) {
            poseStack.scale(0.0078125F, 0.0078125F, 0.0078125F);
            collector.submit(poseStack, "map_" + state.mapId.id(), -1, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
        } else if (!state.item.isEmpty()) {
            poseStack.scale(0.5F, 0.5F, 0.5F);
            state.item.submit(poseStack, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
        }
        poseStack.popPose();
    }
}
