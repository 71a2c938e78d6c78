// Stand-in for OneSignal 3.x (minified as z1): startInit (Q2) returns a builder whose init (e())
// does nothing; no network, no push.
package com.onesignal;

import android.content.Context;

public class z1 {
    public enum m0 {
        Notification
    }

    public static Builder Q2(Context context) {
        return new Builder();
    }

    public static class Builder {
        /** inFocusDisplaying */
        public Builder d(m0 displayOption) {
            return this;
        }

        /** unsubscribeWhenNotificationsAreDisabled */
        public Builder j(boolean unsubscribe) {
            return this;
        }

        /** init */
        public void e() {
        }
    }
}
