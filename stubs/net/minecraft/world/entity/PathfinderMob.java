// Stand-in for Minecraft. A tick runs the goals, walks and plays the ambient sound.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Entity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final AttributeSupplier attributes;
    private int ambientSoundTime;

    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(type.attributes, "No attributes");
        // Also runs on client levels; the game registers goals only on the server side.
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    protected void m_8099_() {}
    public double m_21133_(String attribute) { return attributes.values().get(attribute); }
    public PathNavigation m_21573_() { return navigation; }
    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent m_7515_() { return null; }
    public int m_8100_() { return 80; }

    @Override
    public void m_8119_() {
        f_21345_.tick();
        deltaMovement = navigation.step();
        x += deltaMovement.x();
        z += deltaMovement.z();
        // Fires on a fixed m_8100_-tick cycle; the game instead rolls a random chance that grows
        // each tick.
        if (++ambientSoundTime >= m_8100_()) {
            ambientSoundTime = 0;
            SoundEvent sound = m_7515_();
            if (sound != null) m_5496_(sound, 1.0F, 1.0F);
        }
    }
}
