// Stand-in for Fabric API: an event, its listeners and the invoker that calls them in order.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final Class<T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    private T invoker;

    /**
     * Unlike Fabric API's Event, listeners have no phases; they run only in the order they were
     * registered.
     */
    public Event(Class<T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        update();
    }

    public T invoker() { return invoker; }

    public void register(T listener) {
        listeners.add(listener);
        update();
    }

    @SuppressWarnings("unchecked")
    private void update() { invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }
}
