package threading;

public class PriorityRunnable implements Runnable {

    private final Runnable task;

    PriorityRunnable(Runnable runnable) {
        task = runnable;
    }

    @Override
    public void run() {
        // Sets the priority of the pool thread itself; it is restored once the task returns.
        int previous = android.os.Process.getThreadPriority(android.os.Process.myTid());
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        try {
            task.run();
        } finally {
            android.os.Process.setThreadPriority(previous);
        }
    }
}
