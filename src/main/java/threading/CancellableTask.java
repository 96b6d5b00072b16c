/*
 * 包装一个已提交的 Future 及其线程池，实现 Realm 的可取消任务接口。取消时会中断正在运行的任务，并把尚未开始的任务从队列中移除。
 */
package threading;

import io.realm.RealmAsyncTask;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class CancellableTask implements RealmAsyncTask {
    public final Future<?> future;
    public final ThreadPoolExecutor executor;
    public volatile boolean cancelled = false;

    public CancellableTask(Future<?> future, ThreadPoolExecutor executor) {
        this.future = future;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        // Makes cancel idempotent; later calls do nothing.
        if (cancelled) {
            return;
        }
        future.cancel(true);
        cancelled = true;
        // Submit queues the same FutureTask object it returns, so removing it frees a slot in the
        // bounded queue.
        executor.getQueue().remove(future);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
