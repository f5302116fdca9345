// Stand-in for Minecraft. Looking is not simulated.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(PathfinderMob mob) {}
}
