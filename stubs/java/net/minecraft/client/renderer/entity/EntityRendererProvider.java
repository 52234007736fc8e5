// Stand-in for the game's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.item.*;

public interface EntityRendererProvider {
    record Context(ItemModelResolver itemModelResolver) {
    }
}
