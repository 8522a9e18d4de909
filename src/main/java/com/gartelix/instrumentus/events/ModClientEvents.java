/*
 * Handles each client key input for the warped armour teleport. The handler acts only when the
 * local player wears all four warped armour pieces, the warped teleport binding check and a player
 * check both pass, and the targeted block passes a world check. It then places the player on that
 * block, plays a sound and wears each armour piece down by one point.
 */
package com.gartelix.instrumentus.events;

import com.gartelix.instrumentus.client.ModKeys;
import com.gartelix.instrumentus.common.items.ModItems;
import com.gartelix.instrumentus.common.util.VectorHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handlers below on the Forge event bus, and only on the client dist.
 */
@Mod.EventBusSubscriber(modid = "instrumentus", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ModClientEvents {

    @SubscribeEvent
    public static void onWarpedTeleport(InputEvent.KeyInputEvent event) {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;

        // Key events can arrive while no player exists, so returning here keeps the slot reads
        // below from failing on null.
        if (player == null) {
            return;
        }

        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        BlockRayTraceResult lookingAt = VectorHelper.getLookBlock(player);
        ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
        ItemStack leggings = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chestplate = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);

        // Each slot's item is compared by reference with its ModItems entry, so all four warped
        // pieces must be worn; any other or missing piece skips the rest.
        if (boots.func_77973_b() == ModItems.WARPED_BOOTS.getItem() && leggings.func_77973_b() == ModItems.WARPED_LEGGINGS.getItem() && chestplate.func_77973_b() == ModItems.WARPED_CHESTPLATE.getItem() && helmet.func_77973_b() == ModItems.WARPED_HELMET.getItem()) {
            if (ModKeys.warpedTeleportBinding.func_151468_f() && player.func_225608_bj_()) {
                if (!world.func_175623_d(lookingAt.func_216350_a())) {
                    // Targets the top centre of the hit block: a block at 10, 64, -3 gives 10.5,
                    // 65, -2.5.
                    double x = lookingAt.func_216350_a().func_177958_n() + 0.5;
                    double y = lookingAt.func_216350_a().func_177956_o() + 1;
                    double z = lookingAt.func_216350_a().func_177952_p() + 0.5;

                    player.func_70634_a(x, y, z);
                    player.func_70107_b(x,y,z);
                    player.func_184185_a(SoundEvents.field_187534_aX, 0.5f, 1f);

                    // Each piece gains one damage through its Item's setDamage; with a maximum of
                    // 10, damage 9 becomes 10, meets the limit, and the slot is set to
                    // ItemStack.field_190927_a. The other three pieces repeat this independently.
                    boots.func_77973_b().setDamage(boots, boots.func_77952_i() + 1);
                    if (boots.func_77973_b().getDamage(boots) >= boots.func_77958_k()) {
                        player.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
                    }

                    leggings.func_77973_b().setDamage(leggings, leggings.func_77952_i() + 1);
                    if (leggings.func_77973_b().getDamage(leggings) >= leggings.func_77958_k()) {
                        player.func_184201_a(EquipmentSlotType.LEGS, ItemStack.field_190927_a);
                    }

                    chestplate.func_77973_b().setDamage(chestplate, chestplate.func_77952_i() + 1);
                    if (chestplate.func_77973_b().getDamage(chestplate) >= chestplate.func_77958_k()) {
                        player.func_184201_a(EquipmentSlotType.CHEST, ItemStack.field_190927_a);
                    }

                    helmet.func_77973_b().setDamage(helmet, helmet.func_77952_i() + 1);
                    if (helmet.func_77973_b().getDamage(helmet) >= helmet.func_77958_k()) {
                        player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                    }
                }
            }
        }
    }
}
