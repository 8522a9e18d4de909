// Example host: does Forge's part on the stand-in in stubs/ (see README), then prints what the mod
// registered and has a player strip an oak log with the full energy axe.
package com.gartelix.instrumentus.example;

import com.gartelix.instrumentus.common.Instrumentus;
import com.gartelix.instrumentus.common.init.ModItemGroups;
import com.gartelix.instrumentus.common.items.ModItems;
import com.gartelix.instrumentus.common.items.WarpedArmorItem;
import com.gartelix.instrumentus.events.ModClientEventBus;
import com.gartelix.instrumentus.events.ModClientEvents;
import com.gartelix.instrumentus.events.ModEventBus;

import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class Example {

    /**
     * Set on the first load() call and never cleared, so later calls return at once instead of
     * constructing the mod and posting the events again.
     */
    private static boolean loaded;

    /**
     * What Forge does when a client starts, done once: construct the mod, register its
     * subscribers, post the registry events and client setup.
     */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        // The constructor attaches ModItems.ITEMS to the mod bus, so it must run before the items
        // registry event is posted below, or that event would reach no item register.
        new Instrumentus();
        // This is the same bus the Instrumentus constructor registered on, since both read it from
        // the loading context.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : new Class<?>[] {ModEventBus.class, ModClientEventBus.class, ModClientEvents.class}) {
            // getAnnotation returns null for a class without @Mod.EventBusSubscriber, so each
            // listed class must carry it or the next line throws NullPointerException. A bus() of
            // MOD selects the mod bus, and any other value selects the Forge bus.
            Mod.EventBusSubscriber target = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            (target.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // Items are posted before recipe serializers, and client setup comes after both, so
        // listeners of the later events can see the registered items.
        modBus.post(new RegistryEvent.Register<>(new ResourceLocation("items"), ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(new ResourceLocation("recipe_serializers"), ForgeRegistries.RECIPE_SERIALIZERS));
        modBus.post(new FMLClientSetupEvent());
    }

    /**
     * load() runs first because every lookup below reads registries, bindings and renderers that
     * only its events fill.
     */
    public static void main(String[] args) {
        load();
        System.out.println("Registered items: " + ForgeRegistries.ITEMS.getValues());
        System.out.println("Recipe type copper_soul_campfire_cooking: "
                + Registry.field_218367_H.func_241873_b(new ResourceLocation("copper_soul_campfire_cooking")).map(type -> type.getClass().getName()).orElse("missing"));
        for (KeyBinding binding : Minecraft.func_71410_x().field_71474_y.field_74324_K) {
            System.out.println("Key binding on key " + binding.getKey().func_197937_c());
        }
        System.out.println("Armor renderer: " + GeoArmorRenderer.getRenderer(WarpedArmorItem.class).getClass().getName());
        // This list is filled by the tab and then reused below to find the axe stack.
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        ModItemGroups.MOD_ITEM_GROUP.func_78018_a(tab);
        System.out.println("Creative tab: " + tab);

        ServerWorld world = new ServerWorld();
        BlockPos log = new BlockPos(0, 64, 0);
        world.func_180501_a(log, Blocks.field_196617_K.func_176223_P().func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), 3);
        // LoadTest expects each tool twice in the tab: the first fails this same check, and the
        // second carries 20000 Energy. This filter therefore picks the charged axe, and it throws
        // IllegalStateException if none matches.
        ItemStack axe = tab.stream().filter(stack -> stack.func_77973_b() == ModItems.ENERGY_AXE.getItem() && stack.func_77942_o())
                .findFirst().orElseThrow(IllegalStateException::new);
        PlayerEntity player = new PlayerEntity(world);
        player.func_184201_a(EquipmentSlotType.MAINHAND, axe);
        System.out.println("Before: " + world.func_180495_p(log) + ", energy " + energy(axe));
        // The hit point (0.5, 64.5, 0.0) is the middle of the north face of the block at (0, 64,
        // 0). MAIN_HAND matches the slot the axe was put in above.
        axe.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5D, 64.5D, 0.0D), Direction.NORTH, log, false)));
        System.out.println("After:  " + world.func_180495_p(log) + ", energy " + energy(axe));
    }

    /**
     * Throws IllegalStateException if the stack offers no energy capability.
     */
    private static int energy(ItemStack stack) {
        return stack.getCapability(CapabilityEnergy.ENERGY).orElseThrow(IllegalStateException::new).getEnergyStored();
    }
}
