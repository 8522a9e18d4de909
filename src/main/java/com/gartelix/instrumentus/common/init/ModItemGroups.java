/*
 * Defines the mod's creative tab. Its override builds a new energy paxel stack on each call, and
 * it reads the registered item only then, not at class load.
 */
package com.gartelix.instrumentus.common.init;

import com.gartelix.instrumentus.common.items.ModItems;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroups {

    public static final ItemGroup MOD_ITEM_GROUP = new ItemGroup("instrumentus") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.ENERGY_PAXEL.getItem());
        }
    };
}
