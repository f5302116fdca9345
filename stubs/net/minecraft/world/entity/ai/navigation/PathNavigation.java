// Stand-in for Minecraft. It walks straight, at speed x movement speed a tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final PathfinderMob mob;
    private Vec3 target;
    private double speed;

    public PathNavigation(PathfinderMob mob) { this.mob = mob; }

    public void m_5624_(Entity entity, double speed) { moveTo(entity.x, entity.z, speed); }

    /**
     * Takes no y and always accepts the target; the game's moveTo returns false when no path is
     * found.
     */
    public void moveTo(double x, double z, double speed) {
        target = new Vec3(x, mob.y, z);
        this.speed = speed;
    }

    public void m_26573_() { target = null; }
    public boolean isDone() { return target == null; }

    public Vec3 step() {
        if (target == null) return Vec3.ZERO;
        double dx = target.x() - mob.x, dz = target.z() - mob.z, distance = Math.sqrt(dx * dx + dz * dz);
        double step = speed * mob.m_21133_(Attributes.f_22279_);
        if (distance > step) return new Vec3(dx / distance * step, 0, dz / distance * step);
        target = null;
        return new Vec3(dx, 0, dz);
    }
}
