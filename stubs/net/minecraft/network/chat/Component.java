// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, ChatFormatting color) {
    public static Component m_237113_(String text) { return new Component(text, null); }
    /**
     * Returns a new component, whereas the game's withStyle restyles the same one in place.
     */
    public Component m_130940_(ChatFormatting color) { return new Component(getString, color); }

    @Override
    public String toString() { return color == null ? getString : "[" + color + "] " + getString; }
}
