// Stand-in for GeckoLib. It draws no pixels, but loads the model, texture and chosen clips.
package software.bernie.geckolib.renderer;

import java.io.InputStream;
import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public abstract class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;

    protected GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { this.model = model; }

    /**
     * Abstract here, so each subclass must supply it, whereas GeckoLib's version returns the
     * model's texture resource.
     */
    public abstract ResourceLocation getTextureLocation(GeoAnimatable animatable);

    @Override
    public String render(T entity) throws Exception {
        read(model.getModelResource(entity));
        read(getTextureLocation(entity));
        JsonObject clips = JsonParser.parseString(read(model.getAnimationResource(entity))).getAsJsonObject().getAsJsonObject("animations");
        String drawn = "";
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().controllers) {
            for (String clip : controller.process(entity.m_20184_().m_165925_() > 1.0E-6D).clips) {
                if (!clips.has(clip)) throw new IllegalStateException("No clip " + clip);
                drawn += clip;
            }
        }
        return drawn;
    }

    private static String read(ResourceLocation location) throws Exception {
        // Reads straight from the classpath, whereas GeckoLib loads through the game's resource
        // manager.
        try (InputStream in = GeoEntityRenderer.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path())) {
            return new String(Objects.requireNonNull(in, "Missing " + location).readAllBytes());
        }
    }
}
