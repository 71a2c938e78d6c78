/*
 * Interface for a component that collects subscriptions, returns them as a list and clears them
 * all.
 */
package app.events;

import java.util.List;

import common.Component;
import observe.Subscription;

public interface SubscriptionHost extends Component {
    void clearAll();

    void addSubscription(Subscription subscription);

    List<Subscription> getSubscriptions();
}
