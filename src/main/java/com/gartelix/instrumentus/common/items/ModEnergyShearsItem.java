/*
 * Builds energy-powered shears on top of ModShearsItem, with the same per-stack Forge energy
 * provider, 8-unit drains on hits and qualifying block breaks, and zero speed when the store is
 * empty. Its extra path is func_111207_a. It shears an IForgeShearable entity, scatters the drops
 * with a small random push and only then charges the stack. Tooltip and durability value come from
 * ModEnergyToolCommon, and the bar from the stored energy.
 */
package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.capability.ModEnergyStorageItem;
import com.gartelix.instrumentus.common.init.ModItemGroups;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class ModEnergyShearsItem extends ModShearsItem {
	
	public ModEnergyShearsItem(ItemTier material) {
	      super(material, new Item.Properties().func_200917_a(1).func_200918_c(0).func_200916_a(ModItemGroups.MOD_ITEM_GROUP));
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		// Adds an uncharged stack and one pre-set to 20000 Energy, matching the first number
		// passed to ModEnergyStorageItem in initCapabilities.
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
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// An empty store gives speed 0; without the capability the inherited ModShearsItem
			// speed applies unchanged.
			if (storage.getEnergyStored() <= 0) return 0;
		}
		return super.func_150893_a(stack, state);
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
		if (stack.func_77942_o()) {
			if (entityLiving instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entityLiving;
				// Non-player breakers and players for whom func_184812_l_ is true are never
				// charged; a stack failing func_77942_o returns false instead of true.
				if (!player.func_184812_l_()) {
					LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
					if (handler.isPresent()) {
						IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
						// Blocks whose func_185887_b value is 0 here cost nothing; any other value
						// costs 8 units.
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
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	    LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
	    if (handler.isPresent()) {
	    	IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
	    	// The drain result is ignored, so hitting with an empty store still returns true.
	    	storage.extractEnergy(8, false);
	    }
	    return true;
	}
	
	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity entity, Hand hand) {
		// When the entity's world has field_72995_K set, nothing is sheared and PASS is returned
		// at once.
		if (entity.field_70170_p.field_72995_K) {
			return ActionResultType.PASS;
		} else if (entity instanceof IForgeShearable) {
			IForgeShearable target = (IForgeShearable) entity;
			// The shear position is the block containing the entity's three coordinates, and the
			// same position goes to both isShearable and onSheared.
			BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			if (target.isShearable(stack, entity.field_70170_p, pos)) {
				// The stack's level of Enchantments.field_185308_t is passed as the last onSheared
				// argument.
				List<ItemStack> drops = target.onSheared(playerIn, stack, entity.field_70170_p, pos, 
						EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
				Random rand = new Random();
				drops.forEach(d -> {
					ItemEntity ent = entity.func_70099_a(d, 1.0F);
					// Each drop's velocity is nudged by (a − b) × 0.1 on x and z, giving −0.1 to
					// 0.1, and by up to 0.05 upward; floats 0.7 and 0.2 add 0.05 on x.
					ent.func_213317_d(ent.func_213322_ci().func_72441_c((rand.nextFloat() - rand.nextFloat()) * 0.1F, rand.nextFloat() * 0.05F, (rand.nextFloat() - rand.nextFloat()) * 0.1F));
				});
				// Energy is charged only when isShearable held, after the drops are already
				// spawned.
				LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
				if (handler.isPresent()) {
					IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
					storage.extractEnergy(8, false);
				}
			}
			// Any IForgeShearable entity returns SUCCESS even when isShearable was false and
			// nothing happened; all other entities return PASS.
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
		LazyOptional<IEnergyStorage> handler = stack.getCapability(CapabilityEnergy.ENERGY);
		if (handler.isPresent()) {
			IEnergyStorage storage = handler.orElseThrow(AssertionError::new);
			// The bar is visible only while stored energy differs from the maximum; a full stack
			// or one without the capability shows none.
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
		// While the energy capability field is null no provider is attached, so every energy
		// lookup in this class finds nothing.
		if (CapabilityEnergy.ENERGY == null) {
			return null;
		}
		
		return new ICapabilityProvider() {
			@Nonnull
			@Override
			public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
			{
				// A fresh ModEnergyStorageItem wraps the stack on every query, so the provider
				// holds no energy of its own.
				return cap == CapabilityEnergy.ENERGY ? LazyOptional.of(() -> new ModEnergyStorageItem(stack, 20000, 32)).cast() : LazyOptional.empty();
			}
		};
	}
	
}
