// Minecraft stand-in.
package net.minecraft.item;

public interface IItemTier {
    float func_200928_b();

    int func_200925_d();
}
