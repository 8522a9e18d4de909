/*
 * Shears that also carry a tool tier, kept for subclasses to read; ShearsItem itself receives only
 * the properties.
 */
package com.gartelix.instrumentus.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.ShearsItem;

/**
 * Shears made of a tool tier.
 */
public class ModShearsItem extends ShearsItem {

    protected final ItemTier tier;

    public ModShearsItem(ItemTier tier, Item.Properties builder) {
        super(builder);
        this.tier = tier;
    }
}
