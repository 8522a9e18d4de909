// Minecraft stand-in.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

// Levels are kept in the stack's tag under the enchantment's name.
public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(enchID.name) : 0;
    }
}
