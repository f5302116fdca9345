/*
 * Hands GeckoLib fixed geometry, texture and animation paths for every MamboMobEntity and ignores
 * the entity argument. The paths carry a literal umumod: prefix that must stay equal to
 * ExampleMod.MODID.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MamboMobModel extends GeoModel<MamboMobEntity> {
    @Override
    public ResourceLocation getModelResource(MamboMobEntity object) {
        return new ResourceLocation("umumod:geo/mambo.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MamboMobEntity object) {
        return new ResourceLocation("umumod:textures/entity/mambo_h.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MamboMobEntity animatable) {
        return new ResourceLocation("umumod:animations/mambo_anim.json");
    }
}
