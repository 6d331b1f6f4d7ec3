// Stand-in for RxBus (com.blankj.rxbus): the library is not served here; this small replacement
// holds only the members the app uses.
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Event bus: post(event) hands the event, on the posting thread, to every callback subscribed for
 * its type (or a supertype), in the order they subscribed. The type is the Callback's type
 * argument. An exception thrown by a callback reaches the poster.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new ArrayList<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Subscription> snapshot;
        synchronized (subscriptions) {
            snapshot = new ArrayList<>(subscriptions);
        }
        for (Subscription s : snapshot) {
            if (s.type.isInstance(event) && s.isActive()) {
                s.deliver(event);
            }
        }
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        synchronized (subscriptions) {
            subscriptions.add(new Subscription(subscriber, eventType(callback), callback));
        }
    }

    /**
     * Ends every subscription of this subscriber.
     */
    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            Iterator<Subscription> it = subscriptions.iterator();
            while (it.hasNext()) {
                Subscription s = it.next();
                if (s.subscriber == subscriber) {
                    s.active = false;
                    it.remove();
                }
            }
        }
    }

    private static Class<?> eventType(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    public abstract static class Callback<T> {

        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object subscriber;
        final Class<?> type;
        final Callback<?> callback;
        volatile boolean active = true;

        Subscription(Object subscriber, Class<?> type, Callback<?> callback) {
            this.subscriber = subscriber;
            this.type = type;
            this.callback = callback;
        }

        boolean isActive() {
            return active;
        }

        @SuppressWarnings("unchecked")
        void deliver(Object event) {
            ((Callback<Object>) callback).onEvent(event);
        }
    }
}
