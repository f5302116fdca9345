// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final AnimationStateHandler<T> handler;
    private RawAnimation animation;

    /**
     * Name and transition ticks are ignored here, whereas GeckoLib uses them to key the controller
     * and blend clips.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.handler = handler; }

    public void setAnimation(RawAnimation animation) { this.animation = animation; }

    public RawAnimation process(boolean moving) {
        handler.handle(new AnimationState<>(moving, this));
        return animation;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
