// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>((Class) IRecipeSerializer.class);
}
