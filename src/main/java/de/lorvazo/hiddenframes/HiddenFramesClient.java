package de.lorvazo.hiddenframes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Loaded only on the physical client, keeping GUI classes off dedicated servers.
 */
@Mod(value = "hiddenframes", dist = Dist.CLIENT)
public class HiddenFramesClient {

    public HiddenFramesClient(ModContainer container) {
        // Lets the mod list's config button open NeoForge's generic screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                ConfigurationScreen::new);
    }
}
