/*
 * Registers the frame backing item and a use-entity handler that lets players change item frames
 * on the server side. The handler acts only on main-hand clicks on item frames that implement
 * LockableFrame, and it also casts them to ColoredFrame. Honeycomb locks a frame and shears unlock
 * it. While sneaking, a water bottle clears the tint, a dye tints a frame with no map, and a stick
 * toggles invisibility. Each handled case returns SUCCESS, and every other case returns PASS so
 * normal frame interaction goes on.
 */
package de.lorvazo.hiddenframes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HiddenFrames implements ModInitializer {
    public static final String MOD_ID = "hiddenframes";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Loaded once when the class initializes; the config screen edits this shared instance in
     * place and saves it.
     */
    public static final HiddenFramesConfig CONFIG = HiddenFramesConfig.load();

    /**
     * Registry key of the {@code "hiddenframes:frame_backing"} item.
     */
    public static final ResourceKey<Item> FRAME_BACKING_KEY =
        ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "frame_backing"));

    /**
     * Item used for the frame backing.
     */
    public static final Item FRAME_BACKING =
        new Item(new Item.Properties().setId(FRAME_BACKING_KEY));

    @Override
    public void onInitialize() {
        // The item's properties were built with the same key through setId, so the key used here
        // must stay identical to that one.
        Registry.register(BuiltInRegistries.ITEM, FRAME_BACKING_KEY, FRAME_BACKING);

        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            // The callback can fire once for each hand, so only the main hand is handled and a
            // click acts at most once. The ColoredFrame cast below assumes any LockableFrame frame
            // also implements ColoredFrame.
            if (!(entity instanceof ItemFrame frame)
                || !(frame instanceof LockableFrame)
                || hand != InteractionHand.MAIN_HAND) {
                return InteractionResult.PASS;
            }
            // All changes are made on the server side; on the client the click simply passes
            // through.
            if (level.isClientSide()) {
                return InteractionResult.PASS;
            }

            LockableFrame lockable = (LockableFrame) frame;
            ColoredFrame colored = (ColoredFrame) frame;
            ItemStack held = player.getItemInHand(hand);

            // Honeycomb → lock the frame.
            if (held.is(Items.HONEYCOMB) && !lockable.hiddenframes$isLocked()) {
                lockable.hiddenframes$setLocked(true);
                level.levelEvent(3003, frame.blockPosition(), 0);
                // Creative-mode players (instabuild) keep their item.
                if (!player.getAbilities().instabuild) {
                    held.shrink(1);
                }
                return InteractionResult.SUCCESS;
            }

            // Shears → unlock the frame.
            if (held.is(Items.SHEARS) && lockable.hiddenframes$isLocked()) {
                lockable.hiddenframes$setLocked(false);
                level.levelEvent(3004, frame.blockPosition(), 0);
                level.playSound(null, frame.blockPosition(),
                    SoundEvents.AXE_WAX_OFF, frame.getSoundSource());
                return InteractionResult.SUCCESS;
            }

            // Sneaking actions: reset tint, dye, toggle visibility.
            if (player.isShiftKeyDown()) {
                // Water bottle + sneak → reset the tint to default (-1).
                // Leaves the invisibility state untouched; the bottle itself
                // is consumed and swapped for an empty glass bottle.
                if (held.is(Items.POTION)) {
                    PotionContents contents = held.get(DataComponents.POTION_CONTENTS);
                    // A potion stack without contents, a potion that is not water, or a frame
                    // already at -1 all fall through, so no bottle is used up for nothing.
                    if (contents != null && contents.is(Potions.WATER)
                        && colored.hiddenframes$getColor() != -1) {
                        colored.hiddenframes$setColor(-1);
                        level.playSound(null, frame.blockPosition(),
                            SoundEvents.GENERIC_SPLASH, frame.getSoundSource());
                        if (!player.getAbilities().instabuild) {
                            held.shrink(1);
                            ItemStack emptyBottle = new ItemStack(Items.GLASS_BOTTLE);
                            // If the inventory has no room, the empty bottle is dropped at the
                            // player's position with no pickup delay, so it can be collected at
                            // once.
                            if (!player.getInventory().add(emptyBottle)) {
                                ItemEntity drop = new ItemEntity(level,
                                    player.getX(), player.getY(), player.getZ(), emptyBottle);
                                drop.setPickUpDelay(0);
                                level.addFreshEntity(drop);
                            }
                        }
                        return InteractionResult.SUCCESS;
                    }
                }

                // Dye → tint a frame that doesn't hold a map.
                DyeColor dyeColor = held.getItem() instanceof DyeItem
                    ? held.get(DataComponents.DYE) : null;
                // Frames holding a map are never tinted. Dyeing a frame that already has the same
                // colour still uses up one dye.
                if (dyeColor != null && frame.getFramedMapId(frame.getItem()) == null) {
                    int color = dyeColor.getTextureDiffuseColor();
                    colored.hiddenframes$setColor(color);
                    level.playSound(null, frame.blockPosition(),
                        SoundEvents.DYE_USE, frame.getSoundSource());
                    if (!player.getAbilities().instabuild) {
                        held.shrink(1);
                    }
                    return InteractionResult.SUCCESS;
                }

                // Stick → toggle the item-frame's "invisible" flag, playing the
                // remove-item sound when hiding and the add-item sound when revealing.
                if (held.is(Items.STICK)) {
                    // The stick is not consumed, so the same stick can toggle the frame back and
                    // forth.
                    boolean newInvisible = !frame.isInvisible();
                    frame.setInvisible(newInvisible);
                    level.playSound(null, frame.blockPosition(),
                        newInvisible ? SoundEvents.ITEM_FRAME_REMOVE_ITEM
                                    : SoundEvents.ITEM_FRAME_ADD_ITEM,
                        frame.getSoundSource());
                    return InteractionResult.SUCCESS;
                }
            }
            // Reached when no case matched, including any non-sneaking click with an item other
            // than honeycomb or shears.
            return InteractionResult.PASS;
        });
    }
}
