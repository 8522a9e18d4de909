// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    private Vector3d position = new Vector3d(0.0D, 0.0D, 0.0D);
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
    private boolean sneaking;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public Vector3d func_213303_ch() {
        return position;
    }

    public double func_226277_ct_() {
        return position.field_72450_a;
    }

    public double func_226278_cu_() {
        return position.field_72448_b;
    }

    public double func_226281_cx_() {
        return position.field_72449_c;
    }

    public void func_70107_b(double x, double y, double z) {
        this.position = new Vector3d(x, y, z);
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motionIn) {
        this.motion = motionIn;
    }

    public float func_70047_e() {
        // Always 0 here, where Minecraft derives eye height from pose and size.
        return 0.0F;
    }

    public Vector3d func_70040_Z() {
        double pitch = Math.toRadians(field_70125_A);
        double yaw = Math.toRadians(-field_70177_z);
        return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void func_226284_e_(boolean keyDownIn) {
        this.sneaking = keyDownIn;
    }

    /**
     * Plays nothing, unlike Minecraft.
     */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
    }

    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        // Unlike Minecraft, an empty stack still spawns an entity, and no pickup delay is set.
        if (field_70170_p.field_72995_K) {
            return null;
        }
        ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + offsetY, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(entity);
        return entity;
    }
}
