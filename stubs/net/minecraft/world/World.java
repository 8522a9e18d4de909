// Minecraft stand-in.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

public abstract class World {
    private static final int RAY_STEPS_PER_BLOCK = 16;

    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Every call stores the state and returns true, ignoring the flags; Minecraft also runs
     * neighbour and client updates and can return false.
     */
    public boolean func_180501_a(BlockPos pos, BlockState newState, int flags) {
        blocks.put(pos, newState);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * Empty here; Minecraft plays the sound for nearby players.
     */
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    /**
     * Empty here; Minecraft sends the world event to nearby players.
     */
    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
    }

    public boolean func_217376_c(Entity entityIn) {
        return entities.add(entityIn);
    }

    /**
     * An entity counts when its position point lies in the box; Minecraft tests overlap of the
     * entity's own bounding box.
     */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb) {
        return entities.stream().filter(clazz::isInstance).filter(entity -> aabb.func_72318_a(entity.func_213303_ch()))
                .map(entity -> (T) clazz.cast(entity)).collect(Collectors.toList());
    }

    /**
     * Samples 16 points per block along the ray and stops at the first non-air cell, whatever its
     * shape, unlike Minecraft's exact cell walk over block shapes. A miss returns a plain result
     * at the end point, where Minecraft returns a result marked as a miss.
     */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vector3d start = context.func_222253_b();
        Vector3d ray = context.func_222250_a().func_178788_d(start);
        double length = Math.sqrt(ray.field_72450_a * ray.field_72450_a + ray.field_72448_b * ray.field_72448_b + ray.field_72449_c * ray.field_72449_c);
        int steps = Math.max(1, (int) Math.ceil(length * RAY_STEPS_PER_BLOCK));
        Direction face = facing(ray);
        for (int i = 0; i <= steps; i++) {
            Vector3d point = start.func_178787_e(ray.func_186678_a((double) i / steps));
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (!func_175623_d(pos)) {
                return new BlockRayTraceResult(point, face, pos, false);
            }
        }
        Vector3d end = context.func_222250_a();
        return new BlockRayTraceResult(end, face, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c), false);
    }

    /**
     * The face comes from the ray's largest axis, not from the side actually crossed.
     */
    private static Direction facing(Vector3d ray) {
        double x = Math.abs(ray.field_72450_a);
        double y = Math.abs(ray.field_72448_b);
        double z = Math.abs(ray.field_72449_c);
        if (y >= x && y >= z) {
            return ray.field_72448_b > 0 ? Direction.DOWN : Direction.UP;
        }
        if (x >= z) {
            return ray.field_72450_a > 0 ? Direction.WEST : Direction.EAST;
        }
        return ray.field_72449_c > 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
