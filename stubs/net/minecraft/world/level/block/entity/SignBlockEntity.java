// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

public class SignBlockEntity extends BlockEntity {
    private final SignText front, back;

    public SignBlockEntity(SignText front, SignText back) {
        this.front = front;
        this.back = back;
    }

    public SignText m_277142_() { return front; }
    public SignText m_277159_() { return back; }
}
