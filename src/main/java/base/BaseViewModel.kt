/*
 * Gives ViewModels one transformer for their Rx chains. Every subscription made through it is
 * tracked, so clearing the model disposes it.
 */
package base

import androidx.lifecycle.ViewModel
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import rx.RxSchedulers

/**
 * ViewModel whose requests run on io, answer on the main thread and are disposed when it is
 * cleared.
 */
abstract class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Apply it with compose(transformer()). The disposable is added when the chain is subscribed,
     * so chains subscribed without the transformer are not disposed on clear.
     */
    fun <T> transformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.compose(RxSchedulers.applySchedulers<T>()).doOnSubscribe { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
