// Stands in for Play services' runnable that sets its thread's priority (an invented name in a decompiled copy).
package unnamed;

public final class ThreadPriorityRunnable implements Runnable {
    public final Runnable task;
    public final int priority;

    public ThreadPriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(priority);
        task.run();
    }
}
