/*
 * Keeps the application in static fields so that code without a context can reach it, its context
 * and its resources.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the application, set once from SApplication.onCreate.
 */
public final class AppContext {

    public static Context context;

    private static Application application;

    /**
     * Sets both fields to the same object. Until this runs they are null, and getResources throws
     * NullPointerException.
     */
    public static void init(Application app) {
        application = app;
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static Application get() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Resources getResources() {
        return context.getResources();
    }
}
