/*
 * Defines a pickaxe whose charge is kept as Forge energy instead of item damage. initCapabilities
 * attaches an energy provider to each stack, and the hit, mining-speed, block-break and display
 * methods fetch that storage through getCapability to read or drain it. Hitting a target and
 * breaking a qualifying block each drain 8 units, and an empty store stops mining. The tooltip and
 * durability value are handed to ModEnergyToolCommon.
 */
package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.capability.ModEnergyStorageItem;
import com.gartelix.instrumentus.common.init.ModItemGroups;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class ModEnergyPickaxeItem extends PickaxeItem {
	
	public ModEnergyPickaxeItem(IItemTier tier, int attackDamageIn, float attackSpeedIn) {
		super(tier, attackDamageIn, attackSpeedIn,
		new Item.Properties()
		.func_200918_c(0)
		.func_200917_a(1)
		.func_200916_a(ModItemGroups.MOD_ITEM_GROUP));
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// Lists two variants in the item group: a stack with no tag, and one whose tag holds an
		// Energy int of 20000, the same figure later passed first to ModEnergyStorageItem.
		if (this.func_194125_a(group)) {
			ItemStack empty = new ItemStack(this);
			items.add(empty);
			
			ItemStack full = new ItemStack(this);
			full.func_196082_o().func_74768_a("Energy", 20000);
			items.add(full);
		}
	}
	
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// Simulate is false, so the 8 units really leave the store; the amount actually
			// removed is ignored and the hit returns true either way.
			storage.extractEnergy(8, false);
		}
		return true;
	}
	
	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// An empty store makes the speed 0, so no block can be mined; a stack without the
			// capability falls through to the normal tier speed.
			if (storage.getEnergyStored() <= 0) return 0;
		}
		return super.func_150893_a(stack, state);
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
		// A stack for which func_77942_o is false returns false and drains nothing; every other
		// stack returns true whether or not energy was taken.
		if (stack.func_77942_o()) {
			if (entityLiving instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entityLiving;
				if (!player.func_184812_l_()) {
					LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
					if (handler.isPresent()) {
						IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
						// Only players for whom func_184812_l_ is false pay, and only when
						// func_185887_b gives a nonzero value here; a zero-valued block breaks for
						// free.
						if (state.func_185887_b(worldIn, pos) != 0) {
							storage.extractEnergy(8, false);
						}
					}
				}
			}
		} else {
			return false;
		}
		return true;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		ModEnergyToolCommon.addInformation(stack, worldIn, tooltip, flagIn);
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// The bar shows only while stored differs from maximum, so a full stack hides it and a
			// stack without the capability never shows it.
			return storage.getEnergyStored() != storage.getMaxEnergyStored();
		}
		return false;
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		return ModEnergyToolCommon.getDurabilityForDisplay(stack);
	}
	
	@Nullable
	@Override
	public ICapabilityProvider initCapabilities(final ItemStack stack,
			@Nullable CompoundNBT nbt) {
		// With the energy capability field still null no provider is attached, so every
		// getCapability lookup above comes back empty and all energy checks are skipped.
		if (CapabilityEnergy.ENERGY == null) {
			return null;
		}
		
		return new ICapabilityProvider() {
			@Nonnull
			@Override
			public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
			{
				// Each query builds a new ModEnergyStorageItem over the same stack, so the
				// provider caches nothing and any energy kept between calls lives on the stack;
				// other capabilities get an empty optional.
				return cap == CapabilityEnergy.ENERGY ? LazyOptional.of(() -> new ModEnergyStorageItem(stack, 20000, 32)).cast() : LazyOptional.empty();
			}
		};
	}
	
}
