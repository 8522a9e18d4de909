/*
 * Each constant holds a factory for one item. The static block registers every factory with the
 * shared DeferredRegister under the constant's lower-cased name and keeps the returned
 * RegistryObject. Items are built only when the item registry event fires on the bus the register
 * was attached to, so getItem() is usable only after that.
 */
package com.gartelix.instrumentus.common.items;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every item of the mod, each registered under "instrumentus:" and its lower-case constant name.
 */
public enum ModItems {
    ENERGY_PICKAXE(() -> new ModEnergyPickaxeItem(ItemTier.DIAMOND, 1, -2.8F)),
    ENERGY_AXE(() -> new ModEnergyAxeItem(ItemTier.DIAMOND, 5.0F, -3.0F)),
    ENERGY_SHOVEL(() -> new ModEnergyShovelItem(ItemTier.DIAMOND, 1.5F, -3.0F)),
    ENERGY_PAXEL(() -> new ModEnergyPaxelItem(ItemTier.DIAMOND, 5, -3.0F)),
    ENERGY_SHEARS(() -> new ModEnergyShearsItem(ItemTier.DIAMOND)),
    WARPED_HELMET(() -> new WarpedArmorItem(EquipmentSlotType.HEAD)),
    WARPED_CHESTPLATE(() -> new WarpedArmorItem(EquipmentSlotType.CHEST)),
    WARPED_LEGGINGS(() -> new WarpedArmorItem(EquipmentSlotType.LEGS)),
    WARPED_BOOTS(() -> new WarpedArmorItem(EquipmentSlotType.FEET));

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "instrumentus");

    static {
        // Static initialisers run in text order after the enum constants, so ITEMS must stay
        // declared above this block or it would still be null here.
        for (ModItems entry : values()) {
            // ENERGY_PAXEL becomes "energy_paxel". Locale.ROOT keeps the lowering identical under
            // any default locale.
            entry.item = ITEMS.register(entry.name().toLowerCase(Locale.ROOT), entry.factory);
        }
    }

    private final Supplier<Item> factory;
    private RegistryObject<Item> item;

    ModItems(Supplier<Item> factory) {
        this.factory = factory;
    }

    public Item getItem() {
        return item.get();
    }
}
