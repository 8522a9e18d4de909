// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraftforge.common.ToolType;

public class CampfireBlock extends Block {
    public static final Property<Boolean> field_220101_b = new Property<>("lit");

    public CampfireBlock(String name) {
        super(name, 2.0F, ToolType.AXE);
        // Only lit is set, unlike Minecraft.
        func_180632_j(func_176223_P().func_206870_a(field_220101_b, true));
    }
}
