// Forge stand-in.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
    UNIVERSAL
}
