// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Level level;
        private final BlockPos pos;

        /**
         * No player, hand or hit; Forge's event carries all three.
         */
        public RightClickBlock(Level level, BlockPos pos) {
            this.level = level;
            this.pos = pos;
        }

        public Level getLevel() { return level; }
        public BlockPos getPos() { return pos; }
    }
}
