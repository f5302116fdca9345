/*
 * Hands GeckoLib fixed geometry, texture and animation paths under ExampleMod.MODID for every
 * UmuMobEntity and ignores the entity argument. The texture path must match the one UmuMobRenderer
 * returns, and the animation file must define dancing, walk and idle.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UmuMobModel extends GeoModel<UmuMobEntity> {
    @Override
    public ResourceLocation getModelResource(UmuMobEntity object) {
        return new ResourceLocation(ExampleMod.MODID, "geo/umumasume.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(UmuMobEntity object) {
        return new ResourceLocation(ExampleMod.MODID, "textures/entity/umu_h.png");
    }

    @Override
    public ResourceLocation getAnimationResource(UmuMobEntity animatable) {
        return new ResourceLocation(ExampleMod.MODID, "animations/umu_mob.animation.json");
    }
}
