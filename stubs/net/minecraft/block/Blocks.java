// Minecraft stand-in.
package net.minecraft.block;

import net.minecraftforge.common.ToolType;

/**
 * Blocks here are plain Block, pillar or campfire types with fixed hardness and tool, not
 * Minecraft's own subclasses such as AirBlock or TorchBlock.
 */
public class Blocks {
    public static final Block field_150350_a = new Block("air", 0.0F, null);
    public static final Block field_150348_b = new Block("stone", 1.5F, ToolType.PICKAXE);
    public static final Block field_150478_aa = new Block("torch", 0.0F, null);
    public static final Block field_196658_i = new Block("grass_block", 0.6F, ToolType.SHOVEL);
    public static final Block field_185774_da = new Block("grass_path", 0.65F, ToolType.SHOVEL);
    public static final Block field_222433_lV = new CampfireBlock("campfire");
    public static final Block field_196626_Q = log("oak_wood");
    public static final Block field_209389_ab = log("stripped_oak_wood");
    public static final Block field_196617_K = log("oak_log");
    public static final Block field_203204_R = log("stripped_oak_log");
    public static final Block field_196639_V = log("dark_oak_wood");
    public static final Block field_209394_ag = log("stripped_dark_oak_wood");
    public static final Block field_196623_P = log("dark_oak_log");
    public static final Block field_203209_W = log("stripped_dark_oak_log");
    public static final Block field_196637_U = log("acacia_wood");
    public static final Block field_209393_af = log("stripped_acacia_wood");
    public static final Block field_196621_O = log("acacia_log");
    public static final Block field_203208_V = log("stripped_acacia_log");
    public static final Block field_196631_S = log("birch_wood");
    public static final Block field_209391_ad = log("stripped_birch_wood");
    public static final Block field_196619_M = log("birch_log");
    public static final Block field_203206_T = log("stripped_birch_log");
    public static final Block field_196634_T = log("jungle_wood");
    public static final Block field_209392_ae = log("stripped_jungle_wood");
    public static final Block field_196620_N = log("jungle_log");
    public static final Block field_203207_U = log("stripped_jungle_log");
    public static final Block field_196629_R = log("spruce_wood");
    public static final Block field_209390_ac = log("stripped_spruce_wood");
    public static final Block field_196618_L = log("spruce_log");
    public static final Block field_203205_S = log("stripped_spruce_log");
    public static final Block field_235368_mh_ = log("warped_stem");
    public static final Block field_235369_mi_ = log("stripped_warped_stem");
    public static final Block field_235370_mj_ = log("warped_hyphae");
    public static final Block field_235371_mk_ = log("stripped_warped_hyphae");
    public static final Block field_235377_mq_ = log("crimson_stem");
    public static final Block field_235378_mr_ = log("stripped_crimson_stem");
    public static final Block field_235379_ms_ = log("crimson_hyphae");
    public static final Block field_235380_mt_ = log("stripped_crimson_hyphae");

    private static Block log(String name) {
        return new RotatedPillarBlock(name, 2.0F, ToolType.AXE);
    }
}
