/*
 * Extends ModPaxelItem into a tool that runs on a Forge energy store held by each stack, and on
 * right click swaps mapped pillar blocks, makes path blocks or puts out lit campfires.
 * initCapabilities attaches a ModEnergyStorageItem over each stack, and each action fetches it
 * through stack.getCapability and extracts 8 units, while func_150893_a returns 0.0F once the
 * store is empty. func_195939_a tries BLOCK_STRIPPING_MAP first, then SHOVEL_LOOKUP, then the
 * campfire case; the world write and the drain happen only where field_72995_K is false. The
 * tooltip and bar fill come from ModEnergyToolCommon, as in ModEnergyAxeItem.
 */
package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.capability.ModEnergyStorageItem;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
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

public class ModEnergyPaxelItem extends ModPaxelItem {

    /**
     * Tier, damage and speed go straight to ModPaxelItem; unlike ModEnergyAxeItem, no item
     * properties are built here.
     */
    public ModEnergyPaxelItem(ItemTier material, int attackDamageIn, float attackSpeedIn) {
        super(material, attackDamageIn, attackSpeedIn);
    }

    /**
     * When func_194125_a accepts the group, a stack with no tag is added, then one whose tag holds
     * Energy = 20000, matching the capacity passed to ModEnergyStorageItem.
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

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Every hit asks for 8 units and returns true even when the capability is absent or the
        // store is already empty.
        LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
        if (lazy.isPresent()) {
            IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
            energy.extractEnergy(8, false);
        }

        return true;
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {

        // Without the capability the superclass value stands; with a store at 0 or below the
        // result is 0.0F for any block state.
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
     * Called when a Block is destroyed using this Item. Return true to trigger the "Use Item" statistic.
     */
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // A stack with no tag, like the first creative-tab entry above, returns false and draws
        // nothing.
        if (!stack.func_77942_o()) {
            return false;
        } else {
            // Blocks with a func_185887_b value of exactly 0.0F, breakers that are not players,
            // and players for whom func_184812_l_ is true break for free, and the result is still
            // true.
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

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);
        // A non-null BLOCK_STRIPPING_MAP entry takes this branch and returns SUCCESS on both
        // sides, so the shovel and campfire cases are never tried for that block.
        Block block = BLOCK_STRIPPING_MAP.get(blockstate.func_177230_c());
        if (block != null) {
            PlayerEntity playerentity = context.func_195999_j();
            ItemStack stack = context.func_195996_i();
            world.func_184133_a(playerentity, blockpos, SoundEvents.field_203255_y, SoundCategory.BLOCKS, 1.0F, 1.0F);
            if (!world.field_72995_K) {
                // The mapped block's default state takes the old RotatedPillarBlock.field_176298_M
                // value, so that property survives the swap.
                world.func_180501_a(blockpos, block.func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, blockstate.func_177229_b(RotatedPillarBlock.field_176298_M)), 11);
                if (playerentity != null) {
                    LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
                    if (lazy.isPresent()) {
                        IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
                        energy.extractEnergy(8, false);
                    }
                }
            }

            return ActionResultType.SUCCESS;
        } else if (context.func_196000_l() == Direction.DOWN) {
            return ActionResultType.PASS;
        } else {
            PlayerEntity playerentity = context.func_195999_j();
            // SHOVEL_LOOKUP yields a whole BlockState that is written as is, with no properties
            // copied from the clicked block.
            BlockState pathState = SHOVEL_LOOKUP.get(blockstate.func_177230_c());
            BlockState newState = null;
            ItemStack stack = context.func_195996_i();
            // The path change needs both a SHOVEL_LOOKUP entry and a true result from
            // world.func_175623_d at blockpos.func_177984_a(); because it is tested first, it wins
            // over the campfire branch.
            if (pathState != null && world.func_175623_d(blockpos.func_177984_a())) {
                world.func_184133_a(playerentity, blockpos, SoundEvents.field_187771_eN, SoundCategory.BLOCKS, 1.0F, 1.0F);
                newState = pathState;
            } else if (blockstate.func_177230_c() instanceof CampfireBlock && blockstate.func_177229_b(CampfireBlock.field_220101_b)) {
                world.func_217378_a(null, 1009, blockpos, 0);
                newState = blockstate.func_206870_a(CampfireBlock.field_220101_b, false);
            }

            // newState stays null when neither branch applied, which yields PASS; otherwise the
            // result is SUCCESS on both sides, while the write and the 8-unit drain need
            // field_72995_K false, and the drain also needs a player.
            if (newState != null) {
                if (!world.field_72995_K) {
                    world.func_180501_a(blockpos, newState, 11);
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
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        ModEnergyToolCommon.addInformation(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The bar shows whenever the store is not full, and never when the stack has no energy
        // capability.
        LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
        if (lazy.isPresent()) {
            IEnergyStorage energy = lazy.orElseThrow(AssertionError::new);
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
        // If the energy capability is null no provider is attached, and the energy checks in this
        // class then find nothing from this item.
        if (CapabilityEnergy.ENERGY == null) {
            return null;
        } else {
            return new ICapabilityProvider() {
                @Nonnull
                @Override
                public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                    // Each energy query builds a fresh ModEnergyStorageItem over the same stack
                    // with 20000 and 32; other capabilities get an empty optional.
                    return cap == CapabilityEnergy.ENERGY ? LazyOptional.of(() -> new ModEnergyStorageItem(stack, 20000, 32)).cast() : LazyOptional.empty();
                }
            };
        }
    }

}
