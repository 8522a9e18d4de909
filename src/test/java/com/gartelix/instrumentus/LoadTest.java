/*
 * Checks what Example.load() leaves behind: the nine registered items, the creative tab's fourteen
 * stacks, the client key binding, the armor renderer with its files, and the campfire recipe type.
 * Registry entries are compared by identity with ModItems and with
 * CopperSoulCampfireRecipe.Type.INSTANCE, and the armor model's three files must exist on the test
 * classpath.
 */
package com.gartelix.instrumentus;

import static org.junit.jupiter.api.Assertions.*;

import com.gartelix.instrumentus.client.ModKeys;
import com.gartelix.instrumentus.common.init.ModItemGroups;
import com.gartelix.instrumentus.common.items.ModItems;
import com.gartelix.instrumentus.common.items.WarpedArmorItem;
import com.gartelix.instrumentus.events.ModClientEvents;
import com.gartelix.instrumentus.example.Example;
import com.gartelix.instrumentus.recipe.CopperSoulCampfireRecipe;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

class LoadTest {

    @BeforeAll
    static void load() {
        Example.load();
    }

    @Test
    void registersTheNineItemsAndTheTabListsEachEnergyToolEmptyAndFull() {
        // Nine matches the nine ModItems constants, so nothing else may register an item in this
        // setup.
        assertEquals(9, ForgeRegistries.ITEMS.getValues().size());
        for (ModItems entry : ModItems.values()) {
            assertSame(entry.getItem(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("instrumentus", entry.name().toLowerCase(Locale.ROOT))));
        }

        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        ModItemGroups.MOD_ITEM_GROUP.func_78018_a(tab);
        // The five tools must appear twice each, which gives 10 stacks and leaves four more.
        assertEquals(14, tab.size());
        for (ModItems tool : Arrays.asList(ModItems.ENERGY_PICKAXE, ModItems.ENERGY_AXE, ModItems.ENERGY_SHOVEL, ModItems.ENERGY_PAXEL, ModItems.ENERGY_SHEARS)) {
            List<ItemStack> stacks = tab.stream().filter(stack -> stack.func_77973_b() == tool.getItem()).collect(Collectors.toList());
            assertEquals(2, stacks.size(), tool.name());
            // For each tool the first stack has no tag, and the second holds 20000 Energy, the
            // full capacity.
            assertFalse(stacks.get(0).func_77942_o());
            assertEquals(20000, stacks.get(1).func_77978_p().func_74762_e("Energy"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientSetupRegistersTheKeyAndTheArmorRendererWithItsFiles() {
        // The mod's binding must be among the client's key bindings, which shows client setup
        // added it.
        assertTrue(Arrays.asList(Minecraft.func_71410_x().field_71474_y.field_74324_K).contains(ModKeys.warpedTeleportBinding));
        assertEquals(86, ModKeys.warpedTeleportBinding.getKey().func_197937_c());
        // The subscriber must name exactly one side, CLIENT.
        assertArrayEquals(new Dist[] {Dist.CLIENT}, ModClientEvents.class.getAnnotation(Mod.EventBusSubscriber.class).value());

        AnimatedGeoModel<WarpedArmorItem> model = GeoArmorRenderer.getRenderer(WarpedArmorItem.class).getGeoModelProvider();
        WarpedArmorItem helmet = (WarpedArmorItem) ModItems.WARPED_HELMET.getItem();
        for (ResourceLocation file : Arrays.asList(model.getModelLocation(helmet), model.getTextureLocation(helmet), model.getAnimationFileLocation(helmet))) {
            // Builds a classpath path under /assets/ from the location's two parts; null means no
            // such resource exists.
            assertNotNull(getClass().getResource("/assets/" + file.func_110624_b() + "/" + file.func_110623_a()), file.toString());
        }
    }

    @Test
    void theSerializerEventRegistersTheRecipeType() {
        // orElse(null) turns a missing type into a failed assertSame rather than an exception.
        assertSame(CopperSoulCampfireRecipe.Type.INSTANCE, Registry.field_218367_H.func_241873_b(new ResourceLocation("copper_soul_campfire_cooking")).orElse(null));
    }
}
