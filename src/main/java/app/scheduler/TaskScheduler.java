/*
 * Posts a Runnable after a delay, with an n_2 traits argument.
 */
package app.scheduler;

import org.chromium.base.task.n_2;

public interface TaskScheduler {
    void postWithDelay(n_2 traits, Runnable task, long delay);
}
