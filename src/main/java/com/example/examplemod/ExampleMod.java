/*
 * Registers three sound events, two creature entity types and a spawn egg for each through
 * deferred registers, then wires listeners that finish their setup. The constructor must attach
 * every register to the mod bus before registration runs, because the RegistryObject fields only
 * resolve through get() after that. The attribute, renderer and creative-tab listeners run later
 * on the mod bus and read those resolved objects. The instance itself goes on the Forge game bus,
 * so onSignClick can replace a sign reading MAMBO with a spawned MamboMobEntity.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every registry name and resource path below is under the MODID namespace.
 */
@Mod(ExampleMod.MODID)
public class ExampleMod {
    /**
     * The shared namespace for all three registers and for the ResourceLocations built from it;
     * MamboMobModel and MamboMobRenderer write the literal prefix umumod: instead, so they must be
     * kept equal to this value by hand.
     */
    public static final String MODID = "umumod";
    /**
     * Each register only collects suppliers, and the objects are created once the constructor
     * attaches it to the mod bus; because the suppliers run lazily, the egg suppliers can refer to
     * UMU_MOB and MAMBO_MOB even though those are also static fields.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    // --- RegistryObjects ---
    public static final RegistryObject<SoundEvent> UMA_MUSIC = SOUND_EVENTS.register("uma_music", () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "uma_music")));
    /**
     * The registry name and the ResourceLocation given to m_262824_ use the same string, so a
     * rename has to change both together.
     */
    public static final RegistryObject<SoundEvent> UMA_LAUGH = SOUND_EVENTS.register("uma_laugh", () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "uma_laugh")));
    public static final RegistryObject<SoundEvent> MAMBO_SOUND = SOUND_EVENTS.register("mambo_sound", () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "mambo_sound")));

    /**
     * UmuMobEntity::new matches that class's (EntityType, Level) constructor, and the string
     * passed to m_20712_ repeats the registry name.
     */
    public static final RegistryObject<EntityType<UmuMobEntity>> UMU_MOB = ENTITY_TYPES.register("umu_mob", () -> EntityType.Builder.m_20704_(UmuMobEntity::new, MobCategory.CREATURE).m_20699_(0.8f, 1.8f).m_20712_("umu_mob"));
    public static final RegistryObject<EntityType<MamboMobEntity>> MAMBO_MOB = ENTITY_TYPES.register("mambo_mob", () -> EntityType.Builder.m_20704_(MamboMobEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.5f).m_20712_("mambo_mob"));

    /**
     * The egg takes the RegistryObject rather than the resolved type, so it can be built before
     * UMU_MOB resolves; 0xFFFFFF and 0x000000 are its two egg colors.
     */
    public static final RegistryObject<Item> UMU_MOB_SPAWN_EGG = ITEMS.register("umu_mob_spawn_egg", () -> new ForgeSpawnEggItem(UMU_MOB, 0xFFFFFF, 0x000000, new Item.Properties()));
    /**
     * The registry name is mambo_spawn_egg rather than mambo_mob_spawn_egg, so item model and
     * language keys must use that name.
     */
    public static final RegistryObject<Item> MAMBO_MOB_SPAWN_EGG = ITEMS.register("mambo_spawn_egg", () -> new ForgeSpawnEggItem(MAMBO_MOB, 0xFFFFFF, 0x000000, new Item.Properties()));

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITY_TYPES.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        modEventBus.addListener(this::registerAttributes);
        // The renderer classes are client-side, so this listener is added only on a client
        // distribution and a dedicated server never reaches UmuMobRenderer or MamboMobRenderer
        // through it.
        if (FMLEnvironment.dist.isClient()) modEventBus.addListener(this::registerRenderers);
        modEventBus.addListener(this::addCreative);
        // Putting the instance on the game bus is what makes the @SubscribeEvent method
        // onSignClick fire; the private mod-bus listeners above are added by method reference
        // instead.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Each registered entity type gets its attribute map here from its class's createAttributes
     * builder, finished with m_22265_.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(UMU_MOB.get(), UmuMobEntity.createAttributes().m_22265_());
        event.put(MAMBO_MOB.get(), MamboMobEntity.createAttributes().m_22265_());
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(UMU_MOB.get(), UmuMobRenderer::new);
        event.registerEntityRenderer(MAMBO_MOB.get(), MamboMobRenderer::new);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab that is identical to CreativeModeTabs.f_256731_ receives the two eggs;
        // every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(UMU_MOB_SPAWN_EGG);
            event.accept(MAMBO_MOB_SPAWN_EGG);
        }
    }

    /**
     * Logika "Spawn Instan" untuk Blok Papan Mambo.
     * Kalau papan bertulisan MAMBO diklik kanan, papannya hancur dan Mambo langsung muncul!
     */
    @SubscribeEvent
    public void onSignClick(PlayerInteractEvent.RightClickBlock event) {
        // Returning here happens before setCanceled, so the normal click goes ahead untouched on
        // that side.
        if (event.getLevel().m_5776_()) return; // Cuma di server

        // Cek dulu apakah levelnya beneran server-side
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            
            // Ambil posisi klikannya.
            BlockPos pos = event.getPos();
            // If no block entity is found at the clicked position, or it is not a sign, the method
            // falls through and the click proceeds normally.
            BlockEntity blockEntity = serverLevel.m_7702_(pos);
            
            // Harus SignBlockEntity
            if (blockEntity instanceof SignBlockEntity sign) {
                // The front lines are checked first, and the back lines only if the front had no
                // match. A line matches only when its whole trimmed text equals MAMBO ignoring
                // case, so "Mambo" or " mambo " match but "MAMBO!" or "BIG MAMBO" do not.
                boolean hasMambo = false;
                
                // Cari tulisan MAMBO di salah satu baris papan depan (Front Text)
                for (int i = 0; i < 4; i++) {
                    String text = sign.m_277142_().m_277138_(i, false).getString().trim();
                    if (text.equalsIgnoreCase("MAMBO")) {
                        hasMambo = true;
                        break;
                    }
                }
                
                // Cari juga di tulisan papan yang belakang (Back Text)
                if (!hasMambo) {
                    for (int i = 0; i < 4; i++) {
                        String text = sign.m_277159_().m_277138_(i, false).getString().trim();
                        if (text.equalsIgnoreCase("MAMBO")) {
                            hasMambo = true;
                            break;
                        }
                    }
                }

                // Kalau ada kata MAMBO, langsung spawn Mambonya!
                if (hasMambo) {
                    // If creating the entity yields null, the sign stays in place and the click is
                    // not canceled.
                    MamboMobEntity mambo = MAMBO_MOB.get().m_20615_(serverLevel);
                    if (mambo != null) {
                        // Adding 0.5 to x and z puts the mob at the middle of the sign's block, so
                        // block (10, 64, -3) gives (10.5, 64, -2.5); y stays at the block's own
                        // level.
                        mambo.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0, 0);
                        serverLevel.m_7967_(mambo); // Mambo keluar dari papan
                        
                        // Papannya hancur tanpa drop.
                        serverLevel.m_46961_(pos, false);
                        // Canceling only after a successful spawn stops the normal sign
                        // interaction from also running for this click.
                        event.setCanceled(true); // Batalkan klik kanan bawaan Minecraft
                    }
                }
            }
        }
    }
}
