// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Holds no count, unlike Minecraft's stacks.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Item item;
    private final ICapabilityProvider capabilities;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this.item = item;
        this.capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public Item func_77973_b() {
        // The empty stack gives null here; Minecraft returns air.
        return item;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public int func_77952_i() {
        return item.getDamage(this);
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, null);
    }

    @Override
    public String toString() {
        return item + (tag == null ? "" : tag.toString());
    }
}
