// Stand-in for PremiumHelper's analytics helper: events are dropped (no network).
package analytics;

public final class AnalyticsHelper {
    public static final Companion Companion = new Companion();
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public final Events events = new Events();

    public static final class Companion {
        public AnalyticsHelper getInstance() {
            return INSTANCE;
        }
    }

    public static final class Events {
        public void logEvent(String name) {
        }
    }
}
