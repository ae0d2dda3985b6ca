package threading;

public class PriorityRunnable implements Runnable {

    private final Runnable task;

    PriorityRunnable(Runnable runnable) {
        task = runnable;
    }

    @Override
    public void run() {
        // Sets the priority of the pool thread itself; nothing here restores it afterwards.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
