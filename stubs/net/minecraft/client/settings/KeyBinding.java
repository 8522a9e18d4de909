// Minecraft stand-in.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    private static final List<KeyBinding> KEYBINDS = new ArrayList<>();

    private final InputMappings.Input key;
    private int pressTime;

    /**
     * Description, conflict context and category are ignored; only the key is kept.
     */
    public KeyBinding(String description, KeyConflictContext keyConflictContext, InputMappings.Type inputType, int keyCode, String category) {
        this.key = inputType.func_197944_a(keyCode);
        KEYBINDS.add(this);
    }

    public static void func_197981_a(InputMappings.Input key) {
        for (KeyBinding binding : KEYBINDS) {
            if (binding.key.equals(key)) {
                binding.pressTime++;
            }
        }
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public InputMappings.Input getKey() {
        return key;
    }
}
