// Minecraft stand-in.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;

public class Registry<T> {
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>();

    private final Map<ResourceLocation, T> entries = new HashMap<>();

    public static <T> T func_218325_a(Registry<? super T> registry, String identifier, T value) {
        registry.entries.put(new ResourceLocation(identifier), value);
        return value;
    }

    public Optional<T> func_241873_b(ResourceLocation id) {
        return Optional.ofNullable(entries.get(id));
    }
}
