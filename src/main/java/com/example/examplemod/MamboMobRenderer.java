/*
 * A GeckoLib renderer for MamboMobEntity, built by ExampleMod.registerRenderers with a new
 * MamboMobModel. Both texture lookups return the same mambo_h.png path that the model names, so a
 * texture rename has to change both files.
 */
package com.example.examplemod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MamboMobRenderer extends GeoEntityRenderer<MamboMobEntity> {
    public MamboMobRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MamboMobModel());
        this.f_114477_ = 0.4F; // Radius bayangan
    }

    @Override
    public ResourceLocation m_5478_(MamboMobEntity instance) {
        return new ResourceLocation("umumod:textures/entity/mambo_h.png");
    }

    @Override
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // The cast relies on this renderer being registered only for MAMBO_MOB; any other
        // animatable type passed in would throw ClassCastException.
        return this.m_5478_((MamboMobEntity) animatable);
    }
}
