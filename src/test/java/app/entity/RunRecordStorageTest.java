/*
 * Tests that a RunRecord survives being turned into a stored RunDataEntity and read back with
 * toRunRecord. The tests cover the summary fields the row keeps, the track with its kilometre
 * splits, and the average power. A row whose compressed data is empty gives null.
 */
package app.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunRecordStorageTest {

    /**
     * Distance and time are running totals from the start of the run, as the points 0/0, 1000/320
     * and 1500/480 show.
     */
    private static GpsPoint point(double lat, double lng, double distance, double time) {
        GpsPoint p = new GpsPoint();
        p.setLatitude(lat);
        p.setLongitude(lng);
        p.setDistance(distance);
        p.setTime(time);
        return p;
    }

    @Test
    public void runKeptOnThePhoneComesBackWithItsTrackAndSplits() {
        RunRecord run = new RunRecord();
        run.setUserId("u1");
        run.setRunId("r1");
        run.setStartTime(1700000000);
        run.getStatistics().setDistance(1500);
        run.getStatistics().setTime(480);
        Segment2 segment = new Segment2();
        segment.positions.add(point(30.0, 120.0, 0, 0));
        // This point, at 1000 m, is the end of the first kilometre split built below.
        segment.positions.add(point(30.009, 120.0, 1000, 320));
        segment.positions.add(point(30.0135, 120.0, 1500, 480));
        run.getSegments().add(segment);
        RunSegment km = new RunSegment();
        km.setStart(segment.positions.get(0));
        km.setEnd(segment.positions.get(1));
        run.getKilometerSegments().add(km);

        RunDataEntity stored = run.toDataEntity();
        RunRecord restored = stored.toRunRecord();

        // The stored row copies the distance from the statistics and the date from the start time,
        // 1700000000, as a long.
        assertEquals(1500.0, stored.getDistance(), 0.0);
        assertEquals(1700000000L, stored.getDate());
        assertEquals("r1", restored.getRunId());
        assertEquals(1500.0, restored.getStatistics().getDistance(), 0.0);
        assertEquals(480.0, restored.getStatistics().getTime(), 0.0);
        assertEquals(1, restored.getSegments().size());
        assertEquals(3, restored.getSegments().get(0).positions.size());
        // Latitudes are doubles, so they are compared within 1e-9 rather than exactly.
        assertEquals(30.0135, restored.getSegments().get(0).positions.get(2).getLatitude(), 1e-9);
        assertEquals(1, restored.getKilometerSegments().size());
        // The split's end point comes back with its own distance, 1000, not only its place in the
        // track.
        assertEquals(1000.0, restored.getKilometerSegments().get(0).getEnd().getDistance(), 0.0);
    }

    @Test
    public void storedRunKeepsItsAveragePower() {
        RunRecord run = new RunRecord();
        run.setRunId("r2");
        run.getStatistics().setDistance(1500);
        run.getStatistics().setAvgPower(250);

        RunRecord restored = run.toDataEntity().toRunRecord();

        // avgPower is read as a field here, while it is set through setAvgPower above.
        assertEquals(250.0, restored.getStatistics().avgPower, 0.0);
    }

    @Test
    public void emptyStoredRowGivesNoRun() {
        RunDataEntity empty = new RunDataEntity();
        // An empty byte array stands for a row with nothing compressed in it; toRunRecord must
        // return null rather than throw.
        empty.setCompressData(new byte[0]);

        assertNull(empty.toRunRecord());
    }
}
