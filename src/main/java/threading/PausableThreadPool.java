package threading;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Thread pool executor that holds tasks back while it is paused.
 */
public class PausableThreadPool extends ThreadPoolExecutor {

    /**
     * Computed once when the class loads and shared by every createDefault instance.
     */
    private static final int POOL_SIZE = computeCorePoolSize();

    private boolean paused;
    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumed = pauseLock.newCondition();

    private PausableThreadPool(final int corePoolSize, final int maxPoolSize) {
        // Core and max are equal and the queue holds at most 100 tasks, so the pool never grows
        // past its core size. When all threads are busy and 100 tasks wait, the default handler
        // rejects new submissions with RejectedExecutionException.
        super(corePoolSize, maxPoolSize, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(100));
    }

    /**
     * Pool size derived from the number of CPU cores: 1 + 2 * cores.
     */
    @SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
    private static int computeCorePoolSize() {
        // matches() needs the whole name to fit, so cpu0 and cpu12 count but cpufreq and cpuidle
        // do not.
        int cores = countMatchingFiles("/sys/devices/system/cpu/", "cpu[0-9]+");
        // Zero means the directory was unreadable or had no cpuN entries, so fall back to the
        // JVM's count.
        if (cores <= 0) {
            cores = Runtime.getRuntime().availableProcessors();
        }
        // For example, 4 cores give 1 + 2 * 4 = 9 threads.
        return (cores > 0) ? 1 + 2 * cores : 1;
    }

    private static int countMatchingFiles(final String path, final String pattern) {
        final Pattern p = Pattern.compile(pattern);
        int result = 0;
        try {
            final File dir = new File(path);
            // Only count entries whose name matches the pattern
            final File[] files = dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(final File pathname) {
                    return p.matcher(pathname.getName()).matches();
                }
            });
            // listFiles returns null when the path is not a readable directory; the count then
            // stays 0.
            if (files != null) {
                result = files.length;
            }
        } catch (final SecurityException ex) {
            // Ignore exception.
        }
        // Returns 0 on any failure, which tells computeCorePoolSize to use the fallback.
        return result;
    }

    /**
     * Creates default instance, with core pool size based on online cores.
     *
     * @return new instance
     */
    public static PausableThreadPool createDefault() {
        return new PausableThreadPool(POOL_SIZE, POOL_SIZE);
    }

    /**
     * Creates default instance, with single thread.
     * All tasks are sequentially handled by a single thread.
     * No threads overlapping against the thread pool instance.
     *
     * @return new instance
     */
    public static PausableThreadPool createSingleThreaded() {
        return new PausableThreadPool(1, 1);
    }

    /**
     * Suspends execution of {@link Runnable} in guarded block.
     *
     * @see ThreadPoolExecutor#beforeExecute(Thread, Runnable)
     */
    @Override
    protected void beforeExecute(final Thread t, final Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            // Loop rather than a single wait so that spurious wakeups re-check the flag.
            while (paused) {
                // Releases pauseLock while waiting, so other threads can change paused meanwhile.
                resumed.await();
            }
        } catch (final InterruptedException ie) {
            // Restores the interrupt flag for the task; the task still runs after an interrupted
            // wait.
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

    /**
     * Submits a Runnable for execution and setting the thread priority to background
     *
     * @param task the submitted task
     * @return a Future representing pending completion of the task
     */
    public Future<?> submitPriority(Runnable task) {
        return super.submit(new PriorityRunnable(task));
    }
}
