package com.gartelix.instrumentus.common.capability;

import net.minecraft.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Energy storage kept in the stack's int tag "Energy", so every storage built for the same stack
 * sees the same amount. Each call moves at most maxTransfer.
 */
public class ModEnergyStorageItem implements IEnergyStorage {

    private static final String ENERGY_TAG = "Energy";

    private final ItemStack stack;
    private final int capacity;
    private final int maxTransfer;

    public ModEnergyStorageItem(ItemStack stack, int capacity, int maxTransfer) {
        this.stack = stack;
        this.capacity = capacity;
        this.maxTransfer = maxTransfer;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int stored = getEnergyStored();
        int received = Math.min(capacity - stored, Math.min(maxTransfer, maxReceive));
        if (!simulate && received != 0) {
            stack.func_196082_o().func_74768_a(ENERGY_TAG, stored + received);
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int stored = getEnergyStored();
        int extracted = Math.min(stored, Math.min(maxTransfer, maxExtract));
        // Nothing is written when nothing moves, so an untagged stack stays untagged.
        if (!simulate && extracted != 0) {
            stack.func_196082_o().func_74768_a(ENERGY_TAG, stored - extracted);
        }
        return extracted;
    }

    @Override
    public int getEnergyStored() {
        return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(ENERGY_TAG) : 0;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    @Override
    public boolean canExtract() {
        return true;
    }

    @Override
    public boolean canReceive() {
        return true;
    }
}
