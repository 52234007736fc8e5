// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    /**
     * This is a separate boolean here, while the game keeps invisibility as one bit of a shared
     * flags byte.
     */
    private static final EntityDataAccessor<Boolean> DATA_INVISIBLE =
        SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BOOLEAN);

    protected final Level level;
    protected final SynchedEntityData entityData;
    private double x, y, z;
    private AABB boundingBox = new AABB(0, 0, 0, 0, 0, 0);

    protected Entity(Level level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        builder.define(DATA_INVISIBLE, false);
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    public void onSyncedDataUpdated(EntityDataAccessor<?> data) { }
    protected void addAdditionalSaveData(ValueOutput output) { }
    protected void readAdditionalSaveData(ValueInput input) { }

    public void saveWithoutId(ValueOutput output) {
        output.putBoolean("Invisible", isInvisible());
        addAdditionalSaveData(output);
    }

    public void load(ValueInput input) {
        setInvisible(input.getBooleanOr("Invisible", false));
        readAdditionalSaveData(input);
    }

    public Level level() { return level; }
    public SynchedEntityData getEntityData() { return entityData; }
    public boolean isInvisible() { return entityData.get(DATA_INVISIBLE); }
    public void setInvisible(boolean invisible) { entityData.set(DATA_INVISIBLE, invisible); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public AABB getBoundingBox() { return boundingBox; }
    public void setBoundingBox(AABB boundingBox) { this.boundingBox = boundingBox; }

    /**
     * Only the coordinates move here, while the game's setPos also rebuilds the bounding box.
     */
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
