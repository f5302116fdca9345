package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class UmumodTest {
    private static final BlockPos SIGN = new BlockPos(3, 64, -2);
    private static ModLoader loader;
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        loader = ModLoader.load();
    }

    /**
     * Overwrites whatever is at SIGN, then right-clicks it with an empty-handed survival player at
     * x 0. The player joins the level's entity list too. The result is the event's cancelled flag,
     * so true means a listener took the click.
     */
    private static boolean clickSign(Level level, BlockEntity block) {
        level.blocks.put(SIGN, block);
        return new Player(level, 0, false, ItemStack.EMPTY).rightClickBlock(SIGN);
    }

    @Test
    void loadingRegistersMobsEggsSoundsAttributesRenderersAndTab() {
        var umu = ExampleMod.UMU_MOB.get();
        var mambo = ExampleMod.MAMBO_MOB.get();
        // One string compares all three key sets, so their iteration order is checked as well as
        // their content.
        assertEquals("[umumod:umu_mob, umumod:mambo_mob] [umumod:umu_mob_spawn_egg, umumod:mambo_spawn_egg] [umumod:uma_music, umumod:uma_laugh, umumod:mambo_sound]",
                ForgeRegistries.ENTITY_TYPES.keySet() + " " + ForgeRegistries.ITEMS.keySet() + " " + ForgeRegistries.SOUND_EVENTS.keySet());
        assertSame(umu, ((ForgeSpawnEggItem) ExampleMod.UMU_MOB_SPAWN_EGG.get()).getDefaultType());
        assertSame(mambo, ((ForgeSpawnEggItem) ExampleMod.MAMBO_MOB_SPAWN_EGG.get()).getDefaultType());
        // A movement speed of 0.25 means a path step of 0.25 blocks a tick at speed 1, since
        // PathNavigation multiplies the two.
        assertEquals(Map.of("generic.max_health", 20.0, "generic.movement_speed", 0.25), umu.attributes.values());
        assertEquals(Map.of("generic.max_health", 15.0, "generic.movement_speed", 0.25), mambo.attributes.values());
        assertInstanceOf(UmuMobRenderer.class, loader.renderers.get(umu));
        assertInstanceOf(MamboMobRenderer.class, loader.renderers.get(mambo));
        // Combat maps to an empty list, so the eggs are expected only when the event's tab key is
        // spawn_eggs.
        assertEquals(Map.of(new ResourceLocation("spawn_eggs"), List.of(ExampleMod.UMU_MOB_SPAWN_EGG.get(), ExampleMod.MAMBO_MOB_SPAWN_EGG.get()),
                new ResourceLocation("combat"), List.of()), loader.tabs);
    }

    @Test
    void aSignReadingMamboOnEitherSideTurnsIntoMamboAndNothingElseDoes() {
        // Expects the spaces around the word to be tolerated: the click is cancelled and the sign
        // is consumed.
        assertTrue(clickSign(level, new SignBlockEntity(new SignText("", " mambo "), new SignText())));
        assertFalse(level.blocks.containsKey(SIGN));
        // Index 0 is the player that clickSign added, so the mambo is the next entity at index 1.
        MamboMobEntity mambo = (MamboMobEntity) level.entities.get(1);
        // Block (3, 64, -2) gives (3.5, 64.0, -1.5): x and z move to the block centre and y is
        // kept.
        assertEquals(List.of(3.5, 64.0, -1.5), List.of(mambo.x, mambo.y, mambo.z));
        // A back-side last line in mixed case is accepted as well.
        assertTrue(clickSign(level, new SignBlockEntity(new SignText(), new SignText("", "", "", "MaMbO"))));

        // The loop variable hides the field, so these clicks use fresh server and client levels.
        for (Level level : List.of(new ServerLevel(), new Level(true))) {
            // Extra punctuation, an inner space or extra words all fail, and a block entity that
            // is not a sign is left alone.
            for (BlockEntity block : List.of(new SignBlockEntity(new SignText("MAMBO!", "MAM BO"), new SignText("mambo x")), new BlockEntity())) {
                assertFalse(clickSign(level, block));
                assertSame(block, level.blocks.get(SIGN));
            }
            assertEquals(!level.f_46443_, clickSign(level, new SignBlockEntity(new SignText("MAMBO"), new SignText())));
            // Each clickSign adds a player, so three clicks give three entities, plus the mambo on
            // the server: 4 there, 3 on the client.
            assertEquals(level.f_46443_ ? 3 : 4, level.entities.size());
        }
    }

    @Test
    void diamondsToggleTheDanceOnTheServerAndOnlyItsStartPlaysMusicAndCredits() {
        ItemStack diamonds = new ItemStack(Items.f_42415_, 3);
        Player player = new Player(level, 0, false, diamonds);
        UmuMobEntity umu = ExampleMod.UMU_MOB.get().spawn(level, 1, 0);
        // CONSUME is the server-side success value; the first feeding starts the dance.
        assertEquals(InteractionResult.CONSUME, player.interact(umu));
        assertTrue(umu.isDancing());
        player.interact(umu);
        assertFalse(umu.isDancing());
        // Three diamonds less one for each of the two feedings leaves 1.
        assertEquals(1, diamonds.getCount());
        // Only the start of the dance plays music and shows the aqua hotbar line, so two feedings
        // give one of each.
        assertEquals(List.of(ExampleMod.UMA_MUSIC.get()), level.sounds);
        assertEquals("[[AQUA] Credits - Sam Example]", player.hotbar.toString());

        // A creative player restarts the dance without using a diamond; the count is still 1 at
        // the end.
        new Player(level, 0, true, diamonds).interact(umu);
        // An empty hand gets PASS and leaves the dance running.
        assertEquals(InteractionResult.PASS, new Player(level, 0, false, ItemStack.EMPTY).interact(umu));
        assertTrue(umu.isDancing());
        Level client = new Level(true);
        UmuMobEntity clientUmu = ExampleMod.UMU_MOB.get().spawn(client, 1, 0);
        // On a client level the feeding reports SUCCESS but neither toggles the dance nor takes a
        // diamond.
        assertEquals(InteractionResult.SUCCESS, new Player(client, 0, false, diamonds).interact(clientUmu));
        assertFalse(clientUmu.isDancing());
        assertEquals(1, diamonds.getCount());
    }

    @Test
    void aDancingUmuStandsStillWhileAnIdleOneStrolls() {
        UmuMobEntity idle = ExampleMod.UMU_MOB.get().spawn(level, 0, 0), dancer = ExampleMod.UMU_MOB.get().spawn(level, 50, 0);
        dancer.setDancing(true);
        dancer.m_21573_().moveTo(100, 0, 1);
        level.tick(600);
        // The stroll goal starts with a 1 in 120 chance a tick from a random seeded with 0, so
        // within 600 ticks the idle umu has left x 0.
        assertNotEquals(0.0, idle.x);
        // 50.25 is 50 plus one step of 1 × 0.25: the dancer moves on the first tick only, then
        // holds still.
        assertEquals(50.25, dancer.x, 0.01);
    }

    @Test
    void umuLaughsOnlyWhenStillAndNotDancingAndDrawsItsClips() throws Exception {
        UmuMobEntity umu = ExampleMod.UMU_MOB.get().spawn(level, 0, 0);
        // A still umu that is not dancing gives the laugh as its ambient sound and draws the idle
        // clip.
        assertEquals(List.of(ExampleMod.UMA_LAUGH.get(), "idle"), List.of(umu.m_7515_(), loader.render(umu)));
        umu.m_21573_().moveTo(100, 0, 1);
        level.tick(1);
        assertEquals("walk", loader.render(umu));
        assertNull(umu.m_7515_());
        umu.setDancing(true);
        assertEquals("dancing", loader.render(umu));
        // Clearing the path target leaves the umu still but dancing, which still gives no ambient
        // sound.
        umu.m_21573_().m_26573_();
        level.tick(1);
        assertNull(umu.m_7515_());
    }

    @Test
    void mamboChasesAPlayerTenBlocksAwayThenStandsNearby() throws Exception {
        Player player = new Player(level, 10, false, ItemStack.EMPTY);
        MamboMobEntity mambo = ExampleMod.MAMBO_MOB.get().spawn(level, 0, 0);
        level.tick(5);
        assertEquals("walk", loader.render(mambo));
        level.tick(100);
        assertEquals("idle", loader.render(mambo));
        // m_20280_ gives the squared distance, hence the square root; the mambo is expected to
        // settle 2.5 to 3.0 blocks away.
        assertEquals(2.75, Math.sqrt(mambo.m_20280_(player)), 0.25);
    }

    @Test
    void mamboIgnoresFarAndDeadPlayersAndCallsOutEvery160Ticks() {
        // A player 20 blocks away is out of chase range, so the mambo's x stays 0.
        new Player(level, 20, false, ItemStack.EMPTY);
        MamboMobEntity mambo = ExampleMod.MAMBO_MOB.get().spawn(level, 0, 0);
        level.tick(159);
        assertEquals(List.of(0.0, List.of()), List.of(mambo.x, level.sounds));
        // The ambient sound fires when the tick counter reaches the interval: nothing after 159
        // ticks and one sound at tick 160.
        level.tick(1);
        assertEquals(List.of(ExampleMod.MAMBO_SOUND.get()), level.sounds);
        Player near = new Player(level, 10, false, ItemStack.EMPTY);
        level.tick(5);
        // A dead player fails m_6084_, so Level.m_45930_ skips it and the chase ends where the
        // mambo stands.
        near.kill();
        double stoppedAt = mambo.x;
        level.tick(50);
        assertTrue(stoppedAt > 0);
        assertEquals(stoppedAt, mambo.x);
    }
}
