/*
 * Runs a BackgroundTask's run method on a new thread and hands its value to onResult on the
 * Android main thread, using an RxJava 2 Observable as the bridge. A failure in run reaches
 * onResult as null, and a null task does nothing at all.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class AsyncHelper {

    public static void execute(final BackgroundTask task) {
        // defer delays calling run until subscription, so the work happens on the newThread
        // scheduler rather than on the caller's thread.
        Observable.defer(new Callable<ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> call() throws Exception {
                if (task != null) {
                    try {
                        // RxJava 2's just rejects null with an exception, which is caught here, so
                        // a run that returns null also ends in onError.
                        return Observable.just(task.run());
                    } catch (Exception e) {
                        return Observable.error(e);
                    }

                }
                return Observable.empty();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object t) {
                        if (task != null) {
                            task.onResult(t);
                        }
                    }

                    // Errors are not passed on; onResult receives null, the same as a null result.
                    @Override
                    public void onError(Throwable e) {
                        if (task != null) {
                            task.onResult(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public static abstract class BackgroundTask<T> {
        /**
         * 耗时任务，在工作线程处理
         */
        public abstract T run();

        /**
         * 结果，在主线程处理
         */
        public abstract void onResult(T result);
    }
}
