/*
 * Posts a Runnable to run after the given delay.
 */
package app.scheduler;

public interface DelayedRunner {
    void postWithDelay(Runnable task, long delay);
}
