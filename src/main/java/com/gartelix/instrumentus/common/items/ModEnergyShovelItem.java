/*
 * Defines an energy-powered shovel using the same per-stack Forge energy provider, 8-unit drains
 * and zero speed on an empty store as the other energy tools. Its use-on-block path has two cases.
 * A block found in the inherited field_195955_e map becomes its mapped state when func_175623_d
 * holds for the position above. A campfire whose field_220101_b property is true has it set to
 * false. Energy is charged only when that change is actually written and a player is present.
 */
package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.capability.ModEnergyStorageItem;
import com.gartelix.instrumentus.common.init.ModItemGroups;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.ShovelItem;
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

public class ModEnergyShovelItem extends ShovelItem {
	
	public ModEnergyShovelItem(IItemTier tier, float attackDamageIn, float attackSpeedIn) {
		super(tier, attackDamageIn, attackSpeedIn,
				new Item.Properties()
				.func_200918_c(0)
				.func_200917_a(1)
				.func_200916_a(ModItemGroups.MOD_ITEM_GROUP));
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// Offers one stack with no tag and one whose tag starts at 20000 Energy, the first number
		// also given to ModEnergyStorageItem below.
		if (this.func_194125_a(group)) {
			ItemStack empty = new ItemStack(this);
			items.add(empty);
			
			ItemStack full = new ItemStack(this);
			full.func_196082_o().func_74768_a("Energy", 20000);
			items.add(full);
		}
	}
	
	/**
	 * Returns the shovels mining speed on the block.
	 */
	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// Returning 0 for an empty store overrides the tier speed, so the shovel stops digging
			// until the store holds energy again.
			if (storage.getEnergyStored() <= 0) return 0;
		}
		return super.func_150893_a(stack, state);
	}
	
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// Simulate is false, so 8 units are really removed; the result is ignored and the hit
			// still returns true.
			storage.extractEnergy(8, false);
		}
		return true;
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
		if (stack.func_77942_o()) {
			if (entityLiving instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entityLiving;
				// Non-player breakers and players for whom func_184812_l_ is true skip the drain;
				// a stack failing func_77942_o returns false.
				if (!player.func_184812_l_()) {
					LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
					if (handler.isPresent()) {
						IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
						// A block whose func_185887_b value here is 0 breaks without cost; any
						// other value drains 8 units.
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

	/**
	 * Called when this item is used when targeting a Block
	 */
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos blockpos = context.func_195995_a();
		BlockState blockstate = world.func_180495_p(blockpos);
		// Using the bottom face of a block does nothing and returns PASS.
		if (context.func_196000_l() == Direction.DOWN) {
			return ActionResultType.PASS;
		} else {
			PlayerEntity playerentity = context.func_195999_j();
			// Looks up the clicked block's replacement in the inherited field_195955_e map; null
			// means that block has no mapped state.
			BlockState pathState = field_195955_e.get(blockstate.func_177230_c());
			BlockState newState = null;
			ItemStack stack = context.func_195996_i();
			// The mapped state is chosen only when func_175623_d holds for the position above;
			// otherwise the campfire branch is tried.
			if (pathState != null && world.func_175623_d(blockpos.func_177984_a())) {
				world.func_184133_a(playerentity, blockpos, SoundEvents.field_187771_eN, SoundCategory.BLOCKS, 1.0F, 1.0F);
				newState = pathState;
			} else if (blockstate.func_177230_c() instanceof CampfireBlock && blockstate.func_177229_b(CampfireBlock.field_220101_b)) {
				world.func_217378_a(null, 1009, blockpos, 0);
				newState = blockstate.func_206870_a(CampfireBlock.field_220101_b, false);
			}

			// A null newState means neither branch matched, so the method returns PASS without
			// touching the world or the energy.
			if (newState != null) {
				// The block write and the energy drain happen only when field_72995_K is false,
				// yet SUCCESS is returned either way once a new state was picked.
				if (!world.field_72995_K) {
					world.func_180501_a(blockpos, newState, 11);
					// A use with no player still changes the block but takes no energy.
					if (playerentity != null) {
						LazyOptional<IEnergyStorage> lazy = stack.getCapability(CapabilityEnergy.ENERGY);
						if (lazy.isPresent()) {
							IEnergyStorage storage = lazy.orElseThrow(AssertionError::new);
							storage.extractEnergy(8, false);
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
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// The bar shows only while stored energy differs from the maximum, so a full stack
			// hides it.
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
		// While the energy capability field is null no provider is attached, so the lookups above
		// find nothing and energy checks are skipped.
		if (CapabilityEnergy.ENERGY == null) {
			return null;
		}
		
		return new ICapabilityProvider() {
			@Nonnull
			@Override
			public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
			{
				// Every query builds a new ModEnergyStorageItem over the same stack, so nothing is
				// cached here; other capabilities get an empty optional.
				return cap == CapabilityEnergy.ENERGY ? LazyOptional.of(() -> new ModEnergyStorageItem(stack, 20000, 32)).cast() : LazyOptional.empty();
			}
		};
	}
	
}
