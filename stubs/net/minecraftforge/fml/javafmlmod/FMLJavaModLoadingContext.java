// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    public static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new EventBus();

    /**
     * Returns whichever context ModLoader built last, whereas Forge returns the context of the mod
     * being loaded.
     */
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }
}
