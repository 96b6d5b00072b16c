/*
 * 把任务所在线程的优先级设为 Android 后台优先级，然后在同一线程上运行被包装的任务。
 */
package threading;

/**
 * 优先级处理
 */
public class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The priority stays on the pooled thread after the task finishes.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }

}
