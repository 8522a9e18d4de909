// Minecraft stand-in.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String msg) {
        this.text = msg;
    }

    @Override
    public String getString() {
        return text;
    }
}
