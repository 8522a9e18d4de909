// Minecraft stand-in.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class CampfireCookingRecipe {
    /**
     * All arguments are discarded, unlike Minecraft.
     */
    public CampfireCookingRecipe(ResourceLocation idIn, String groupIn, Ingredient ingredientIn, ItemStack resultIn, float experienceIn, int cookTimeIn) {
    }

    public IRecipeType<?> func_222127_g() {
        return IRecipeType.field_222153_e;
    }
}
