/*
 * Registers the copper soul campfire recipe type when the recipe-serializer registry event fires
 * on the mod bus.
 */
package com.gartelix.instrumentus.events;

import com.gartelix.instrumentus.recipe.CopperSoulCampfireRecipe;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "instrumentus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBus {

    @SubscribeEvent
    public static void registerRecipeTypes(final RegistryEvent.Register<IRecipeSerializer<?>> event) {
        // The event object is never read and only sets when this runs; the type instance is stored
        // in Registry.field_218367_H under the key copper_soul_campfire_cooking.
        Registry.func_218325_a(Registry.field_218367_H, "copper_soul_campfire_cooking", CopperSoulCampfireRecipe.Type.INSTANCE);
    }
}
