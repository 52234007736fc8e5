/*
 * Changes how item frames are drawn on the client. Render-state extraction copies a colored
 * frame's color into the per-frame render state. When that color differs from the one the cached
 * backing was built for, it resolves a new item render state for the backing item tinted with that
 * color and stores it. Submit then draws that cached state behind the frame, reading only what
 * extraction stored. Separately, the second scale call inside submit is redirected so the item in
 * an invisible frame gets an extra scale factor from the config.
 */
package de.lorvazo.hiddenframes.client.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import de.lorvazo.hiddenframes.ColoredFrame;
import de.lorvazo.hiddenframes.HiddenFrames;
import de.lorvazo.hiddenframes.client.HFColoredState;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemFrameRenderer;
import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Render changes for item frames:
 * <ul>
 *   <li>Scaled item inside hidden frames ({@link #hiddenframes$scaleItem}).</li>
 *   <li>A colored backing item drawn behind colored frames ({@link #hiddenframes$renderBacking}).</li>
 * </ul>
 */
@Mixin(ItemFrameRenderer.class)
public abstract class ItemFrameRendererMixin<T extends ItemFrame> extends EntityRenderer<T, ItemFrameRenderState> {
    /**
     * Resolver used to turn the tinted backing stack into an item render state during extraction.
     */
    @Shadow @Final private ItemModelResolver itemModelResolver;

    /** Uniform scale of the backing item. */
    private static final float BACKING_SCALE = 0.625F;
    /** Offset of the backing along the frame's local z axis. */
    private static final float BACKING_Z = 0.47F;

    protected ItemFrameRendererMixin(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The second scale call scales the item. We only change x/y/z,
     * so the rest of the transform stays vanilla.
     */
    @Redirect(
        method = "submit(Lnet/minecraft/client/renderer/entity/state/ItemFrameRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V",
        at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;scale(FFF)V", ordinal = 1)
    )
    private void hiddenframes$scaleItem(PoseStack poseStack, float x, float y, float z,
                                        ItemFrameRenderState state,
                                        PoseStack submitPoseStack,
                                        SubmitNodeCollector collector,
                                        CameraRenderState camera) {
        // Each scale component is multiplied by the clamped config factor, e.g. a component of 0.5
        // with an item scale of 1.5 becomes 0.75.
        if (HiddenFrames.CONFIG.enabled && state.isInvisible) {
            float itemScale = (float) HiddenFrames.CONFIG.clampedItemScale();
            poseStack.scale(x * itemScale, y * itemScale, z * itemScale);
        } else {
            // With the mod disabled or a visible frame, the original arguments pass through
            // unchanged, so the transform matches vanilla.
            poseStack.scale(x, y, z);
        }
    }

    /**
     * Runs at the tail, after vanilla has filled the render state, so only the color and backing
     * fields are added here.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void hiddenframes$extractColor(T entity, ItemFrameRenderState state, float partialTicks, CallbackInfo ci) {
        if (!(entity instanceof ColoredFrame colored)) {
            return;
        }

        HFColoredState hfState = (HFColoredState) state;
        int color = colored.hiddenframes$getColor();
        // The color is copied on every call, including -1, so a frame whose color is cleared stops
        // drawing its backing in submit even though the cached backing stays.
        hfState.hiddenframes$setColor(color);

        // A color of -1 means uncolored; the cached backing is left as it is.
        if (color == -1) {
            return;
        }

        // Rebuild the cached backing-item render state only when the color changed.
        // The backing item is tinted via the dyed_color component.
        if (hfState.hiddenframes$getBackingColor() == color) {
            // Cache hit: a frame keeping the same color skips building a stack and resolving its
            // model each frame.
            return;
        }
        hfState.hiddenframes$setBackingColor(color);

        ItemStack fake = new ItemStack(HiddenFrames.FRAME_BACKING);
        fake.set(DataComponents.DYED_COLOR, new DyedItemColor(color));

        ItemStackRenderState backing = new ItemStackRenderState();
        // A fresh render state is filled and then swapped in, rather than mutating the cached one
        // in place.
        this.itemModelResolver.updateForNonLiving(backing, fake, ItemDisplayContext.FIXED, entity);
        hfState.hiddenframes$setBackingState(backing);
    }

    /**
     * Runs at the tail of submit, after vanilla's drawing; the push and pop keep the extra
     * transforms from leaking to later code.
     */
    @Inject(method = "submit", at = @At("TAIL"))
    private void hiddenframes$renderBacking(ItemFrameRenderState state, PoseStack poseStack,
                                            SubmitNodeCollector submitNodeCollector,
                                            CameraRenderState camera, CallbackInfo ci) {
        // No backing for disabled config, invisible frames or frames showing a map.
        if (!HiddenFrames.CONFIG.enabled || state.isInvisible || state.mapId != null) {
            return;
        }
        HFColoredState hfState = (HFColoredState) state;
        if (hfState.hiddenframes$getColor() == -1) {
            return;
        }
        ItemStackRenderState backing = hfState.hiddenframes$getBackingState();
        // Guards a state that resolved to no model.
        if (backing == null || backing.isEmpty()) {
            return;
        }

        Direction direction = state.direction;
        poseStack.pushPose();
        // For a frame facing east (stepX 1) this moves -0.3 in x and up 0.25; the next translate
        // adds 0.46875 in x, a net x shift of 0.16875.
        poseStack.translate(-direction.getStepX() * 0.3D, 0.25D, -direction.getStepZ() * 0.3D);

        poseStack.translate(
            direction.getStepX() * 0.46875D,
            direction.getStepY() * 0.46875D,
            direction.getStepZ() * 0.46875D
        );
        float xRot;
        float yRot;
        // Horizontal facings turn around y: south (toYRot 0) gives 180, north (180) gives 0.
        if (direction.getAxis().isHorizontal()) {
            xRot = 0.0F;
            yRot = 180.0F - direction.toYRot();
        } else {
            // Vertical facings tilt around x: up (step +1) gives -90, down (step -1) gives 90.
            xRot = -90 * direction.getAxisDirection().getStep();
            yRot = 180.0F;
        }
        poseStack.mulPose(Axis.XP.rotationDegrees(xRot));
        poseStack.mulPose(Axis.YP.rotationDegrees(yRot));
        // The translate comes after the rotations so the offset follows the facing, and before the
        // scale so the offset itself is not scaled.
        poseStack.translate(0.0F, 0.0F, BACKING_Z);
        poseStack.scale(BACKING_SCALE, BACKING_SCALE, BACKING_SCALE);

        // Lit with the frame's light and outline color, without a hurt overlay.
        backing.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
        poseStack.popPose();
    }
}
