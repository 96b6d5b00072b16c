/*
 * Every public method returns one of three chains, each built on the one before it.
 * applySchedulers() switches threads, bindLifecycle(view) adds the view's lifecycle binding, and
 * applySchedulers(view) adds the loading display on top. A change to one of the three reaches
 * every alias that returns it. The transformers keep no state beyond the captured view, so one can
 * be reused across streams.
 */
package rx;

import com.synonor.base.view.LoadingView;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for requests: work on io, results on the main thread; with a LoadingView the
 * stream is also bound to its lifecycle, and the "loading" forms show its loading while running.
 * The several names are the forms the callers use.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn(io) makes the subscription, and so the upstream work, start on the io pool.
        // observeOn hands every item, error and completion to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(LoadingView view) {
        return upstream -> {
            // Composing applySchedulers first keeps the thread switch identical across all three
            // chains.
            io.reactivex.Observable<T> o = upstream.compose(applySchedulers());
            // The binding goes after the thread switch. A null view leaves only the thread switch,
            // so callers may pass null.
            return view == null ? o : o.compose(view.bindToLifecycle());
        };
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(LoadingView view) {
        return upstream -> {
            io.reactivex.Observable<T> o = upstream.compose(bindLifecycle(view));
            // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
            // subscribe, not on io. doFinally runs after the downstream's complete or error, or on
            // dispose, so the loading is hidden however the stream ends; for complete and error it
            // runs on the main thread.
            return view == null ? o : o.doOnSubscribe(d -> view.showLoading()).doFinally(view::hideLoading);
        };
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * The eight no-argument forms below all return applySchedulers(): io for the work, the main
     * thread for results, and no view involved.
     */
    public static <T> ObservableTransformer<T, T> applyScheduler() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> ioToMain() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> ioMain() { return applySchedulers(); }
    /**
     * Despite its name, io() also delivers results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> transform() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> transformer() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> schedulers() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> defaultTransformer() { return applySchedulers(); }

    /**
     * Every form from here to applyWithActivity returns applySchedulers(view), so each one binds
     * the lifecycle and shows and hides loading. For example, ioToMain(view) differs from
     * ioToMain() only by those view steps.
     */
    public static <T> ObservableTransformer<T, T> withLoading(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> applySchedulersWithLoading(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> applySchedulersForDialog(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> ioMainWithLoading(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> ioWithLoading(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> ioMainWith(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> io2main(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> ioToMain(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> transformWithLoading(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> transformer(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> bindLifecycleWithLoading(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> loadingTransformer(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> bindLoading(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> bindToView(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> withView(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> applyViewSchedulers(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> viewTransformer(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> mainTransformer(LoadingView view) { return applySchedulers(view); }
    public static <T> ObservableTransformer<T, T> applyWithActivity(LoadingView view) { return applySchedulers(view); }

    /**
     * The forms from here to the end return bindLifecycle(view): the thread switch plus the
     * lifecycle binding, with no loading. Names such as bindLifecycleResume or
     * bindLifecycleOnDestroy do not pick a lifecycle event; whichever event view.bindToLifecycle
     * uses applies to all of them.
     */
    public static <T> ObservableTransformer<T, T> withoutLoading(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> applySchedulersNoLoading(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bindLifecycleQuiet(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bindLifecycleOnDestroy(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> applyLifecycleOnDestroy(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bindLifecycleResume(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bindUntilDestroy(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bindFragmentDestroy(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bindFragment(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bind(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> bindToLifecycle(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> lifecycleTransformer(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> applyLifecycle(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> detailTransformer(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> lifecycleSchedulers(LoadingView view) { return bindLifecycle(view); }
    /**
     * Like its neighbours, applyIoSchedulers also binds the lifecycle and delivers results on the
     * main thread.
     */
    public static <T> ObservableTransformer<T, T> applyIoSchedulers(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> applyFragmentSchedulers(LoadingView view) { return bindLifecycle(view); }
    public static <T> ObservableTransformer<T, T> applySchedulersWithLifecycle(LoadingView view) { return bindLifecycle(view); }
}
