package rxutil

import com.synonor.base.view.LoadingView
import io.reactivex.ObservableTransformer
import rx.RxSchedulers

/** io to main thread, bound to this view's lifecycle. */
fun <T> LoadingView.bindLifecycle(): ObservableTransformer<T, T> = RxSchedulers.bindLifecycle(this)
