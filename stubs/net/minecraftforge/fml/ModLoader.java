// Stand-in for Forge's mod loader: builds each @Mod class in a mods.toml, posts the mod-bus events.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"");
    private static ModLoader loaded;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final Map<ResourceLocation, List<Item>> tabs = new HashMap<>();

    public static synchronized ModLoader load() throws Exception {
        if (loaded == null) loaded = new ModLoader();
        return loaded;
    }

    private ModLoader() throws Exception {
        for (var toml : Collections.list(getClass().getClassLoader().getResources("META-INF/mods.toml"))) {
            List<String> modIds;
            try (var in = toml.openStream()) {
                modIds = MOD_ID.matcher(new String(in.readAllBytes())).results().map(m -> m.group(1)).toList();
            }
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (var files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader());
                    if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value())) construct(type);
                }
            }
        }
    }

    private void construct(Class<?> modClass) throws Exception {
        var bus = (FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext()).getModEventBus();
        modClass.getConstructor().newInstance();
        // Posted once per mod with no registry key, whereas Forge posts RegisterEvent once for
        // each registry.
        bus.post(new RegisterEvent());
        bus.post(new EntityAttributeCreationEvent());
        var renderersEvent = new EntityRenderersEvent.RegisterRenderers();
        bus.post(renderersEvent);
        renderers.putAll(renderersEvent.renderers);
        // Only these two tabs get a contents event here, whereas Forge posts one for every
        // creative tab.
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256731_, new ResourceLocation("combat"))) {
            bus.post(new BuildCreativeModeTabContentsEvent(tab, tabs.computeIfAbsent(tab, key -> new ArrayList<>())));
        }
    }

    @SuppressWarnings("unchecked")
    public String render(Entity entity) throws Exception {
        return ((EntityRenderer<Entity>) renderers.get(entity.getType())).render(entity);
    }
}
