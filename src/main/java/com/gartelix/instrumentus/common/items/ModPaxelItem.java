/*
 * Base for the paxel: a ToolItem with no block set of its own. Its properties mark it as a
 * pickaxe, an axe and a shovel, so Forge's tool-type checks decide which blocks it mines fast. Two
 * lookup tables give subclasses the block changes a right click can make: logs and wood to their
 * stripped forms, and grass to a path.
 */
package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.init.ModItemGroups;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.ToolItem;
import net.minecraftforge.common.ToolType;

/**
 * Pickaxe, axe and shovel in one tool: it mines all three kinds of block at its tier's speed.
 */
public class ModPaxelItem extends ToolItem {

    /**
     * The vanilla axe's log and wood to stripped form entries.
     */
    protected static final Map<Block, Block> BLOCK_STRIPPING_MAP = new ImmutableMap.Builder<Block, Block>()
            .put(Blocks.field_196626_Q, Blocks.field_209389_ab).put(Blocks.field_196617_K, Blocks.field_203204_R)
            .put(Blocks.field_196639_V, Blocks.field_209394_ag).put(Blocks.field_196623_P, Blocks.field_203209_W)
            .put(Blocks.field_196637_U, Blocks.field_209393_af).put(Blocks.field_196621_O, Blocks.field_203208_V)
            .put(Blocks.field_196631_S, Blocks.field_209391_ad).put(Blocks.field_196619_M, Blocks.field_203206_T)
            .put(Blocks.field_196634_T, Blocks.field_209392_ae).put(Blocks.field_196620_N, Blocks.field_203207_U)
            .put(Blocks.field_196629_R, Blocks.field_209390_ac).put(Blocks.field_196618_L, Blocks.field_203205_S)
            .put(Blocks.field_235368_mh_, Blocks.field_235369_mi_).put(Blocks.field_235370_mj_, Blocks.field_235371_mk_)
            .put(Blocks.field_235377_mq_, Blocks.field_235378_mr_).put(Blocks.field_235379_ms_, Blocks.field_235380_mt_)
            .build();

    /**
     * The vanilla shovel's entry: grass becomes a path.
     */
    protected static final Map<Block, BlockState> SHOVEL_LOOKUP = ImmutableMap.of(Blocks.field_196658_i, Blocks.field_185774_da.func_176223_P());

    /**
     * ItemTier is the concrete enum, not the tier interface, so only built-in tiers fit. The int
     * damage is widened to float in the super call.
     */
    public ModPaxelItem(ItemTier tier, int attackDamageIn, float attackSpeedIn) {
        // With an empty block set, mining speed comes only from the tool types added below. All
        // three types get the same value read from the tier, so the paxel's harvest level is equal
        // across pickaxe, axe and shovel blocks.
        super(attackDamageIn, attackSpeedIn, tier, Collections.emptySet(),
                new Item.Properties()
                .func_200918_c(0)
                .func_200917_a(1)
                .func_200916_a(ModItemGroups.MOD_ITEM_GROUP)
                .addToolType(ToolType.PICKAXE, tier.func_200925_d())
                .addToolType(ToolType.AXE, tier.func_200925_d())
                .addToolType(ToolType.SHOVEL, tier.func_200925_d()));
    }
}
