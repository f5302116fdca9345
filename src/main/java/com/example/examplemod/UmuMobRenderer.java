/*
 * A GeckoLib renderer for UmuMobEntity, created by ExampleMod.registerRenderers with a new
 * UmuMobModel. Both texture overrides resolve to umu_h.png, the same path the model returns, so a
 * texture rename has to change both files.
 */
package com.example.examplemod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UmuMobRenderer extends GeoEntityRenderer<UmuMobEntity> {
    public UmuMobRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new UmuMobModel());
        this.f_114477_ = 0.5F; // Radius bayangan
    }

    @Override
    public ResourceLocation m_5478_(UmuMobEntity instance) {
        return new ResourceLocation(ExampleMod.MODID, "textures/entity/umu_h.png");
    }

    @Override
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // The cast relies on this renderer being registered only for UMU_MOB; any other animatable
        // type passed in would throw ClassCastException.
        return this.m_5478_((UmuMobEntity) animatable);
    }
}
