// Stand-in for Minecraft. A player joins a level holding one item and keeps hotbar messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends Entity {
    private final boolean creative;
    private final ItemStack held;
    public final List<Component> hotbar = new ArrayList<>();

    public Player(Level level, double x, boolean creative, ItemStack held) {
        super(null, level);
        this.x = x;
        this.creative = creative;
        this.held = held;
        // The game's constructor does not add the player to a level.
        level.m_7967_(this);
    }

    public ItemStack m_21120_(InteractionHand hand) { return held; }
    public boolean m_7500_() { return creative; }
    /**
     * Chat messages are dropped; only action-bar ones are kept.
     */
    public void m_5661_(Component message, boolean overlay) { if (overlay) hotbar.add(message); }
    public InteractionResult interact(PathfinderMob mob) { return mob.m_6071_(this, InteractionHand.MAIN_HAND); }
    public boolean rightClickBlock(BlockPos pos) { return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(m_9236_(), pos)); }
}
