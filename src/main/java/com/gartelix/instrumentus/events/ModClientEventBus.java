/*
 * On the client, at FMLClientSetupEvent on the mod bus, calls ModKeys.register() and then links
 * WarpedArmorRenderer to WarpedArmorItem through GeckoLib's GeoArmorRenderer.
 */
package com.gartelix.instrumentus.events;

import com.gartelix.instrumentus.client.ModKeys;
import com.gartelix.instrumentus.client.armor.WarpedArmorRenderer;
import com.gartelix.instrumentus.common.items.WarpedArmorItem;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the renderer classes
 * it references would not apply.
 */
@Mod.EventBusSubscriber(modid = "instrumentus", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEventBus {

    @SubscribeEvent
    public static void registerArmorRenderers(final FMLClientSetupEvent event){
        ModKeys.register();
        GeoArmorRenderer.registerArmorRenderer(WarpedArmorItem.class, new WarpedArmorRenderer());
    }
}
