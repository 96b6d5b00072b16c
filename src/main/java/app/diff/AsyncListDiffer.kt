package app.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Holds a [BaseQuickAdapter] together with its [AsyncDifferConfig], a [ListUpdateCallback]
 * that forwards list updates to the adapter, and the executor used on the main thread.
 *
 * 持有适配器及其 [AsyncDifferConfig]，通过 [ListUpdateCallback] 将列表更新通知给适配器，
 * 并保存主线程上使用的执行器。
 *
 * @param <T> Type of the lists this AsyncListDiffer will receive.
 * 这个 `AsyncListDiffer` 将接收的列表的类型。
 */
class AsyncListDiffer<T> (
    private val adapter: BaseQuickAdapter<T, *>,
    private val config: AsyncDifferConfig<T>
) {

    // recyclerview 会定义许多特定的通知方法，来通知“列表的中的哪些部分发生了变化”，好让它自己知道重新去处理哪些部分
    private val listUpdateCallback: ListUpdateCallback = AdapterListUpdateCallback(adapter)

    /**
     * Fallback used when the config gives no main thread executor.
     */
    private val mainThreadExecutor: Executor = MainThreadExecutor()

    // 配置中未提供主线程执行器时，使用默认的主线程执行器
    private var backgroundExecutor: Executor = config.mainThreadExecutor ?: mainThreadExecutor


    /**
     * Copy-on-write so listeners can be added or removed while another thread iterates them, at
     * the cost of a copy per change.
     */
    private val listeners: MutableList<Any> = CopyOnWriteArrayList()

    private class MainThreadExecutor : Executor {
        // Bound to the main looper, so posted commands run on the UI thread whichever thread calls
        // execute.
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Runs later, never inline, even when already on the main thread.
            handler.post(command)
        }
    }
}
