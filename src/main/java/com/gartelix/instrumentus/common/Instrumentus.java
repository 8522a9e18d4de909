/*
 * Mod entry point. Constructing it attaches the item register to the mod bus, so the items
 * register when the items event fires.
 */
package com.gartelix.instrumentus.common;

import com.gartelix.instrumentus.common.items.ModItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("instrumentus")
public class Instrumentus {

    public Instrumentus() {
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
