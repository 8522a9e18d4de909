/*
 * Defines a block whose render shape is INVISIBLE, with a small fixed selection box, and which
 * spawns a particle at its center from m_7100_. IlluminatePickaxeItem places this block next to
 * the face the player clicks.
 */
package com.gartelix.instrumentus.common.blocks;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IlluminateLight extends Block {
    /**
     * Selection outline spanning 6 to 10 on every axis, returned by m_5940_ for any state and
     * position; m_5939_ returns Shapes.m_83040_() instead.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(6.0D, 6.0D, 6.0D, 10.0D, 10.0D, 10.0D);

    public IlluminateLight() {
        // The last property is a function that returns 14 for every state, ignoring its argument.
        super(BlockBehaviour.Properties.m_60939_(Material.f_164533_).m_60910_().m_155954_(0.0F).m_60953_(state -> 14));
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext selectionContext) {
        return SHAPE;
    }

    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    /**
     * Adds one particle at the block's center with zero velocity on all three axes; for pos (3,
     * 64, -2) it appears at (3.5, 64.5, -1.5).
     */
    public void m_7100_(BlockState stateIn, Level worldIn, BlockPos pos, Random rand) {
        double x = pos.m_123341_() + 0.5D;
        double y = pos.m_123342_() + 0.5D;
        double z = pos.m_123343_() + 0.5D;
        worldIn.m_7106_(ParticleTypes.f_123745_, x, y, z, 0.0D, 0.0D, 0.0D);
    }
}
