/*
 * Checks the energy tools after Example.load() has registered them. It covers the storage's limits
 * and tooltip, mining speed and drain for each tool, and the right-click actions of the axe,
 * shovel, paxel and shears. Helpers build stacks with a chosen Energy tag, read the energy back,
 * and run a block use at POS. Expected energies are traced as 20000 minus 8 for each draining
 * call.
 */
package com.gartelix.instrumentus;

import static org.junit.jupiter.api.Assertions.*;

import com.gartelix.instrumentus.common.items.ModItems;
import com.gartelix.instrumentus.example.Example;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CampfireBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnergyToolsTest {

    /**
     * Every block use targets this spot. use() overwrites it on each call, so one test can try
     * several blocks there in turn.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockState STONE = Blocks.field_150348_b.func_176223_P();
    private static final BlockState GRASS = Blocks.field_196658_i.func_176223_P();
    private static final BlockState PATH = Blocks.field_185774_da.func_176223_P();
    private static final BlockState LIT_CAMPFIRE = Blocks.field_222433_lV.func_176223_P();
    /**
     * Both states carry axis X, so the equality of the result with STRIPPED_ON_X proves stripping
     * keeps the axis.
     */
    private static final BlockState LOG_ON_X = Blocks.field_196617_K.func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X);
    private static final BlockState STRIPPED_ON_X = Blocks.field_203204_R.func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X);

    /**
     * JUnit creates a new instance for each test method, so every test starts with its own world.
     */
    private final ServerWorld world = new ServerWorld();

    /**
     * load() is guarded, so calling it from each test class costs nothing after the first call.
     */
    @BeforeAll
    static void load() {
        Example.load();
    }

    /**
     * Writes "Energy" with the same calls ModEnergyStorageItem uses, so the storage reads it back.
     * This sets 20000 in one step, where receiveEnergy would add at most 32 per call.
     */
    private static ItemStack charged(ModItems tool, int energy) {
        ItemStack stack = new ItemStack(tool.getItem());
        stack.func_196082_o().func_74768_a("Energy", energy);
        return stack;
    }

    /**
     * Throws AssertionError, failing the test, when the stack lacks the capability.
     */
    private static int energy(ItemStack stack) {
        return stack.getCapability(CapabilityEnergy.ENERGY).orElseThrow(AssertionError::new).getEnergyStored();
    }

    /** Places the block at POS and has a player holding the stack use it on the given face. */
    private static ActionResultType use(ItemStack stack, World world, BlockState state, Direction face) {
        world.func_180501_a(POS, state, 3);
        PlayerEntity player = new PlayerEntity(world);
        player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
        // The hit point (0.5, 64.5, 0.5) is the block centre for every face; only the face
        // argument varies between calls.
        return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5D, 64.5D, 0.5D), face, POS, false)));
    }

    @Test
    void storageKeepsEnergyInTheTagWithinItsLimitsAndShowsIt() {
        Item pickaxe = ModItems.ENERGY_PICKAXE.getItem();
        ItemStack stack = new ItemStack(pickaxe);
        IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY).orElseThrow(AssertionError::new);
        // A fresh stack stores nothing, so extracting returns 0 and writes no tag.
        assertEquals(0, storage.extractEnergy(8, false));
        // The simulated receive gives min(20000 - 0, min(32, 100)) = 32.
        assertEquals(32, storage.receiveEnergy(100, true));
        // The simulated call must leave the stack unchanged.
        assertFalse(stack.func_77942_o());
        assertEquals(32, storage.receiveEnergy(100, false));
        assertEquals(32, stack.func_77978_p().func_74762_e("Energy"));

        stack.func_77978_p().func_74768_a("Energy", 19990);
        // Only 20000 - 19990 = 10 fits, so the store ends exactly full.
        assertEquals(10, storage.receiveEnergy(32, false));
        // This call is simulated, so the store is still full when the tooltip is read.
        assertEquals(8, storage.extractEnergy(8, true));
        List<ITextComponent> tooltip = new ArrayList<>();
        pickaxe.func_77624_a(stack, world, tooltip, null);
        assertEquals("20000/20000 FE", tooltip.get(0).getString());
        assertFalse(pickaxe.showDurabilityBar(stack));
        // 1 - 20000/20000 = 0.0 for a full store.
        assertEquals(0.0D, pickaxe.getDurabilityForDisplay(stack));

        stack.func_77978_p().func_74768_a("Energy", 5);
        // Only 5 are stored, so asking for 32 moves min(5, min(32, 32)) = 5.
        assertEquals(5, storage.extractEnergy(32, false));
        assertEquals(0, storage.getEnergyStored());
        assertTrue(pickaxe.showDurabilityBar(stack));
        // 1 - 0/20000 = 1.0 for the empty store.
        assertEquals(1.0D, pickaxe.getDurabilityForDisplay(stack));
    }

    @Test
    void eachToolMinesOnlyWhileChargedAndDrainsEightPerHitAndCountedBreak() {
        // Each row holds a tool, a block state and the speed expected while charged. The shears
        // expect 1.0 on stone, and the other tools expect 8.0.
        Object[][] toolBlockSpeed = {{ModItems.ENERGY_PICKAXE, STONE, 8.0F}, {ModItems.ENERGY_AXE, LOG_ON_X, 8.0F},
                {ModItems.ENERGY_SHOVEL, GRASS, 8.0F}, {ModItems.ENERGY_PAXEL, STONE, 8.0F}, {ModItems.ENERGY_SHEARS, STONE, 1.0F}};
        for (Object[] row : toolBlockSpeed) {
            ModItems tool = (ModItems) row[0];
            BlockState state = (BlockState) row[1];
            Item item = tool.getItem();
            ItemStack stack = charged(tool, 20000);
            assertEquals((float) row[2], item.func_150893_a(stack, state), tool.name());
            // The same tool with 0 energy must report speed 0.
            assertEquals(0.0F, item.func_150893_a(charged(tool, 0), state), tool.name());

            PlayerEntity player = new PlayerEntity(world);
            // A hit followed by a break of the row's block takes 20000 down to 19984, so 16 is
            // drained across the two calls.
            assertTrue(item.func_77644_a(stack, player, player));
            assertTrue(item.func_179218_a(stack, world, state, POS, player));
            assertEquals(19984, energy(stack), tool.name());
            // The energy check after the flagged break also covers this call on a different block
            // state, so it must drain nothing.
            assertTrue(item.func_179218_a(stack, world, Blocks.field_150478_aa.func_176223_P(), POS, player));
            // With this player flag set, the break below must return true without draining.
            player.field_71075_bZ.field_75098_d = true;
            assertTrue(item.func_179218_a(stack, world, state, POS, player));
            assertEquals(19984, energy(stack), tool.name());
            // A stack with no Energy tag must return false.
            assertFalse(item.func_179218_a(new ItemStack(item), world, state, POS, player), tool.name());
        }
    }

    @Test
    void axeStripsALogKeepingItsAxisOnTheServerOnly() {
        ItemStack axe = charged(ModItems.ENERGY_AXE, 20000);
        // A use on the log at full charge succeeds and leaves STRIPPED_ON_X, so the axis is kept.
        assertEquals(ActionResultType.SUCCESS, use(axe, world, LOG_ON_X, Direction.NORTH));
        assertEquals(STRIPPED_ON_X, world.func_180495_p(POS));
        // Stone has no entry, so the use passes.
        assertEquals(ActionResultType.PASS, use(axe, world, STONE, Direction.NORTH));

        ClientWorld client = new ClientWorld();
        // In the client world the use still reports SUCCESS, but the log is left unchanged.
        assertEquals(ActionResultType.SUCCESS, use(axe, client, LOG_ON_X, Direction.NORTH));
        assertEquals(LOG_ON_X, client.func_180495_p(POS));
        // The three uses drain 8 in total: 20000 - 8 = 19992.
        assertEquals(19992, energy(axe));
    }

    @Test
    void shovelMakesPathsWithAirAboveAndPutsOutCampfiresButNotFromBelow() {
        ItemStack shovel = charged(ModItems.ENERGY_SHOVEL, 20000);
        // A use on the bottom face of grass passes.
        assertEquals(ActionResultType.PASS, use(shovel, world, GRASS, Direction.DOWN));
        // With STONE at this second position, even a use on the top face passes and the grass
        // stays.
        world.func_180501_a(POS.func_177984_a(), STONE, 3);
        assertEquals(ActionResultType.PASS, use(shovel, world, GRASS, Direction.UP));
        assertEquals(GRASS, world.func_180495_p(POS));

        // Replacing that stone with another state lets the same top-face use succeed and turn the
        // grass into PATH.
        world.func_180501_a(POS.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 3);
        assertEquals(ActionResultType.SUCCESS, use(shovel, world, GRASS, Direction.UP));
        assertEquals(PATH, world.func_180495_p(POS));
        assertEquals(ActionResultType.SUCCESS, use(shovel, world, LIT_CAMPFIRE, Direction.NORTH));
        // The campfire's boolean property must end false after the use.
        assertFalse(world.func_180495_p(POS).func_177229_b(CampfireBlock.field_220101_b));
        // Two successful uses cost 16 (20000 - 16 = 19984), so the passing uses drain nothing.
        assertEquals(19984, energy(shovel));
    }

    @Test
    void paxelMinesAllThreeKindsStripsFromAnyFaceAndShovelsButNotFromBelow() {
        ItemStack paxel = charged(ModItems.ENERGY_PAXEL, 20000);
        for (BlockState state : new BlockState[] {STONE, LOG_ON_X, GRASS}) {
            // One stack reports 8.0 on stone, log and grass alike.
            assertEquals(8.0F, paxel.func_77973_b().func_150893_a(paxel, state), state.toString());
        }
        // Stripping succeeds from the bottom face, unlike the grass and campfire uses that follow.
        assertEquals(ActionResultType.SUCCESS, use(paxel, world, LOG_ON_X, Direction.DOWN));
        assertEquals(STRIPPED_ON_X, world.func_180495_p(POS));
        assertEquals(ActionResultType.PASS, use(paxel, world, GRASS, Direction.DOWN));
        assertEquals(ActionResultType.PASS, use(paxel, world, LIT_CAMPFIRE, Direction.DOWN));

        assertEquals(ActionResultType.SUCCESS, use(paxel, world, GRASS, Direction.UP));
        assertEquals(PATH, world.func_180495_p(POS));
        assertEquals(ActionResultType.SUCCESS, use(paxel, world, LIT_CAMPFIRE, Direction.EAST));
        assertFalse(world.func_180495_p(POS).func_177229_b(CampfireBlock.field_220101_b));
        // Three SUCCESS uses at 8 each give 20000 - 24 = 19976.
        assertEquals(19976, energy(paxel));
    }

    @Test
    void shearsShearASheepOnTheServerWithASmallPushAndPassOtherwise() {
        ItemStack shears = charged(ModItems.ENERGY_SHEARS, 20000);
        Item item = shears.func_77973_b();
        PlayerEntity player = new PlayerEntity(world);
        SheepEntity sheep = new SheepEntity(world);
        assertEquals(ActionResultType.SUCCESS, item.func_111207_a(shears, player, sheep, Hand.MAIN_HAND));
        // Collects item entities in a box from -1 to 1 in x and z and from -1 to 2 in height.
        List<ItemEntity> drops = world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-1.0D, -1.0D, -1.0D, 1.0D, 2.0D, 1.0D));
        // Between one and three drops are accepted.
        assertTrue(drops.size() >= 1 && drops.size() <= 3, drops.toString());
        for (ItemEntity drop : drops) {
            assertSame(Items.field_221603_aE, drop.func_92059_d().func_77973_b());
            Vector3d push = drop.func_213322_ci();
            // Each drop's motion must be small: under 0.1 sideways and from 0 up to 0.05 upward.
            assertTrue(Math.abs(push.field_72450_a) < 0.1D && push.field_72448_b >= 0.0D && push.field_72448_b < 0.05D && Math.abs(push.field_72449_c) < 0.1D, push.toString());
        }
        // The first shear drains 8.
        assertEquals(19992, energy(shears));

        // Shearing the same sheep again still returns SUCCESS, yet the energy check below shows
        // it, and the two PASS cases, drain nothing.
        assertEquals(ActionResultType.SUCCESS, item.func_111207_a(shears, player, sheep, Hand.MAIN_HAND));
        assertEquals(ActionResultType.PASS, item.func_111207_a(shears, player, new PlayerEntity(world), Hand.MAIN_HAND));
        assertEquals(ActionResultType.PASS, item.func_111207_a(shears, player, new SheepEntity(new ClientWorld()), Hand.MAIN_HAND));
        assertEquals(19992, energy(shears));
    }
}
