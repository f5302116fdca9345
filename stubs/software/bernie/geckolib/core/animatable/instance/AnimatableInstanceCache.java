// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;

public class AnimatableInstanceCache {
    public final List<AnimationController<?>> controllers = new ArrayList<>();

    /**
     * Registers controllers at construction, whereas GeckoLib does so when a manager is first
     * requested.
     */
    public AnimatableInstanceCache(GeoAnimatable animatable) { animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers)); }
}
