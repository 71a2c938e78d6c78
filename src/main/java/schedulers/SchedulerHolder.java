/*
 * Exposes SchedulerProvider.INSTANCE as a static field, so both names reach the same object.
 */
package schedulers;

import threading.SchedulerProvider;

/**
 * The bus threads under the name PptFragment uses.
 */
public final class SchedulerHolder {
    public static final SchedulerProvider instance = SchedulerProvider.INSTANCE;
}
