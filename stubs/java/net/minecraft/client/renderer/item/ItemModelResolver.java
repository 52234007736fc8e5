// Stand-in for the game's ItemModelResolver: models from assets/<namespace>/items/.
package net.minecraft.client.renderer.item;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;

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
        InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/items/" + id.path() + ".json");
        // The game's own assets are not in the stand-in: their models are named by convention.
        state.model = id.namespace() + ":item/" + id.path();
        if (in == null) return;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject model = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("model");
            state.model = model.get("model").getAsString();
            if (model.has("tints")) {
                DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
                state.tint = dyed != null ? dyed.rgb() : model.getAsJsonArray("tints").get(0).getAsJsonObject().get("default").getAsInt();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
