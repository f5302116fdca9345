// Stand-in for Minecraft. Now and then it walks up to 10 blocks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean m_8036_() { return mob.random.nextInt(120) == 0; }

    /**
     * Picks any offset within 10 on each axis; water is not checked.
     */
    @Override
    public void m_8056_() { mob.m_21573_().moveTo(mob.x + mob.random.nextInt(21) - 10, mob.z + mob.random.nextInt(21) - 10, speed); }

    @Override
    public boolean m_8045_() { return !mob.m_21573_().isDone(); }

    @Override
    public void m_8041_() { mob.m_21573_().m_26573_(); }
}
