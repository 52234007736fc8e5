// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent AXE_WAX_OFF = SoundEvent.of("item.axe.wax_off");
    public static final SoundEvent GENERIC_SPLASH = SoundEvent.of("entity.generic.splash");
    public static final SoundEvent DYE_USE = SoundEvent.of("item.dye.use");
    public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = SoundEvent.of("entity.item_frame.remove_item");
    public static final SoundEvent ITEM_FRAME_ADD_ITEM = SoundEvent.of("entity.item_frame.add_item");
}
