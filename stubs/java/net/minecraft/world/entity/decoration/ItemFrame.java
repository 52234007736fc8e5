// Stand-in for the game's ItemFrame.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class ItemFrame extends HangingEntity {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM =
        SynchedEntityData.defineId(ItemFrame.class, EntityDataSerializers.ITEM_STACK);

    /**
     * Placement ignores this here, while in the game a fixed frame always survives.
     */
    protected boolean fixed;

    public ItemFrame(Level level, BlockPos pos, Direction direction) {
        super(level, pos);
        setDirection(direction);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_ITEM, ItemStack.EMPTY); }
    @Override protected void addAdditionalSaveData(ValueOutput output) { output.putBoolean("Fixed", fixed); }
    @Override protected void readAdditionalSaveData(ValueInput input) { fixed = input.getBooleanOr("Fixed", false); }
    @Override public void onSyncedDataUpdated(EntityDataAccessor<?> data) { super.onSyncedDataUpdated(data); }

    @Override
    protected AABB calculateBoundingBox(BlockPos pos, Direction direction) {
        double x = pos.x() + 0.5 - direction.getStepX() * 0.46875;
        double y = pos.y() + 0.5 - direction.getStepY() * 0.46875;
        double z = pos.z() + 0.5 - direction.getStepZ() * 0.46875;
        Direction.Axis axis = direction.getAxis();
        double hx = axis == Direction.Axis.X ? 0.03125 : 0.375;
        double hy = axis == Direction.Axis.Y ? 0.03125 : 0.375;
        double hz = axis == Direction.Axis.Z ? 0.03125 : 0.375;
        return new AABB(x - hx, y - hy, z - hz, x + hx, y + hy, z + hz);
    }

    public ItemStack getItem() { return entityData.get(DATA_ITEM); }
    /**
     * The stack is stored as given here, while the game's setItem keeps a one-item copy and plays
     * the add-item sound.
     */
    public void setItem(ItemStack stack) { entityData.set(DATA_ITEM, stack); }
    public MapId getFramedMapId(ItemStack stack) { return stack.get(DataComponents.MAP_ID); }
    public SoundSource getSoundSource() { return SoundSource.BLOCKS; }
}
