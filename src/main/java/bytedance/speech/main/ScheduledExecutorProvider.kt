/*
 * An ExecutorFactory that creates scheduled thread pools from the supplied ThreadFactory.
 */
package bytedance.speech.main

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory

class ScheduledExecutorProvider(
    private val timeoutMillis: Long,
    private val threadFactory: ThreadFactory
) : ExecutorFactory {

    private companion object

    /**
     * Each call builds a separate pool with five core threads, independent of any pool returned
     * earlier.
     */
    override fun newExecutor(): ScheduledExecutorService {
        return Executors.newScheduledThreadPool(5, threadFactory)
    }
}
