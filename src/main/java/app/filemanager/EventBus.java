/*
 * Process-wide event bus built on an RxJava subject: post pushes any object to every current
 * subscriber, observe filters that stream by type, and register and unregister keep the resulting
 * subscriptions per owner class so they can be ended together.
 */
package app.filemanager;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class EventBus {
    public final Subject<Object> bus;
    /**
     * Volatile so that a thread that sees a non-null instance in getInstance also sees it fully
     * constructed.
     */
    public static volatile EventBus instance;
    public HashMap<String, CompositeDisposable> listenersByName;

    public EventBus() {
        // Serialized so post may be called from several threads; a publish subject replays
        // nothing, so observers only get events posted after they subscribe.
        this.bus = PublishSubject.create().toSerialized();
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
    public final <T> Observable<T> observe(Class<T> clazz) {
        return bus.ofType(clazz);
    }

    public final void post(Object obj) {
        bus.onNext(obj);
    }

    // Subscriptions are grouped by the owner's class name
    public final void register(Object obj, Disposable subscription) {
        if (this.listenersByName == null) {
            // Created on the first register; unregister treats a null map as nothing registered.
            this.listenersByName = new HashMap();
        }
        String className = obj.getClass().getName();
        if (this.listenersByName.get(className) != null) {
            this.listenersByName.get(className).add(subscription);
        } else {
            CompositeDisposable arrayCompositeDisposable = new CompositeDisposable();
            arrayCompositeDisposable.add(subscription);
            this.listenersByName.put(className, arrayCompositeDisposable);
        }
    }

    // Ends the subscriptions of the owner's class group, registered by any instance of it
    public final void unregister(Object obj) {
        // The group is removed before it is disposed, so a later register from the same class
        // starts a new group instead of adding to a disposed one.
        CompositeDisposable group = this.listenersByName == null ? null : this.listenersByName.remove(obj.getClass().getName());
        if (group != null) {
            group.dispose();
        }
    }


}
