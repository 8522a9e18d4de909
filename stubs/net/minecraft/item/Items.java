// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_221603_aE = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("white_wool"));
}
