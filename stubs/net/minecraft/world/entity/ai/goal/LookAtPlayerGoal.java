// Stand-in for Minecraft. Looking is not simulated.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(PathfinderMob mob, Class<Player> type, float range) {}
}
