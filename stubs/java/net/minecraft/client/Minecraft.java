// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Minecraft {
    public Player player;
    public HitResult hitResult;
    public final Gui gui = new Gui(this);
}
