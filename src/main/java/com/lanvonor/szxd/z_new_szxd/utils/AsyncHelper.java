package com.lanvonor.szxd.z_new_szxd.utils;

import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import nm.o_2;
import nm.s_2;
import nm.u_2;

public class AsyncHelper {

    public static void execute(final BackgroundTask task) {
        // A null task yields no callback at all.
        o_2.q(new Callable<s_2<Object>>() {
            @Override
            public s_2<Object> call() throws Exception {
                if (task != null) {
                    try {
                        return o_2.O(task.run());
                    } catch (Exception e) {
                        return o_2.y(e);
                    }

                }
                return o_2.x();
            }
        })
                .g0(ym.a_2.c())
                .S(pm.a_2.a())
                .subscribe(new u_2<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object t) {
                        if (task != null) {
                            task.onResult(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (task != null) {
                            task.onResult(e);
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
