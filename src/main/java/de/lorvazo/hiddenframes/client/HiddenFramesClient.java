/*
 * Each client tick, looks at the entity under the crosshair. If it is an item frame that is
 * locked, tinted or invisible, the frame's states are shown as an action-bar message joined by " |
 * ". It reads the same frame interfaces the server handler writes, so it can only show values the
 * client's copy of the frame holds.
 */
package de.lorvazo.hiddenframes.client;

import de.lorvazo.hiddenframes.ColoredFrame;
import de.lorvazo.hiddenframes.LockableFrame;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class HiddenFramesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) return;
            HitResult hit = client.hitResult;
            if (!(hit instanceof EntityHitResult entityHit)) return;
            Entity entity = entityHit.getEntity();
            if (!(entity instanceof ItemFrame frame)) return;
            LockableFrame lockable = (LockableFrame) frame;
            ColoredFrame colored = (ColoredFrame) frame;

            boolean locked = lockable.hiddenframes$isLocked();
            // -1 is the untinted value that the water-bottle reset writes.
            boolean isColored = colored.hiddenframes$getColor() != -1;
            boolean invisible = frame.isInvisible();
            // Returning early here means the message below is never null when it is shown.
            if (!locked && !isColored && !invisible) return;

            MutableComponent message = null;
            if (locked) message = append(message, Component.translatable("hiddenframes.status.locked"));
            if (isColored) message = append(message, Component.translatable("hiddenframes.status.colored"));
            if (invisible) message = append(message, Component.translatable("hiddenframes.status.invisible"));
            // The overlay is set again on every tick while the frame stays targeted.
            client.gui.hud.setOverlayMessage(message, false);
        });
    }

    /**
     * The first part is copied so that later appends change the copy and not the original
     * component. For example, a frame that is locked and invisible gives "locked | invisible" in
     * translated text.
     */
    private static MutableComponent append(MutableComponent existing, Component part) {
        if (existing == null) return part.copy();
        return existing.append(" | ").append(part);
    }
}
