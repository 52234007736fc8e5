// Stand-in for the game's ItemModelResolver: an item's model by its id, tinted by its DYED_COLOR.
package net.minecraft.client.renderer.item;

import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;

public class ItemModelResolver {
    public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Entity owner) {
        state.clear();
        if (stack.isEmpty()) return;
        Identifier id = stack.getItem().getId().location();
        state.model = id.namespace() + ":item/" + id.path();
        DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
        if (dyed != null) state.tint = dyed.rgb();
    }
}
