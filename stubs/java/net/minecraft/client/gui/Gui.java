// Stand-in for the game's GUI and HUD.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

public class Gui {
    public final Hud hud = new Hud();
    public Screen screen;
    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

    /**
     * Null just clears; the game's setScreen may open another screen.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(minecraft, 427, 240);
    }

    public static class Hud {
        public Component overlayMessage;

        public void setOverlayMessage(Component message, boolean animateColor) { overlayMessage = message; }
    }
}
