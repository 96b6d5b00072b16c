/*
 * Points ARouter's kept context at the current test's Application so routes opened without a
 * context start from it.
 */
package testsupport;

import android.app.Application;

import java.lang.reflect.Field;

/**
 * ARouter initialises once per JVM and keeps the first test's Application, while each Robolectric test gets a new
 * one (a device has one per process). Routes opened without a context start from the kept one, so tests that
 * watch such routes hand ARouter their own Application first.
 */
public final class RouterContext {
    private RouterContext() {
    }

    public static void follow(Application app) throws ReflectiveOperationException {
        // Reaches the static mContext field of ARouter's internal _ARouter by reflection. A
        // missing class or field surfaces as the ReflectiveOperationException the method declares.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The target is null because the field is static. Call this before any route is opened
        // without a context.
        context.set(null, app);
    }
}
