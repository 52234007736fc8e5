/*
 * Gives item frame code access to HangingEntity's facing and bounding-box recalculation through
 * HangingFrameAccessor. It also lets item frames skip the coexistence check when the config allows
 * overlap.
 */
package de.lorvazo.hiddenframes.mixin;

import de.lorvazo.hiddenframes.HangingFrameAccessor;
import de.lorvazo.hiddenframes.HiddenFrames;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HangingEntity.class)
public abstract class HangingEntityMixin implements HangingFrameAccessor {
    @Shadow public abstract Direction getDirection();

    @Shadow protected abstract void recalculateBoundingBox();

    @Override
    public Direction hiddenframes$getDirection() {
        return this.getDirection();
    }

    @Override
    public void hiddenframes$recalculateBoundingBox() {
        this.recalculateBoundingBox();
    }

    /**
     * Lets item frames coexist with other hanging entities when overlapping
     * is allowed in the config.
     */
    @Inject(method = "canCoexist", at = @At("HEAD"), cancellable = true)
    private void hiddenframes$allowOverlap(CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class is not an ItemFrame at compile
        // time. Setting the return value at the head cancels the vanilla check, but only for item
        // frames; other hanging entities keep vanilla behaviour.
        if (HiddenFrames.CONFIG.allowOverlap && (Object) this instanceof ItemFrame) {
            cir.setReturnValue(true);
        }
    }
}
