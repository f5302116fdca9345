// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tab;
    private final List<Item> items;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tab, List<Item> items) {
        this.tab = tab;
        this.items = items;
    }

    public ResourceLocation getTabKey() { return tab; }
    public void accept(Supplier<? extends Item> item) { items.add(item.get()); }
}
