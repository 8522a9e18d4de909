/*
 * Defines an axe whose work is paid from a Forge energy store held by each stack instead of by
 * item damage. initCapabilities gives every stack a provider that answers the energy capability
 * with a ModEnergyStorageItem over that stack, and the other methods fetch that store through
 * stack.getCapability before acting. Hitting an entity, breaking a block as a qualifying player
 * and swapping a mapped block on the server side each extract 8 units, while func_150893_a returns
 * 0.0F once the store is empty. The tooltip and bar fill are handed to ModEnergyToolCommon.
 */
package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.capability.ModEnergyStorageItem;
import com.gartelix.instrumentus.common.init.ModItemGroups;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class ModEnergyAxeItem extends AxeItem {

    public ModEnergyAxeItem(IItemTier tier, float attackDamageIn, float attackSpeedIn) {
        // The properties are built here rather than passed in, so every instance lands in
        // ModItemGroups.MOD_ITEM_GROUP whatever tier it is given; only tier, damage and speed come
        // from the caller.
        super(tier, attackDamageIn, attackSpeedIn, new Item.Properties().func_200918_c(0).func_200917_a(1).func_200916_a(ModItemGroups.MOD_ITEM_GROUP));
    }

    /**
     * When func_194125_a accepts the group, two entries are added: a stack with no tag, and one
     * whose tag holds Energy = 20000, the same figure as the capacity given to
     * ModEnergyStorageItem in initCapabilities.
     */
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (this.func_194125_a(group)) {
            ItemStack empty = new ItemStack(this);
            items.add(empty);
            ItemStack full = new ItemStack(this);
            full.func_196082_o().func_74768_a("Energy", 20000);
            items.add(full);
        }
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {

        // With no energy capability present the check is skipped and the superclass value is used;
        // a store holding 0 or less gives 0.0F for every block state.
        LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
        if (lazy.isPresent()) {
            IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
            if (energy.getEnergyStored() <= 0) {
                return 0.0F;
            }
        }

        return super.func_150893_a(stack, state);
    }

    /**
     * Drains energy when an entity is hit with this item.
     */
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Each hit asks for 8 units, and the method returns true whether or not the capability
        // exists or any energy was left; the amount extractEnergy reports is ignored.
        LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
        if (lazy.isPresent()) {
            IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
            energy.extractEnergy(8, false);
        }

        return true;
    }

    /**
     * Called when a Block is destroyed using this Item. Return true to trigger the "Use Item" statistic.
     */
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // A stack with no tag, such as the first stack added by func_150895_a, returns false here
        // before any energy is drawn.
        if (!stack.func_77942_o()) {
            return false;
        } else {
            // A block whose func_185887_b value is exactly 0.0F, a breaker that is not a
            // PlayerEntity, or a player for whom func_184812_l_ is true costs nothing, yet the
            // method still returns true.
            if (state.func_185887_b(worldIn, pos) != 0.0F && entityLiving instanceof PlayerEntity && !((PlayerEntity) entityLiving).func_184812_l_()) {
                LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
                if (lazy.isPresent()) {
                    IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
                    energy.extractEnergy(8, false);
                }
            }

            return true;
        }
    }


    /**
     * Called when this item is used when targetting a Block
     */
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);
        // A block with no entry in field_203176_a gives null, and the method then returns PASS
        // with no sound, no change and no drain.
        Block block = field_203176_a.get(blockstate.func_177230_c());
        ItemStack stack = context.func_195996_i();
        if (block != null) {
            PlayerEntity playerentity = context.func_195999_j();
            // The sound is played before the field_72995_K check, so it runs on both sides, while
            // the block swap and the drain run only where field_72995_K is false.
            world.func_184133_a(playerentity, blockpos, SoundEvents.field_203255_y, SoundCategory.BLOCKS, 1.0F, 1.0F);
            if (!world.field_72995_K) {
                // The new state starts from the mapped block's default state and takes the
                // RotatedPillarBlock.field_176298_M value from the old state, so that property
                // carries over to the replacement.
                world.func_180501_a(blockpos, block.func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, blockstate.func_177229_b(RotatedPillarBlock.field_176298_M)), 11);
                // A use with no player still changes the block but draws no energy.
                if (playerentity != null) {
                    LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
                    if (lazy.isPresent()) {
                        IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
                        energy.extractEnergy(8, false);
                    }
                }
            }

            return ActionResultType.SUCCESS;
        } else {
            return ActionResultType.PASS;
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        ModEnergyToolCommon.addInformation(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
        if (lazy.isPresent()) {
            IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
            // A full store hides the bar: 20000 of 20000 gives false, while 19992 of 20000 gives
            // true.
            return energy.getEnergyStored() != energy.getMaxEnergyStored();
        }
        return false;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        return ModEnergyToolCommon.getDurabilityForDisplay(stack);
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
        // When the energy capability is null this item attaches no provider, so the capability
        // lookups in this class find nothing from it.
        if (CapabilityEnergy.ENERGY == null) {
            return null;
        } else {
            return new ICapabilityProvider() {
                @Nonnull
                @Override
                public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                    // Every query for the energy capability builds a new ModEnergyStorageItem over
                    // the same stack with 20000 and 32; any other capability gets an empty
                    // optional.
                    return cap == CapabilityEnergy.ENERGY ? LazyOptional.of(() -> new ModEnergyStorageItem(stack, 20000, 32)).cast() : LazyOptional.empty();
                }
            };
        }
    }

}
