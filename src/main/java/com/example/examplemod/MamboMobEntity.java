/*
 * A GeckoLib-animated creature that walks toward the nearest player within 16 blocks while that
 * player is more than 3 blocks away, and otherwise looks at players or around. m_8099_ adds its
 * goals by priority number, and predicate picks the walk or idle loop from whether it is moving.
 * Its ambient sound is the MAMBO_SOUND registered in ExampleMod.
 */
package com.example.examplemod;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MamboMobEntity extends PathfinderMob implements GeoEntity {
    /**
     * One cache per entity, handed to GeckoLib through getAnimatableInstanceCache, so each mob
     * keeps its own animation state.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MamboMobEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Goal kedua buat ngejar pemain terdekat
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // The anonymous goal claims the MOVE flag, so other goals that claim MOVE cannot run
        // alongside it.
        this.f_21345_.m_25352_(2, new Goal() {
            private Player targetPlayer;

            {
                this.m_7021_(EnumSet.of(Flag.MOVE));
            }

            @Override
            public boolean m_8036_() {
                // The target is looked up again on every start check. The 9.0 is 3 squared,
                // matching the 3-block note, so a player 2.5 blocks away gives 6.25 and the goal
                // does not start.
                this.targetPlayer = MamboMobEntity.this.m_9236_().m_45930_(MamboMobEntity.this, 16.0D);
                return this.targetPlayer != null && MamboMobEntity.this.m_20280_(this.targetPlayer) > 9.0D; // Lari kalau jarak pemain lebih dari 3 blok
            }

            @Override
            public void m_8037_() {
                // Speed factor 1.1 is passed to the navigation toward the stored player.
                MamboMobEntity.this.m_21573_().m_5624_(this.targetPlayer, 1.1D);
            }

            @Override
            public boolean m_8045_() {
                // The goal keeps running while the same player is alive and still beyond the
                // threshold; once that fails, m_8041_ clears the stored player and calls m_26573_
                // on the navigation.
                return this.targetPlayer != null && this.targetPlayer.m_6084_() && MamboMobEntity.this.m_20280_(this.targetPlayer) > 9.0D;
            }

            @Override
            public void m_8041_() {
                this.targetPlayer = null;
                MamboMobEntity.this.m_21573_().m_26573_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    /**
     * 15.0 and 0.25 are set for Attributes.f_22276_ and f_22279_ on top of the PathfinderMob
     * defaults, and ExampleMod.registerAttributes finishes this builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The controller name and the transition value 5 go straight to GeckoLib; predicate
        // decides which looping clip plays.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    private <T extends GeoEntity> PlayState predicate(AnimationState<T> state) {
        // The clips walk and idle must exist in mambo_anim.json, and both branches return
        // CONTINUE, so this controller keeps playing.
        if (state.isMoving()) {
            state.getController().setAnimation(RawAnimation.begin().thenLoop("walk"));
            return PlayState.CONTINUE;
        }
        state.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ExampleMod.MAMBO_SOUND.get();
    }

    @Override
    public int m_8100_() {
        // The value 160 is returned as is, where UmuMobEntity returns 200 from the same override.
        return 160;
    }
}
