// Minecraft stand-in.
package net.minecraft.item;

public class ShearsItem extends Item {
    /**
     * Adds no shearing, unlike Minecraft.
     */
    public ShearsItem(Item.Properties builder) {
        super(builder);
    }
}
