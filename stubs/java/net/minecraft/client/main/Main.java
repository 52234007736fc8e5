// Stand-in for the game's start: runs the entrypoints, uses items on a frame, opens the config screen.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.*;
import com.terraformersmc.modmenu.api.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class Main {
    /**
     * Unlike the game's Main, which launches the client, this prints a scripted session of three
     * frame uses, then presses the config screen's last button and prints the saved file.
     */
    public static void main(String[] args) throws IOException {
        start();
        Level level = new Level(false);
        ItemFrame frame = new ItemFrame(level, new BlockPos(0, 64, 0), Direction.NORTH);
        frame.setItem(new ItemStack(Items.STICK));
        level.addFreshEntity(frame);
        Minecraft client = new Minecraft();
        client.player = new Player(level);
        client.hitResult = new EntityHitResult(frame);
        for (Item item : List.of(Items.HONEYCOMB, Items.RED_DYE, Items.STICK)) {
            InteractionResult result = use(client.player, frame, new ItemStack(item), item != Items.HONEYCOMB);
            MapValueStore saved = new MapValueStore();
            frame.saveWithoutId(saved);
            System.out.println("Use " + item + (item != Items.HONEYCOMB ? " sneaking: " : ": ") + result
                + "; saved " + saved + "; box width " + (frame.getBoundingBox().maxX - frame.getBoundingBox().minX));
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            System.out.println("  action bar: " + client.gui.hud.overlayMessage.getString());
            for (SubmitNodeCollector.Node node : render(frame)) {
                System.out.printf("  renderer submits %s, tint %x, light %x, scale %.3f%n", node.model(), node.tint(), node.light(), node.pose().m00());
            }
        }
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        client.gui.setScreen(modMenu.getModConfigScreenFactory().create(client.gui.screen));
        List<AbstractWidget> widgets = client.gui.screen.children();
        ((Button) widgets.get(widgets.size() - 1)).onPress();
        Path config = FabricLoader.getInstance().getConfigDir().resolve("hiddenframes.json");
        System.out.println("Saved " + config + ":\n" + Files.readString(config));
    }

    /** The mods' main and client entrypoints, run as the game does at start. */
    public static void start() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    /**
     * Not in the game's Main; fires only UseEntityCallback, never the game's own entity
     * interaction.
     */
    public static InteractionResult use(Player player, Entity entity, ItemStack stack, boolean sneaking) {
        player.setShiftKeyDown(sneaking);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return UseEntityCallback.EVENT.invoker()
            .interact(player, player.level(), InteractionHand.MAIN_HAND, entity, new EntityHitResult(entity));
    }

    /**
     * Not in the game's Main; renders one frame with a fresh renderer at partial tick 0 and
     * returns the submitted nodes.
     */
    public static List<SubmitNodeCollector.Node> render(ItemFrame frame) {
        var renderer = new ItemFrameRenderer<>(new EntityRendererProvider.Context(new ItemModelResolver()));
        ItemFrameRenderState state = new ItemFrameRenderState();
        renderer.extractRenderState(frame, state, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector.nodes;
    }
}
