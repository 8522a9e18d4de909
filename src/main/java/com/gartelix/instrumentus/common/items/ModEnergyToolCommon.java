/*
 * Shared helpers the energy tools call to show their stored energy. Both read the stack's energy
 * capability, and they add nothing or return 0 when the stack lacks it.
 */
package com.gartelix.instrumentus.common.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Tooltip and durability bar shared by the energy tools.
 */
public class ModEnergyToolCommon {

    public static void addInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
        if (handler.isPresent()) {
            IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
            // Adds one line such as "20000/20000 FE". EnergyToolsTest expects this as the first
            // tooltip line of a full pickaxe.
            tooltip.add(new StringTextComponent(storage.getEnergyStored() + "/" + storage.getMaxEnergyStored() + " FE"));
        }
    }

    /**
     * 0 for a full store and 1 for an empty one, as Forge draws the bar.
     */
    public static double getDurabilityForDisplay(ItemStack stack) {
        LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
        if (handler.isPresent()) {
            IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
            // For example, 5000 of 20000 stored gives 1 - 0.25 = 0.75. A max of 0 makes the
            // division give NaN for 0/0, or infinity otherwise.
            return 1.0D - (double) storage.getEnergyStored() / storage.getMaxEnergyStored();
        }
        // Without the capability it reports 0, the same value as a full store.
        return 0.0D;
    }
}
