// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;

public class RotatedPillarBlock extends Block {
    public static final Property<Direction.Axis> field_176298_M = new Property<>("axis");

    public RotatedPillarBlock(String name, float hardness, ToolType harvestTool) {
        super(name, hardness, harvestTool);
        func_180632_j(func_176223_P().func_206870_a(field_176298_M, Direction.Axis.Y));
    }
}
