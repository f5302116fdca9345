// Stand-in for Minecraft. With no chat filter here, a filtered line is the line.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public class SignText {
    private final Component[] lines = new Component[4];

    public SignText(String... lines) {
        for (int i = 0; i < 4; i++) this.lines[i] = Component.m_237113_(i < lines.length ? lines[i] : "");
    }

    public Component m_277138_(int line, boolean filtered) { return lines[line]; }
}
