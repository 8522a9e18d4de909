/*
 * Defines the mod's single client key binding and registers it with the Forge client registry so
 * the game tracks it.
 */
package com.gartelix.instrumentus.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

public class ModKeys {

    /**
     * Defaults to the V key under the instrumentus.key.categories.main category, with the
     * UNIVERSAL conflict context.
     */
    public static final KeyBinding warpedTeleportBinding = new KeyBinding("instrumentus.text.warped_teleport", KeyConflictContext.UNIVERSAL, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_V, "instrumentus.key.categories.main");


    public static void register() {
        ClientRegistry.registerKeyBinding(warpedTeleportBinding);
    }
}
