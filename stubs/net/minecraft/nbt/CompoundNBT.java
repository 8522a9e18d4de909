// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT {
    /**
     * Holds only ints, unlike Minecraft's compound, which holds every tag type.
     */
    private final Map<String, Integer> ints = new TreeMap<>();

    public void func_74768_a(String key, int value) {
        ints.put(key, value);
    }

    public int func_74762_e(String key) {
        return ints.getOrDefault(key, 0);
    }

    @Override
    public String toString() {
        return ints.toString();
    }
}
