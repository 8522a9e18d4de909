// Minecraft stand-in.
package net.minecraft.enchantment;

public class Enchantment {
    final String name;

    Enchantment(String name) {
        this.name = name;
    }
}
