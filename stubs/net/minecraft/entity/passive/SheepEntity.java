// Minecraft stand-in.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IForgeShearable;

public class SheepEntity extends LivingEntity implements IForgeShearable {
    private final Random rand = new Random();
    private boolean sheared;

    public SheepEntity(World worldIn) {
        super(worldIn);
    }

    @Override
    public boolean isShearable(ItemStack item, World world, BlockPos pos) {
        // Ignores age, unlike Minecraft, where lambs can't be sheared.
        return !sheared;
    }

    @Override
    public List<ItemStack> onSheared(@Nullable PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        if (!world.field_72995_K) {
            sheared = true;
            for (int i = 1 + rand.nextInt(3); i > 0; i--) {
                // Always white wool and no sound, unlike Minecraft's fleece colour.
                drops.add(new ItemStack(Items.field_221603_aE));
            }
        }
        return drops;
    }
}
