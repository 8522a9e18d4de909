// Minecraft stand-in.
package net.minecraft.item;

import com.google.common.collect.ImmutableMap;
import java.util.Collections;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraftforge.common.ToolType;

/**
 * Right-click does not turn grass into a path here, unlike Minecraft.
 */
public class ShovelItem extends ToolItem {
    protected static final Map<Block, BlockState> field_195955_e = ImmutableMap.of(Blocks.field_196658_i, Blocks.field_185774_da.func_176223_P());

    public ShovelItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(attackDamageIn, attackSpeedIn, tier, Collections.emptySet(), builder.addToolType(ToolType.SHOVEL, tier.func_200925_d()));
    }
}
