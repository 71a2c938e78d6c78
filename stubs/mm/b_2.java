// Stand-in for RxJava 2's CompositeDisposable (minified mm.b_2): the subscriptions of one owner.
package mm;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<am.h_2> subscriptions = new ArrayList<>();

    public final void b(am.h_2 subscription) {
        subscriptions.add(subscription);
    }

    public final void dispose() {
        for (am.h_2 subscription : subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
    }
}
