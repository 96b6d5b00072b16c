/*
 * Builds the default TaskDispatcher: an ExecutorDispatcher over a ScheduledExecutorProvider that
 * is given 60,000 ms (one minute) and a thread factory named "IO".
 */
package bytedance.speech.main

import java.util.concurrent.TimeUnit

object PoolFactory {
    fun createDefaultPool(): TaskDispatcher {
        return ExecutorDispatcher(
            ScheduledExecutorProvider(
                TimeUnit.MINUTES.toMillis(1),
                NamedThreadFactory("IO")
            )
        )
    }
}
