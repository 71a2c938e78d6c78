package app.filemanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import callback.ResultCallback;
import threading.SchedulerProvider;

/**
 * Process-wide bus: every observer whose requested type matches receives each posted object.
 */
public final class EventBus {
    public final CopyOnWriteArrayList<Subscription> bus = new CopyOnWriteArrayList<>();
    /**
     * volatile, so the unsynchronised first null check only ever sees a fully constructed
     * instance.
     */
    public static volatile EventBus instance;
    public HashMap<String, ArrayList<Subscription>> listenersByName;

    public static EventBus getInstance() {
        // double-checked locking singleton
        if (EventBus.instance == null) {
            synchronized (EventBus.class) {
                if (EventBus.instance == null) {
                    EventBus.instance = new EventBus();
                }
            }
        }
        return EventBus.instance;
    }

    // Stream of posted events of the given type only
    public final Subscription observe(Class<?> clazz) {
        return new Subscription(this, clazz);
    }

    public final void post(Object obj) {
        for (Subscription subscription : bus) {
            subscription.deliver(obj);
        }
    }

    // Subscriptions are grouped by the owner's class name
    public final void register(Object obj, Subscription subscription) {
        // The map is created on first register.
        if (this.listenersByName == null) {
            this.listenersByName = new HashMap();
        }
        // Keyed by class name, so all instances of the same class add their subscriptions to one
        // shared group.
        String className = obj.getClass().getName();
        if (this.listenersByName.get(className) != null) {
            this.listenersByName.get(className).add(subscription);
        } else {
            ArrayList<Subscription> arrayCompositeDisposable = new ArrayList<>();
            arrayCompositeDisposable.add(subscription);
            this.listenersByName.put(className, arrayCompositeDisposable);
        }
    }

    /**
     * One observer of one event type. The chain methods pick the thread its handler runs on (the
     * main thread unless told otherwise); subscribe attaches it to the bus. The bus is hot, so the
     * thread the subscription is made on changes nothing.
     */
    public static final class Subscription {
        final EventBus owner;
        final Class<?> type;
        Executor scheduler = SchedulerProvider.INSTANCE.mainThread;
        ResultCallback next;
        ResultCallback error;

        public Subscription(EventBus owner, Class<?> type) {
            this.owner = owner;
            this.type = type;
        }

        public final Subscription subscribeOn(Executor executor) {
            return this;
        }

        public final Subscription observeOn(Executor executor) {
            this.scheduler = executor;
            return this;
        }

        public final Subscription observeOnMainThread() {
            return observeOn(SchedulerProvider.INSTANCE.mainThread);
        }

        public final Subscription build() {
            return this;
        }

        public final Subscription subscribe(ResultCallback next, ResultCallback error) {
            this.next = next;
            this.error = error;
            owner.bus.add(this);
            return this;
        }

        // A handler that throws hands the Throwable to the error callback.
        final void deliver(Object event) {
            if (type.isInstance(event)) {
                scheduler.execute(() -> {
                    try {
                        next.onResult(event);
                    } catch (Throwable t) {
                        error.onResult(t);
                    }
                });
            }
        }
    }
}
