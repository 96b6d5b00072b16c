/*
 * Process-wide uncaught-exception handler kept as a lazily created singleton; getInstance is
 * synchronized so concurrent first calls build one instance, and only the first caller's context
 * is kept. On a crash it logs the thread id and both exception messages between start and end
 * markers, prints the stack trace, then asks the application to exit.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;

import com.lanvonor.szxd.app.SApplication;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private static CrashHandler myCrashHandler;

    private CrashHandler(Context context) {
        this.mContext = context;
    }

    public synchronized static CrashHandler getInstance(Context context) {
        if (myCrashHandler == null) {
            myCrashHandler = new CrashHandler(context);
        }
        return myCrashHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        long threadId = thread.getId();
        String message = ex.getMessage();
        String localizedMessage = ex.getLocalizedMessage();
        LogUtils.i(TAG,"-------------------------CrashHandler_Start-----------------------------");
        LogUtils.i(TAG, "threadId = " + threadId);
        LogUtils.i(TAG, "message = " + message);
        LogUtils.i(TAG, "localizedMessage = " + localizedMessage);
        LogUtils.i(TAG,"-------------------------CrashHandler_End-----------------------------");
        ex.printStackTrace();
        SApplication.getInstance().exit();
    }
}
