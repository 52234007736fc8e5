/*
 * Drives the mod end to end through Main's helpers: start writes a config file and runs the
 * entrypoints once, then each test uses items on a fresh north-facing frame and checks results,
 * saved values, events, sounds, hitboxes, render nodes, the action bar or the config screen.
 * HiddenFrames.CONFIG is shared static state, so defaults resets it before each test. Several
 * checks pack results into one List.of, whose arguments run left to right, so the uses inside it
 * happen in that order.
 */
package de.lorvazo.hiddenframes;

import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

/** Acts as the game; the stand-in loader's agent applied the mixins. */
class HiddenFramesTest {
    /**
     * Same file HiddenFramesConfig uses, so tests here change what the mod loads.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("hiddenframes.json");
    private static final int RED = DyeColor.RED.getTextureDiffuseColor();

    private final Level level = new Level(false);
    private final Player player = new Player(level);
    private final ItemFrame frame = new ItemFrame(level, new BlockPos(0, 64, 0), Direction.NORTH);

    @BeforeAll
    static void start() throws IOException {
        Files.createDirectories(FILE.getParent());
        // Written before Main.start so the mod's startup load reads it; seeing 0.25 rather than
        // the 0.5 default proves that.
        Files.writeString(FILE, "{\"hitboxScale\": 0.25}");
        Main.start();
        assertEquals(0.25, HiddenFrames.CONFIG.hitboxScale);
    }

    @BeforeEach
    void defaults() {
        HiddenFrames.CONFIG.enabled = true;
        HiddenFrames.CONFIG.hitboxScale = 0.5;
        // Not the 1.0 default, so a hidden item's scale shows the factor: 0.5 becomes 0.75.
        HiddenFrames.CONFIG.itemScale = 1.5;
        HiddenFrames.CONFIG.allowOverlap = false;
    }

    private static MapValueStore saved(ItemFrame frame) {
        MapValueStore data = new MapValueStore();
        frame.saveWithoutId(data);
        return data;
    }

    private InteractionResult use(ItemStack stack, boolean sneaking) {
        // Main hand, given sneak state; callers read counts on the same stack afterwards to see
        // consumption.
        return Main.use(player, frame, stack, sneaking);
    }

    private InteractionResult use(Item item, boolean sneaking) {
        return use(new ItemStack(item), sneaking);
    }

    private double height() {
        return frame.getBoundingBox().maxY - frame.getBoundingBox().minY;
    }

    private float itemScale() {
        return Main.render(frame).get(0).pose().m00();
    }

    @Test
    void startRunsTheModThroughTheLoaderAndItsConfig() throws IOException {
        assertTrue(frame instanceof LockableFrame && frame instanceof ColoredFrame);
        assertSame(HiddenFrames.FRAME_BACKING, BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("hiddenframes", "frame_backing")));
        assertEquals(SUCCESS, use(HONEYCOMB, false));

        HiddenFramesConfig config = new HiddenFramesConfig();
        config.itemScale = 9;
        // A stored 9 reloads as 9.0 and clamps to 4.0; hitboxScale keeps 0.5.
        config.save();
        config = HiddenFramesConfig.load();
        assertEquals(List.of(9.0, 4.0, 0.5), List.of(config.itemScale, config.clampedItemScale(), config.clampedHitboxScale()));
        // Truncated JSON makes load fall back to defaults, so itemScale reads 1.
        Files.writeString(FILE, "{\"itemScale\": [");
        assertEquals(1, HiddenFramesConfig.load().itemScale);
        Files.delete(FILE);
        config = HiddenFramesConfig.load();
        // The deleted file gives defaults; hitboxScale 0 then clamps up to 0.05.
        config.hitboxScale = 0;
        assertEquals(List.of(true, 0.05, 1.0, false), List.of(config.enabled, config.clampedHitboxScale(), config.itemScale, config.allowOverlap));
    }

    @Test
    void honeycombLocksAndShearsUnlock() {
        ItemStack honeycomb = new ItemStack(HONEYCOMB, 2);
        // The first honeycomb locks (SUCCESS, Fixed true, event 3003) and takes one; the second,
        // on a locked frame, gives PASS and takes none, leaving 1.
        assertEquals(List.of(SUCCESS, PASS, true, 3003, 1),
            List.of(use(honeycomb, false), use(honeycomb, false), saved(frame).get("Fixed"), level.levelEvents.get(0), honeycomb.getCount()));
        ItemStack shears = new ItemStack(SHEARS);
        // Shears unlock with event 3004 and the wax-off sound, and are not used up.
        assertEquals(List.of(SUCCESS, false, 3004, SoundEvents.AXE_WAX_OFF, 1),
            List.of(use(shears, false), saved(frame).get("Fixed"), level.levelEvents.get(1), level.sounds.get(0), shears.getCount()));
    }

    @Test
    void sneakingDyeTintsFramesWithoutMap() {
        ItemStack map = new ItemStack(FILLED_MAP);
        map.set(DataComponents.MAP_ID, new MapId(7));
        frame.setItem(map);
        ItemStack dye = new ItemStack(RED_DYE, 2);
        // A frame holding a map gives PASS; emptied, it takes the tint and one dye (2 to 1); with
        // instabuild the next use takes none.
        assertEquals(PASS, use(dye, true));
        frame.setItem(ItemStack.EMPTY);
        assertEquals(SUCCESS, use(dye, true));
        player.getAbilities().instabuild = true;
        use(dye, true);
        assertEquals(List.of(RED, SoundEvents.DYE_USE, 1), List.of(saved(frame).get("HFColor"), level.sounds.get(0), dye.getCount()));
    }

    @Test
    void sneakingWaterBottleResetsTint() {
        ItemStack water = new ItemStack(POTION, 3);
        water.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.WATER));
        // Water does nothing on an untinted frame.
        assertEquals(PASS, use(water, true));
        use(RED_DYE, true);
        // On a red frame, water resets HFColor to -1, plays splash after the dye sound, uses one
        // water (3 to 2) and puts the bottle in slot 0.
        assertEquals(List.of(SUCCESS, -1, SoundEvents.GENERIC_SPLASH, GLASS_BOTTLE), List.of(use(water, true),
            saved(frame).get("HFColor"), level.sounds.get(1), player.getInventory().items.get(0).getItem()));
        // With every slot full of sticks, the bottle drops instead, at the player's z of 3.0 with
        // no pickup delay; water ends at 1.
        Collections.fill(player.getInventory().items, new ItemStack(STICK));
        player.setPos(1, 2, 3);
        use(RED_DYE, true);
        use(water, true);
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        assertEquals(List.of(GLASS_BOTTLE, false, 3.0, 1), List.of(drop.getItem().getItem(), drop.hasPickUpDelay(), drop.getZ(), water.getCount()));
    }

    @Test
    void sneakingStickTogglesInvisibility() {
        ItemStack stick = new ItemStack(STICK);
        // Stick uses flip invisibility and keep the stick; hiding plays the remove sound, showing
        // plays the add sound.
        assertEquals(List.of(SUCCESS, true, SUCCESS, false, 1), List.of(use(stick, true), frame.isInvisible(), use(stick, true), frame.isInvisible(), stick.getCount()));
        assertEquals(List.of(SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundEvents.ITEM_FRAME_ADD_ITEM), level.sounds);
    }

    @Test
    void otherUsesPass() {
        // All six must pass: an off-hand item, a player whose level is built with true, a player
        // as target, a sneaking bottle, and dye or stick without sneaking; the frame keeps its
        // defaults.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(HONEYCOMB));
        Player client = new Player(new Level(true));
        assertEquals(Collections.nCopies(6, PASS), List.of(
            UseEntityCallback.EVENT.invoker().interact(player, level, InteractionHand.OFF_HAND, frame, null),
            Main.use(client, new ItemFrame(client.level(), frame.blockPosition(), Direction.UP), new ItemStack(HONEYCOMB), false),
            Main.use(player, player, new ItemStack(HONEYCOMB), false),
            use(GLASS_BOTTLE, true), use(RED_DYE, false), use(STICK, false)));
        assertEquals(Map.of("Invisible", false, "Fixed", false, "HFColor", -1), saved(frame));
    }

    @Test
    void tintIsSavedAndLoaded() {
        use(RED_DYE, true);
        MapValueStore data = saved(frame);
        // A store without HFColor resets the tint to -1; loading the saved data brings RED back.
        frame.load(new MapValueStore());
        Object plain = saved(frame).get("HFColor");
        frame.load(data);
        assertEquals(List.of(-1, RED), List.of(plain, saved(frame).get("HFColor")));
    }

    @Test
    void invisibleFrameHitboxScales() {
        AABB plain = frame.getBoundingBox();
        use(STICK, true);
        AABB box = frame.getBoundingBox();
        // Scale 0.5 on the plain 0.75 box gives 0.375 in width and height, with minZ and the X
        // centre kept.
        assertEquals(List.of(0.375, 0.375, plain.minZ, plain.maxX + plain.minX),
            List.of(box.maxX - box.minX, height(), box.minZ, box.maxX + box.minX));
        HiddenFrames.CONFIG.hitboxScale = 0.25;
        use(RED_DYE, true);
        // After the dye use: 0.75 × 0.25 = 0.1875.
        assertEquals(0.1875, height());
        HiddenFrames.CONFIG.enabled = false;
        use(STICK, true);
        use(STICK, true);
        // Disabled, the box is the full 0.75 again after the two stick uses.
        assertEquals(0.75, height());
    }

    @Test
    void overlapSettingLetsOnlyItemFramesOverlap() {
        level.addFreshEntity(frame);
        ItemFrame second = new ItemFrame(level, frame.blockPosition(), Direction.NORTH);
        // A non-frame hanging entity given the frame's box by hand.
        HangingEntity painting = new HangingEntity(level, frame.blockPosition()) {
            @Override
            protected AABB calculateBoundingBox(BlockPos pos, Direction direction) { return null; }
        };
        painting.setBoundingBox(frame.getBoundingBox());
        // Read before the switch: an overlapping frame fails; with allowOverlap it survives, while
        // the non-frame one still fails.
        boolean before = second.survives();
        HiddenFrames.CONFIG.allowOverlap = true;
        assertEquals(List.of(false, true, false), List.of(before, second.survives(), painting.survives()));
    }

    @Test
    void actionBarShowsFrameState() {
        Minecraft client = new Minecraft();
        use(HONEYCOMB, false);
        use(STICK, true);
        Runnable tick = () -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        // These three ticks, with no player, then another untouched frame, then a player in view,
        // set no message.
        client.hitResult = new EntityHitResult(frame);
        tick.run();
        client.player = player;
        client.hitResult = new EntityHitResult(new ItemFrame(level, frame.blockPosition(), Direction.UP));
        tick.run();
        client.hitResult = new EntityHitResult(player);
        tick.run();
        assertNull(client.gui.hud.overlayMessage);
        client.hitResult = new EntityHitResult(frame);
        tick.run();
        assertEquals("Locked | Invisible", client.gui.hud.overlayMessage.getString());
    }

    @Test
    void hiddenFrameScalesItsItem() {
        frame.setItem(new ItemStack(STICK));
        float visible = itemScale();
        use(STICK, true);
        float hidden = itemScale();
        HiddenFrames.CONFIG.enabled = false;
        // Visible 0.5; hidden 0.5 × 1.5 = 0.75; disabled, back to 0.5.
        assertEquals(List.of(0.5F, 0.75F, 0.5F), List.of(visible, hidden, itemScale()));
    }

    @Test
    void tintedVisibleFrameDrawsTintedBacking() {
        use(RED_DYE, true);
        // A tinted visible frame first submits the backing model in RED; hidden, with no item, it
        // submits nothing.
        var backing = Main.render(frame).get(0);
        assertEquals(List.of("hiddenframes:item/frame_backing", RED), List.of(backing.model(), backing.tint()));
        use(STICK, true);
        assertTrue(Main.render(frame).isEmpty());
    }

    @Test
    void configScreenEditsAndSaves() {
        Minecraft client = new Minecraft();
        Screen parent = new Screen(null) { };
        var factory = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory();
        client.gui.setScreen(factory.create(parent));
        // Order: mod toggle, hitbox slider, item slider, overlap toggle, Done.
        List<AbstractWidget> widgets = client.gui.screen.children();
        ((Button) widgets.get(0)).onPress();
        ((AbstractSliderButton) widgets.get(1)).setValue(1);
        ((AbstractSliderButton) widgets.get(2)).setValue(0);
        ((Button) widgets.get(3)).onPress();
        // Slider 1 gives a 100% hitbox, and slider 0 gives the 0.10x item minimum; Done then
        // returns to the parent with every edit saved.
        assertEquals(List.of("Hidden frames: Off", "Hitbox size: 100%", "Item size: 0.10x", "Overlapping frames: On", "Done"),
            widgets.stream().map(widget -> widget.getMessage().getString()).toList());
        ((Button) widgets.get(4)).onPress();
        HiddenFramesConfig saved = HiddenFramesConfig.load();
        assertEquals(List.of(parent, false, 1.0, 0.1, true), List.of(client.gui.screen, saved.enabled, saved.hitboxScale, saved.itemScale, saved.allowOverlap));
        // Reopened, the toggle flips enabled back on and Escape closes to the parent; the file
        // then reads true, so that edit reaches it without Done.
        client.gui.setScreen(factory.create(parent));
        ((Button) client.gui.screen.children().get(0)).onPress();
        client.gui.screen.keyPressed(256);
        assertEquals(List.of(parent, true), List.of(client.gui.screen, HiddenFramesConfig.load().enabled));
    }
}
