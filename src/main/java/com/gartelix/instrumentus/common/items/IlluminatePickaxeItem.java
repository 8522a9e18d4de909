/*
 * A digger item that, when used on a block, writes an ILLUMINATE_LIGHT block into the cell beside
 * the clicked face and calls m_41622_ with 1 on the held stack. The clicked face selects one
 * branch, and each branch tests its own neighbor with m_46859_ before writing. If that test fails,
 * nothing is written and the use returns FAIL.
 */
package com.gartelix.instrumentus.common.items;

import com.gartelix.instrumentus.common.Instrumentus;
import com.gartelix.instrumentus.common.blocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class IlluminatePickaxeItem extends DiggerItem {
    /**
     * Holds the tier given to the constructor; the same tier's m_6609_() value is also passed to
     * m_41503_ in the item properties.
     */
    protected Tier material;

    public IlluminatePickaxeItem(Tier material, int attackDamageIn, float attackSpeedIn) {
        super(1.0F, -2.8F, material, BlockTags.f_144282_, new Item.Properties().m_41491_(Instrumentus.MOD_ITEM_GROUP).m_41487_(1).m_41503_(material.m_6609_()));
        this.material = material;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level worldIn = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();

        // Only the clicked face picks the neighbor, so one use places at most one light. Each
        // branch spells out its write coordinates by hand, and these must keep matching the
        // position that branch's condition tests; for a WEST click on (10, 64, 5) the light goes
        // to (9, 64, 5).
        if (context.m_43719_() == Direction.WEST && worldIn.m_46859_(pos.m_142125_())){
            worldIn.m_46597_(new BlockPos(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_()), ((Block) ModBlocks.ILLUMINATE_LIGHT.get()).m_49966_());
            // Passes 1 and the player to m_41622_; the callback gives the context's hand to
            // m_21190_ on that player.
            context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        else if (context.m_43719_() == Direction.EAST && worldIn.m_46859_(pos.m_142126_())){
            worldIn.m_46597_(new BlockPos(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_()), ((Block) ModBlocks.ILLUMINATE_LIGHT.get()).m_49966_());
            context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        else if (context.m_43719_() == Direction.NORTH && worldIn.m_46859_(pos.m_142127_())){
            worldIn.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1), ((Block) ModBlocks.ILLUMINATE_LIGHT.get()).m_49966_());
            context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        else if (context.m_43719_() == Direction.SOUTH && worldIn.m_46859_(pos.m_142128_())){
            worldIn.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1), ((Block) ModBlocks.ILLUMINATE_LIGHT.get()).m_49966_());
            context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        else if (context.m_43719_() == Direction.DOWN && worldIn.m_46859_(pos.m_7495_())){
            worldIn.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_()), ((Block) ModBlocks.ILLUMINATE_LIGHT.get()).m_49966_());
            context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        else if (context.m_43719_() == Direction.UP && worldIn.m_46859_(pos.m_7494_())){
            worldIn.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), ((Block) ModBlocks.ILLUMINATE_LIGHT.get()).m_49966_());
            context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        else {
            // Reached when the neighbor on the clicked side fails its m_46859_ test; no block is
            // written and m_41622_ is not called.
            return InteractionResult.FAIL;
        }

        // A successful placement still returns PASS rather than a success result.
        return InteractionResult.PASS;
    }
}
