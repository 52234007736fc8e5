// Stand-in for the game's ItemFrameRenderState.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
import net.minecraft.world.level.saveddata.maps.*;

/**
 * This holds fewer fields than the game's state, with no item rotation.
 */
public class ItemFrameRenderState {
    public boolean isInvisible;
    public int lightCoords;
    public int outlineColor;
    public Direction direction;
    public MapId mapId;
    public final ItemStackRenderState item = new ItemStackRenderState();
}
