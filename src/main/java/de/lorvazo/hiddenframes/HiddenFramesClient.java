package de.lorvazo.hiddenframes;

import de.lorvazo.hiddenframes.client.HiddenFramesConfigScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Loaded only on the physical client, keeping GUI classes off dedicated servers.
 */
@Mod(value = "hiddenframes", dist = Dist.CLIENT)
public class HiddenFramesClient {

    public HiddenFramesClient(ModContainer container) {
        // Lets the mod list's config button open this mod's own config screen.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (mod, parent) -> new HiddenFramesConfigScreen(parent));
    }
}
