/*
 * Sets ClickThrottle's private static lastClickTime through reflection to -60 000 ms, so a click
 * at a clock of 0 or later comes at least 60 s after it.
 */
package testsupport;

import com.synonor.common.utils.ClickThrottle;

import java.lang.reflect.Field;

/**
 * ClickThrottle keeps the time of the last accepted click in a static field, so a click in one test can swallow
 * the next test's first click (Robolectric's clock starts again near zero). Tests that click reset it first.
 */
public final class Throttle {
    private Throttle() {
    }

    public static void reset() {
        try {
            Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -60_000L);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test with an AssertionError rather than a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
