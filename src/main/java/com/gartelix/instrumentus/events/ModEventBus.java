package com.gartelix.instrumentus.events;

import com.gartelix.instrumentus.recipe.CopperSoulCampfireRecipe;

import net.minecraft.core.Registry;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "instrumentus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBus {

    @SubscribeEvent
    public static void registerRecipeTypes(final RegistryEvent.Register<RecipeSerializer<?>> event) {
        // The id string is the key this type is stored under, so renaming it changes that key.
        Registry.m_122961_(Registry.f_122864_, "copper_soul_campfire_cooking", CopperSoulCampfireRecipe.Type.INSTANCE);
    }
}
