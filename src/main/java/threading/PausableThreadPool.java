/*
 * 固定大小的线程池，任务在执行前检查暂停标志。submitTask 把任务包成后台优先级的 PriorityRunnable 再提交。每个工作线程在 beforeExecute 里持有
 * lock，只要 paused 为真就在 resumed 条件上等待。线程数由 computePoolSize 决定，取 CPU 数的两倍加一。
 */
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
 * 线程池，暂停时任务在执行前等待恢复
 */
public class PausableThreadPool extends ThreadPoolExecutor {
    /**
     * Computed once when the class loads, so all pools from create share the same size.
     */
    public static final int POOL_SIZE = computePoolSize();

    public boolean paused;
    public ReentrantLock lock = new ReentrantLock();
    public Condition resumed = lock.newCondition();

    @SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
    public static int computePoolSize() {
        // Counts entries named cpu0, cpu1 and so on under sysfs, which can include offline cores.
        int cpuCount = countMatchingFiles("/sys/devices/system/cpu/", "cpu[0-9]+");
        if (cpuCount <= 0) {
            cpuCount = Runtime.getRuntime().availableProcessors();
        }

        // With 4 CPUs the pool gets 4 × 2 + 1 = 9 threads; a count still at zero or below falls
        // back to 1.
        if (cpuCount <= 0) {
            return 1;
        } else {
            return cpuCount * 2 + 1;
        }
    }

    public static int countMatchingFiles(String path, final String filter) {
        final Pattern pattern = Pattern.compile(filter);
        try {
            File dir = new File(path);
            File[] files = dir.listFiles(new FileFilter() {
                      @Override
                      public boolean accept(File file) {
                          return pattern.matcher(file.getName()).matches();
                      }
                  });
            // listFiles returns null when the directory is missing or unreadable, which is treated
            // as zero matches so the caller falls back.
            return files == null ? 0 : files.length;
        } catch (SecurityException ignored) {
            return 0;
        }
    }

    public PausableThreadPool(int poolSize, int maxPoolSize) {
        // Core and maximum sizes are equal and the queue holds at most 100 tasks, so once threads
        // and queue are full the default policy rejects new submissions.
        super(poolSize, maxPoolSize, 0, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(100));
    }

    public static PausableThreadPool create() {
        return new PausableThreadPool(POOL_SIZE, POOL_SIZE);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        lock.lock();
        try {
            // The loop re-checks the flag after each wake-up, which also covers spurious wake-ups.
            while (paused) {
                resumed.await();
            }
        } catch (InterruptedException ie) {
            // 恢复被 await 清除的中断标志，然后任务照常运行。
            t.interrupt();
        } finally {
            lock.unlock();
        }
    }

    public Future<?> submitTask(Runnable command) {
        // The returned Future wraps the PriorityRunnable, not the caller's runnable.
        return super.submit(new PriorityRunnable(command));
    }

}
