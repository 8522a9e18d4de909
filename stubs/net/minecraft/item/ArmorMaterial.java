// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public enum ArmorMaterial implements IArmorMaterial {
    NETHERITE(37);

    private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
    private final int maxDamageFactor;

    ArmorMaterial(int maxDamageFactor) {
        this.maxDamageFactor = maxDamageFactor;
    }

    @Override
    public int func_200896_a(EquipmentSlotType slotIn) {
        return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * maxDamageFactor;
    }
}
