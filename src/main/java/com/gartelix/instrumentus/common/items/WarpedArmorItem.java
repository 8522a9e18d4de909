package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.init.ModItemGroups;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

/**
 * One piece of the warped armor, drawn by GeckoLib. Wearing all four lets the player teleport
 * (see ModClientEvents).
 */
public class WarpedArmorItem extends GeoArmorItem implements IAnimatable {

    private final AnimationFactory factory = new AnimationFactory(this);

    public WarpedArmorItem(EquipmentSlotType slot) {
        super(ArmorMaterial.NETHERITE, slot, new Item.Properties().func_200916_a(ModItemGroups.MOD_ITEM_GROUP));
    }

    /**
     * The armor's animation file holds no animation, so there is no controller to register.
     */
    @Override
    public void registerControllers(AnimationData data) {
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
