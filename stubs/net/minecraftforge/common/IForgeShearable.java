// Forge stand-in.
package net.minecraftforge.common;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Forge gives both methods defaults, true and an empty list; here both are abstract.
 */
public interface IForgeShearable {
    boolean isShearable(ItemStack item, World world, BlockPos pos);

    List<ItemStack> onSheared(@Nullable PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune);
}
