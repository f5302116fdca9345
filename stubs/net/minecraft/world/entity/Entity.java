// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    /**
     * Seed 0 makes runs repeat; the game's entity random is not fixed.
     */
    public final Random random = new Random(0);
    public double x, y, z;
    protected Vec3 deltaMovement = Vec3.ZERO;
    private boolean dead;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() {}
    public void m_8119_() {}
    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public boolean m_6084_() { return !dead; }
    public void kill() { dead = true; }
    public Vec3 m_20184_() { return deltaMovement; }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only appends to level.sounds; volume and pitch are ignored.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
}
