// Stand-in for AndroidEventBus: delivers a tagged event to registered @Subscriber methods on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android") && !c.getName().startsWith("java"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        Map<Object, List<Method>> targets;
        synchronized (this) {
            targets = new IdentityHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> e : targets.entrySet()) {
            for (Method m : e.getValue()) {
                Class<?> type = m.getParameterTypes()[0];
                if (type.isPrimitive()) type = Array.get(Array.newInstance(type, 1), 0).getClass(); // its boxed type
                if (m.getAnnotation(Subscriber.class).tag().equals(tag) && type.isInstance(event)) {
                    Runnable call = () -> {
                        try {
                            m.invoke(e.getKey(), event);
                        } catch (ReflectiveOperationException ex) {
                            throw new RuntimeException(ex);
                        }
                    };
                    // Each match runs on the main thread, whatever mode the annotation names;
                    // AndroidEventBus also delivers on the posting thread or a background thread
                    // through its other modes.
                    if (Looper.myLooper() == Looper.getMainLooper()) call.run();
                    else new Handler(Looper.getMainLooper()).post(call);
                }
            }
        }
    }
}
