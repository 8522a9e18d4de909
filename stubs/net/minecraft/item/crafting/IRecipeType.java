// Minecraft stand-in.
package net.minecraft.item.crafting;

public interface IRecipeType<T> {
    IRecipeType<CampfireCookingRecipe> field_222153_e = new IRecipeType<CampfireCookingRecipe>() {
    };
}
