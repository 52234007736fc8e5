/*
 * Mod Menu entry point; the constructor reference receives the parent screen, and the config
 * screen returns to it on close.
 */
package de.lorvazo.hiddenframes.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class HiddenFramesModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return HiddenFramesConfigScreen::new;
    }
}
