// Minecraft stand-in.
package net.minecraft.client.util;

public class InputMappings {
    public enum Type {
        KEYSYM;

        /**
         * Makes a new Input on each call, where Minecraft caches one per code.
         */
        public InputMappings.Input func_197944_a(int keyCode) {
            return new InputMappings.Input(this, keyCode);
        }
    }

    public static final class Input {
        private final InputMappings.Type type;
        private final int keyCode;

        private Input(InputMappings.Type type, int keyCode) {
            this.type = type;
            this.keyCode = keyCode;
        }

        public int func_197937_c() {
            return keyCode;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Input && ((Input) other).type == type && ((Input) other).keyCode == keyCode;
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + keyCode;
        }
    }
}
