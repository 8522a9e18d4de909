// Minecraft stand-in.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import net.minecraftforge.common.ToolType;

public class Block {
    final String name;
    final float hardness;
    final ToolType harvestTool;
    /**
     * The default state starts with no properties, unlike Minecraft's state container defaults.
     */
    private BlockState defaultState = new BlockState(this, ImmutableMap.of());

    public Block(String name, float hardness, ToolType harvestTool) {
        this.name = name;
        this.hardness = hardness;
        this.harvestTool = harvestTool;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        defaultState = state;
    }

    @Override
    public String toString() {
        return "Block{minecraft:" + name + "}";
    }
}
