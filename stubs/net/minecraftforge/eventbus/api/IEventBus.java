// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.io.Serializable;
import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Listener<T> listener);

    void register(Object target);

    boolean post(Event event);

    /** Serializable, so that the bus can read the event type of a method reference. */
    interface Listener<T> extends Consumer<T>, Serializable {
    }
}
