// Minecraft stand-in.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    private final Vector3d startVec;
    private final Vector3d endVec;

    /**
     * Block mode, fluid mode and entity are dropped, so the world's trace cannot use them, unlike
     * Minecraft.
     */
    public RayTraceContext(Vector3d startVecIn, Vector3d endVecIn, RayTraceContext.BlockMode blockModeIn, RayTraceContext.FluidMode fluidModeIn, Entity entityIn) {
        this.startVec = startVecIn;
        this.endVec = endVecIn;
    }

    public Vector3d func_222250_a() {
        return endVec;
    }

    public Vector3d func_222253_b() {
        return startVec;
    }

    public enum BlockMode {
        OUTLINE
    }

    public enum FluidMode {
        NONE
    }
}
