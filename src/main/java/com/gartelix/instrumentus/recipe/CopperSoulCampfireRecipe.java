/*
 * A campfire-cooking recipe whose override reports the singleton Type.INSTANCE. LoadTest expects
 * that same instance in the recipe type registry under "copper_soul_campfire_cooking".
 */
package com.gartelix.instrumentus.recipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

/**
 * A campfire-cooking recipe of the mod's own recipe type.
 */
public class CopperSoulCampfireRecipe extends CampfireCookingRecipe {

    public CopperSoulCampfireRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        super(id, group, ingredient, result, experience, cookingTime);
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return Type.INSTANCE;
    }

    public static class Type implements IRecipeType<CopperSoulCampfireRecipe> {
        /**
         * The only instance, so identity comparisons such as LoadTest's assertSame hold.
         */
        public static final Type INSTANCE = new Type();
    }
}
