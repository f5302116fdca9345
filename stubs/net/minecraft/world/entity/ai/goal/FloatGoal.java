// Stand-in for Minecraft. The stand-in world has no water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class FloatGoal extends Goal {
    public FloatGoal(PathfinderMob mob) {}
}
