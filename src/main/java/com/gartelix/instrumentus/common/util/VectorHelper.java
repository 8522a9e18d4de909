package com.gartelix.instrumentus.common.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

public class VectorHelper {

    /**
     * How far, in blocks, a player can pick out the block they look at.
     */
    public static final double LOOK_REACH = 64.0D;

    /**
     * The block the player looks at, traced from their eyes along their look vector. Never null:
     * when nothing is hit, the result holds the end of the ray.
     */
    public static BlockRayTraceResult getLookBlock(PlayerEntity player) {
        Vector3d eyes = player.func_213303_ch().func_72441_c(0.0D, player.func_70047_e(), 0.0D);
        Vector3d end = eyes.func_178787_e(player.func_70040_Z().func_186678_a(LOOK_REACH));
        return player.field_70170_p.func_217299_a(new RayTraceContext(eyes, end, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, player));
    }
}
