// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    protected Minecraft minecraft;
    public int width, height;
    private final List<AbstractWidget> children = new ArrayList<>();

    /**
     * Drops the title, which the game's Screen keeps.
     */
    protected Screen(Component title) { }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }

    protected void init() { }
    public List<AbstractWidget> children() { return children; }
    public void onClose() { minecraft.gui.setScreen(null); }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public boolean keyPressed(int key) {
        // 256: Escape.
        if (key != 256) return false;
        onClose();
        return true;
    }
}
