/*
 * Checks the warped armor teleport in a client world. setUp dresses a player in all four pieces
 * and places stone at TARGET, and pressTeleportKey presses the mod's binding and posts a key input
 * event on the Forge bus. One test expects the player to land on the block with wear on each
 * piece. The other breaks one condition at a time and expects no move and no wear.
 */
package com.gartelix.instrumentus;

import static org.junit.jupiter.api.Assertions.*;

import com.gartelix.instrumentus.client.ModKeys;
import com.gartelix.instrumentus.common.items.ModItems;
import com.gartelix.instrumentus.example.Example;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WarpedTeleportTest {

    /**
     * The expected landing spot (0.5, 66.0, 3.5) is this block's top centre: x + 0.5, y + 1, z +
     * 0.5.
     */
    private static final BlockPos TARGET = new BlockPos(0, 65, 3);

    private ClientWorld world;
    private PlayerEntity player;

    @BeforeAll
    static void load() {
        Example.load();
    }

    /** A sneaking player in the full set at (0.5, 64, 0.5), looking south at a block at eye height. */
    @BeforeEach
    void setUp() {
        world = new ClientWorld();
        world.func_180501_a(TARGET, Blocks.field_150348_b.func_176223_P(), 3);
        player = new PlayerEntity(world);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        player.func_226284_e_(true);
        player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ModItems.WARPED_HELMET.getItem()));
        player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ModItems.WARPED_CHESTPLATE.getItem()));
        player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ModItems.WARPED_LEGGINGS.getItem()));
        player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(ModItems.WARPED_BOOTS.getItem()));
        Minecraft.func_71410_x().field_71439_g = player;
        Minecraft.func_71410_x().field_71441_e = world;
        // A test also calls setUp directly between its cases, so this drain matters within a test
        // as well as between tests.
        while (ModKeys.warpedTeleportBinding.func_151468_f()) {
            // drops a press an earlier case left unread
        }
    }

    private void pressTeleportKey() {
        KeyBinding.func_197981_a(ModKeys.warpedTeleportBinding.getKey());
        // Posting makes the Forge bus call the subscribers that load() registered there; the press
        // alone is only recorded on the binding.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    @Test
    void teleportsOntoTheTopCentreOfTheBlockAndDamagesEachPiece() {
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
        // Damage is set one below the value read from the stack, so one point of wear must leave
        // the helmet slot empty.
        helmet.func_77973_b().setDamage(helmet, helmet.func_77958_k() - 1);
        pressTeleportKey();

        assertEquals("(0.5, 66.0, 3.5)", player.func_213303_ch().toString());
        assertSame(ItemStack.field_190927_a, player.func_184582_a(EquipmentSlotType.HEAD));
        for (EquipmentSlotType slot : new EquipmentSlotType[] {EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET}) {
            // The other pieces start undamaged and must each take exactly 1.
            assertEquals(1, player.func_184582_a(slot).func_77952_i(), slot.name());
        }
    }

    @Test
    void staysWithoutTheFullSetSneakingOrABlockInSight() {
        // Each case undoes one part of setUp: the boots are removed, a player flag is cleared, or
        // the target block is replaced.
        Runnable[] cases = {
            () -> player.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a),
            () -> player.func_226284_e_(false),
            () -> world.func_180501_a(TARGET, Blocks.field_150350_a.func_176223_P(), 3),
        };
        for (Runnable breakCondition : cases) {
            // Rerunning setUp means only this case's change differs from a state that teleports.
            setUp();
            breakCondition.run();
            pressTeleportKey();
            // Position and chestplate damage must both stay as setUp left them.
            assertEquals("(0.5, 64.0, 0.5)", player.func_213303_ch().toString());
            assertEquals(0, player.func_184582_a(EquipmentSlotType.CHEST).func_77952_i());
        }
    }
}
