// Minecraft stand-in.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
    DIAMOND(3, 8.0F);

    private final int harvestLevel;
    private final float efficiency;

    ItemTier(int harvestLevel, float efficiency) {
        this.harvestLevel = harvestLevel;
        this.efficiency = efficiency;
    }

    @Override
    public float func_200928_b() {
        return efficiency;
    }

    @Override
    public int func_200925_d() {
        return harvestLevel;
    }
}
