package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Configuration for an [AsyncListDiffer].
 *
 * `AsyncListDiffer` 的配置。
 *
 * @param mainThreadExecutor     Executor that runs on main thread.
 * @param backgroundThreadExecutor    Executor that runs item diffing on background thread.
 * @param diffCallback           Callback used to calculate diff.
 * @param <T> Type of items in lists.
 *
 **/
class AsyncDifferConfig<T> internal constructor(
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * Builder class for [AsyncDifferConfig]. * Builder 类，用于构建 [AsyncDifferConfig]。
     *
     * @param <T> Type of the lists that `AsyncListDiffer` will receive. * <T> 将被 `AsyncListDiffer` 接收的列表类型
     *
     */
    class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {

        /**
         * Null means the differ falls back to its own main thread executor.
         */
        private var mainThreadExecutor: Executor? = null

        private var backgroundThreadExecutor: Executor? = null

        /**
         * Creates a [AsyncDifferConfig] with the given parameters. * 使用给定的参数创建一个 [AsyncDifferConfig]
         *
         * If no background executor is set, a shared fixed thread pool of two threads is used.
         * 未设置后台执行器时，使用一个共享的两线程固定线程池。
         *
         * @return A new AsyncDifferConfig. * @return 一个新的 AsyncDifferConfig。
         *
         */
        fun build(): AsyncDifferConfig<T> {
            // Only a missing background executor is filled in; a caller-supplied one is kept as
            // is.
            if (backgroundThreadExecutor == null) {
                // Lazy creation under LOCK so concurrent builds share one pool of two threads
                // instead of each making its own.
                synchronized(LOCK) {
                    if (sharedExecutor == null) {
                        sharedExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // Read outside the lock; it is already non-null here because only this block ever
                // assigns it.
                backgroundThreadExecutor = sharedExecutor
            }
            // Safe to assert non-null: the block above assigns it whenever it was null.
            return AsyncDifferConfig(mainThreadExecutor, backgroundThreadExecutor!!, diffCallback)

        }

        companion object {

            /**
             * Guards creation of sharedExecutor, which is shared by every Builder in the process.
             */
            private val LOCK = Any()
            private var sharedExecutor: Executor? = null
        }
    }
}
