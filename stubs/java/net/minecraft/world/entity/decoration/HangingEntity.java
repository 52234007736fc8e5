// Stand-in for the game's HangingEntity: on a wall, where no other hanging entity overlaps it.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class HangingEntity extends Entity {
    protected final BlockPos pos;
    protected Direction direction;

    protected HangingEntity(Level level, BlockPos pos) {
        super(level);
        this.pos = pos;
    }

    public Direction getDirection() { return direction; }

    protected void setDirection(Direction direction) {
        this.direction = direction;
        recalculateBoundingBox();
    }

    protected void recalculateBoundingBox() {
        AABB box = calculateBoundingBox(pos, direction);
        setPos((box.minX + box.maxX) / 2, (box.minY + box.maxY) / 2, (box.minZ + box.maxZ) / 2);
        setBoundingBox(box);
    }

    protected abstract AABB calculateBoundingBox(BlockPos pos, Direction direction);

    /** The placement check. */
    public boolean survives() { return canCoexist(); }

    /**
     * Only overlap with other hanging entities is checked here, while the game's placement check
     * also needs a solid wall behind.
     */
    protected boolean canCoexist() {
        return level.getEntities(this, getBoundingBox()).stream().noneMatch(e -> e instanceof HangingEntity);
    }
}
