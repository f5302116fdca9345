// Stand-in for Minecraft. Only blocks that hold a block entity are kept.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockEntity> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public BlockEntity m_7702_(BlockPos pos) { return blocks.get(pos); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Removes only a stored block entity; the drop flag is ignored.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) { return blocks.remove(pos) != null; }

    /**
     * A negative range still limits the search here; the game treats it as no limit.
     */
    public Player m_45930_(Entity from, double maxDistance) {
        return (Player) entities.stream().filter(entity -> entity instanceof Player && entity.m_6084_() && from.m_20280_(entity) <= maxDistance * maxDistance)
                .min(Comparator.comparingDouble(from::m_20280_)).orElse(null);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) List.copyOf(entities).forEach(Entity::m_8119_);
    }
}
