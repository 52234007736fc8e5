/*
 * Adds a synced integer color to item frames, defaulting to -1 for no color and saved under
 * "HFColor". It exposes the vanilla fixed flag as a lock and shrinks the hitbox of invisible
 * frames. Any synced data change triggers a bounding-box recalculation, so a change such as
 * invisibility is followed by a fresh box that passes through the shrink hook.
 */
package de.lorvazo.hiddenframes.mixin;

import de.lorvazo.hiddenframes.ColoredFrame;
import de.lorvazo.hiddenframes.HangingFrameAccessor;
import de.lorvazo.hiddenframes.HiddenFrames;
import de.lorvazo.hiddenframes.LockableFrame;

import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The "Fixed" flag (exposed as "locked"), the synced and saved color,
 * the scaled hitbox and the bounds updates.
 */
@Mixin(ItemFrame.class)
public abstract class ItemFrameMixin implements LockableFrame, ColoredFrame {
    /**
     * Static, so the id is registered once, when the class is initialized, and shared by every
     * frame.
     */
    @Unique private static final EntityDataAccessor<Integer> HIDDENFRAMES$COLOR =
            SynchedEntityData.defineId(ItemFrame.class, EntityDataSerializers.INT);

    /**
     * Vanilla's "Fixed" flag, exposed as "Locked".
     */
    @Shadow protected boolean fixed;

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void hiddenframes$defineData(SynchedEntityData.Builder builder, CallbackInfo ci) {
        // Registered at the tail, after vanilla's own entries, with -1 as the uncolored default.
        builder.define(HIDDENFRAMES$COLOR, -1);
    }

    @Override
    public boolean hiddenframes$isLocked() {
        return this.fixed;
    }

    @Override
    public void hiddenframes$setLocked(boolean locked) {
        this.fixed = locked;
    }

    @Override
    public int hiddenframes$getColor() {
        ItemFrame self = (ItemFrame) (Object) this;
        return self.getEntityData().get(HIDDENFRAMES$COLOR);
    }

    @Override
    public void hiddenframes$setColor(int color) {
        ItemFrame self = (ItemFrame) (Object) this;
        // Writing through entity data, not a plain field, is what carries the color to clients for
        // rendering.
        self.getEntityData().set(HIDDENFRAMES$COLOR, color);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void hiddenframes$save(ValueOutput output, CallbackInfo ci) {
        // Written even when -1, so an uncolored frame is also saved explicitly.
        output.putInt("HFColor", this.hiddenframes$getColor());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void hiddenframes$load(ValueInput input, CallbackInfo ci) {
        // Data without the key loads as -1, uncolored.
        this.hiddenframes$setColor(input.getIntOr("HFColor", -1));
    }

    // recalculate the bounding box whenever synced data changes
    @Inject(method = "onSyncedDataUpdated", at = @At("TAIL"))
    private void hiddenframes$onDataUpdated(EntityDataAccessor<?> data, CallbackInfo ci) {
        HangingFrameAccessor self = (HangingFrameAccessor) this;
        // Fires for every synced key, not only the color.
        self.hiddenframes$recalculateBoundingBox();
    }

    // scales the hitbox of invisible frames by the configured factor
    @Inject(method = "calculateBoundingBox", at = @At("RETURN"), cancellable = true)
    private void hiddenframes$shrinkHitbox(CallbackInfoReturnable<AABB> cir) {
        ItemFrame self = (ItemFrame) (Object) this;
        // Disabled config or a visible frame returns vanilla's box untouched.
        if (!HiddenFrames.CONFIG.enabled || !self.isInvisible()) {
            return;
        }
        AABB box = cir.getReturnValue();
        // Example: a box 0.75 wide with scale 0.5 has its half-extent cut from 0.375 to 0.1875,
        // giving a 0.375 wide box around the same center.
        double scale = HiddenFrames.CONFIG.clampedHitboxScale();
        // only the edges are scaled, the box center comes from vanilla
        Direction direction = ((HangingFrameAccessor) this).hiddenframes$getDirection();
        Direction.Axis facingAxis = direction.getAxis();

        double cx = (box.minX + box.maxX) / 2.0D;
        double cy = (box.minY + box.maxY) / 2.0D;
        double cz = (box.minZ + box.maxZ) / 2.0D;
        double hx = (box.maxX - box.minX) / 2.0D;
        double hy = (box.maxY - box.minY) / 2.0D;
        double hz = (box.maxZ - box.minZ) / 2.0D;
        // never scale along the axis the frame is facing
        if (facingAxis != Direction.Axis.X) hx *= scale;
        if (facingAxis != Direction.Axis.Y) hy *= scale;
        if (facingAxis != Direction.Axis.Z) hz *= scale;
        cir.setReturnValue(new AABB(cx - hx, cy - hy, cz - hz, cx + hx, cy + hy, cz + hz));
    }
}
