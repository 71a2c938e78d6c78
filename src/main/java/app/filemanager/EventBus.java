package app.filemanager;

import java.util.HashMap;

/**
 * Process-wide bus: every observer whose requested type matches receives each posted object.
 */
public final class EventBus {
    public final lm.d_2<Object, Object> bus;
    /**
     * volatile, so the unsynchronised first null check only ever sees a fully constructed
     * instance.
     */
    public static volatile EventBus instance;
    public HashMap<String, mm.b_2> listenersByName;

    public EventBus() {
        int ignored = lm.b_2.f;
        lm.g_2 builder = new lm.g_2<>();
        builder.h = new lm.a_2(builder);
        lm.b_2 flowable = new lm.b_2<>(builder, builder);
        this.bus = new lm.d_2<>(flowable);
    }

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
    public final <T> am.b_2<T> observe(Class<T> clazz) {
        am.b_2 subject=this.bus;
        am.a_2 typeCheck = new am.a_2(clazz);
        em.g_2 filer=new em.g_2<>(typeCheck);
        return subject.b(filer).b(new em.c_2<>(clazz));
    }

    public final void post(Object obj) {
        bus.c(obj);
    }

    // Subscriptions are grouped by the owner's class name
    public final void register(Object obj, am.h_2 subscription) {
        // The map is created on first register.
        if (this.listenersByName == null) {
            this.listenersByName = new HashMap();
        }
        // Keyed by class name, so all instances of the same class add their subscriptions to one
        // shared group.
        String className = obj.getClass().getName();
        if (this.listenersByName.get(className) != null) {
            ((mm.b_2) this.listenersByName.get(className)).b(subscription);
        } else {
            mm.b_2 arrayCompositeDisposable = new mm.b_2();
            arrayCompositeDisposable.b(subscription);
            this.listenersByName.put(className, arrayCompositeDisposable);
        }
    }

    // Ends the subscriptions of the owner's class group, registered by any instance of it
    public final void unregister(Object obj) {
        mm.b_2 group = this.listenersByName == null ? null : this.listenersByName.remove(obj.getClass().getName());
        if (group != null) {
            group.dispose();
        }
    }


}
