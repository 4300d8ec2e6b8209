// Stand-in for Forge 47 (Minecraft 1.20.1) (net.minecraftforge.eventbus.api.IEventBus): the mod bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds a listener for the event type it takes. */
    <T> void addListener(Consumer<T> listener);

    /** Host side: hands the event to each listener of its type. */
    void post(Object event);
}
