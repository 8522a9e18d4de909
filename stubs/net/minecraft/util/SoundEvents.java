// Minecraft stand-in.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187534_aX = new SoundEvent(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent field_203255_y = new SoundEvent(new ResourceLocation("item.axe.strip"));
    public static final SoundEvent field_187771_eN = new SoundEvent(new ResourceLocation("item.shovel.flatten"));
}
