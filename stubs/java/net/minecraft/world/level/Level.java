// Stand-in for the game's Level: keeps its entities, level events and sounds played.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * Only the event type is recorded, and the position and data are dropped.
     */
    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(type); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) { sounds.add(sound); }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box)).toList();
    }
}
