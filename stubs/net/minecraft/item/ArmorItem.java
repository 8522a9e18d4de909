// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    /**
     * Only sets durability here; Minecraft's armor item also sets defense, toughness and attribute
     * modifiers.
     */
    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builderIn) {
        super(builderIn.func_200918_c(materialIn.func_200896_a(slot)));
    }
}
