/*
 * Robolectric tests of GpsPoint. updateFromLocation takes an AMapLocation, converts coordinates
 * inside China and keeps them elsewhere, and copies the time and accuracy. toList and fromList
 * must round-trip every stored field. The location helper builds a fix with an accuracy of 8 so
 * that this field can be checked.
 */
package app.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GpsPointTest {

    private static AMapLocation location(double lat, double lng, long timeMillis) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(timeMillis);
        location.setAccuracy(8f);
        return location;
    }

    @Test
    public void positionInChinaIsStoredAsGpsCoordinates() {
        GpsPoint point = new GpsPoint();
        point.updateFromLocation(location(39.9087, 116.3975, 1234567L));

        // AMap positions (GCJ-02) are shifted back to GPS by a few hundred metres in China.
        assertNotEquals(39.9087, point.getLatitude(), 1e-4);
        assertNotEquals(116.3975, point.getLongitude(), 1e-4);
        // Together with the asserts above, these tolerances bound the shift: more than 1e-4
        // degrees, yet within 0.01 degrees of the input.
        assertEquals(39.9087, point.getLatitude(), 0.01);
        assertEquals(116.3975, point.getLongitude(), 0.01);
        // Milliseconds become whole seconds: 1234567 ms gives 1234, and the 567 is dropped.
        assertEquals(1234.0, point.getTimestamp(), 0.0);
        assertEquals(8.0, point.getHorizontalAccuracy(), 0.0);
    }

    @Test
    public void positionOutsideChinaIsKeptAsIs() {
        GpsPoint point = new GpsPoint();
        point.updateFromLocation(location(51.5007, -0.1246, 0L));

        // A point outside China passes through unchanged to within 1e-9.
        assertEquals(51.5007, point.getLatitude(), 1e-9);
        assertEquals(-0.1246, point.getLongitude(), 1e-9);
    }

    @Test
    public void storedListRestoresThePoint() {
        GpsPoint point = new GpsPoint();
        point.updateFromLocation(location(30.2741, 120.1551, 60000L));
        point.setDistance(1234.5);
        point.setTime(300);
        point.setSteps(820);

        List<Double> stored = point.toList();
        GpsPoint restored = GpsPoint.fromList(stored);

        // Coordinates are compared with zero tolerance, so the list must store them exactly.
        assertEquals(point.getLatitude(), restored.getLatitude(), 0.0);
        assertEquals(point.getLongitude(), restored.getLongitude(), 0.0);
        assertEquals(1234.5, restored.getDistance(), 0.0);
        assertEquals(300.0, restored.getTime(), 0.0);
        assertEquals(820.0, restored.getSteps(), 0.0);
    }

    @Test
    public void tooShortListGivesAnEmptyPoint() {
        // Three values are too few for fromList, which then returns a default point of zeros
        // rather than failing.
        GpsPoint restored = GpsPoint.fromList(java.util.Arrays.asList(1.0, 2.0, 3.0));

        assertEquals(0.0, restored.getLatitude(), 0.0);
        assertEquals(0.0, restored.getDistance(), 0.0);
    }
}
