// Minecraft stand-in.
package net.minecraft.item;

import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class ToolItem extends Item {
    private final Set<Block> effectiveBlocks;
    private final float efficiency;

    /**
     * Attack damage and speed are ignored; Minecraft builds attribute modifiers from them.
     */
    public ToolItem(float attackDamageIn, float attackSpeedIn, IItemTier tier, Set<Block> effectiveBlocksIn, Item.Properties builder) {
        super(builder);
        this.effectiveBlocks = effectiveBlocksIn;
        this.efficiency = tier.func_200928_b();
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        boolean effective = getToolTypes(stack).contains(state.getHarvestTool()) || effectiveBlocks.contains(state.func_177230_c());
        return effective ? efficiency : 1.0F;
    }
}
