// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public PlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
