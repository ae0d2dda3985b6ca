/*
 * Implements q0_2 by holding a task's Future, the ThreadPoolExecutor given with it, and a
 * cancelled flag. The flag starts false and is volatile, so a write from one thread is seen by the
 * others.
 */
package threading;

import io.realm.q0_2;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Provides access to control scheduled task.
 */
public final class ScheduledTaskHandle implements q0_2 {

    private volatile boolean cancelled = false;

    private final Future<?> future;
    private final ThreadPoolExecutor executor;

    public ScheduledTaskHandle(final Future<?> scheduledFuture,
                               final ThreadPoolExecutor executorService) {
        future = scheduledFuture;
        executor = executorService;
    }

}
