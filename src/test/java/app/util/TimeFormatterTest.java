/*
 * formatTime reads the text as seconds when the flag is true and as milliseconds when it is false,
 * then prints hh:mm:ss. For example, 3725 s is 1 h 2 min 5 s, and 90000 s prints as 25 hours, so
 * hours do not wrap at 24. Empty or non-numeric text prints as all zeros.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    @Test
    public void formatsSecondsAndMillisecondsAsClock() {
        assertEquals("01:02:05", TimeFormatter.INSTANCE.formatTime("3725", true));
        assertEquals("01:02:05", TimeFormatter.INSTANCE.formatTime("3725000", false));
        assertEquals("25:00:00", TimeFormatter.INSTANCE.formatTime("90000", true));
    }

    @Test
    public void emptyOrUnparsableTimeIsZero() {
        assertEquals("00:00:00", TimeFormatter.INSTANCE.formatTime("", true));
        assertEquals("00:00:00", TimeFormatter.INSTANCE.formatTime("abc", true));
    }
}
