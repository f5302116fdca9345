/*
 * A GeckoLib-animated creature that toggles a synced dancing flag when a player uses one specific
 * item on it. The flag lives in the entity's synched data: m_6071_ writes it and predicate reads
 * it to choose the dancing clip. While it is true, the wrapped stroll and look goals refuse to
 * start or continue, and m_8119_ stops navigation after its super call. The laugh plays as ambient
 * sound only while the mob stands still and is not dancing.
 */
package com.example.examplemod;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class UmuMobEntity extends PathfinderMob implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    // Server-Side Sync Variabel!
    private static final EntityDataAccessor<Boolean> DANCING = SynchedEntityData.m_135353_(UmuMobEntity.class, EntityDataSerializers.f_135035_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default must be defined here before isDancing or setDancing is used, so a newly
        // created Umu starts out not dancing.
        this.f_19804_.m_135372_(DANCING, false);
    }

    public boolean isDancing() {
        return this.f_19804_.m_135370_(DANCING);
    }

    public void setDancing(boolean dancing) {
        // Writing through the synched data is what carries the value to the other side; the only
        // caller here is m_6071_.
        this.f_19804_.m_135381_(DANCING, dancing);
    }

    public UmuMobEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Goal gerak dan lihat-lihat dimatikan selama Umu joget
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Each movement and look goal is wrapped so that both its start check and its continue
        // check fail while dancing; guarding only the start would let a goal that is already
        // running carry on.
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D) {
            @Override
            public boolean m_8036_() { return !isDancing() && super.m_8036_(); }
            @Override
            public boolean m_8045_() { return !isDancing() && super.m_8045_(); }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F) {
            @Override
            public boolean m_8036_() { return !isDancing() && super.m_8036_(); }
            @Override
            public boolean m_8045_() { return !isDancing() && super.m_8045_(); }
        });
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
            @Override
            public boolean m_8036_() { return !isDancing() && super.m_8036_(); }
            @Override
            public boolean m_8045_() { return !isDancing() && super.m_8045_(); }
        });
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        
        // Cek item yang dipakai pemain
        if (itemstack.m_150930_(Items.f_42415_)) {
            // The item is used up and the flag flipped only where f_46443_ is false, so the toggle
            // happens once per click.
            if (!this.m_9236_().f_46443_) {
                // Kurangi item kalau bukan mode kreatif
                if (!player.m_7500_()) {
                    itemstack.m_41774_(1);
                }

                // The old value is read before flipping, so the music and message play only when
                // going from not dancing to dancing, and using the item again stops the dance with
                // neither. Outside m_7500_, each use in either direction takes one item, so a
                // stack of 5 becomes 4.
                boolean isCurrentlyDancing = this.isDancing();
                this.setDancing(!isCurrentlyDancing);
                
                if (!isCurrentlyDancing) {
                    // Musiknya juga bunyi!
                    this.m_5496_(ExampleMod.UMA_MUSIC.get(), 1.0F, 1.0F);
                    player.m_5661_(Component.m_237113_("Credits - Sam Example").m_130940_(ChatFormatting.AQUA), true);
                }
            }
            // For this item the result comes from InteractionResult.m_19078_, so super.m_6071_ is
            // skipped; any other item goes to the default handling below.
            return InteractionResult.m_19078_(this.m_9236_().m_5776_());
        }
        return super.m_6071_(player, hand);
    }

    private <T extends GeoEntity> PlayState predicate(AnimationState<T> state) {
        // Dancing is checked before movement, so a dancing Umu plays dancing even while still
        // moving. The clips dancing, walk and idle must all exist in umu_mob.animation.json.
        if (isDancing()) {
            state.getController().setAnimation(RawAnimation.begin().thenLoop("dancing"));
            return PlayState.CONTINUE;
        }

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

    // Memastikan saat joget/dancing, Umu benar-benar diam
    @Override
    public void m_8119_() {
        // Calling super first and then stopping navigation cancels any path started during this
        // update, backing up the goal guards.
        super.m_8119_();
        if (isDancing()) {
            this.m_21573_().m_26573_(); // Berhentikan progres navigasi
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        // Tertawa hanya kalau Umu diam/tidak bergerak dan tidak joget
        boolean isStandingStill = this.m_20184_().m_165925_() < 1.0E-6D;
        if (!isDancing() && isStandingStill) {
            return ExampleMod.UMA_LAUGH.get();
        }
        return null;
    }

    @Override
    public int m_8100_() {
        return 200; // Interval tertawa random.
    }
}
