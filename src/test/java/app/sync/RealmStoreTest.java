/*
 * Checks that RealmStore keeps an unfinished run and its GPS points so the run can be found again
 * by user id, and that clearStored removes both. Realm.init must run before any store call.
 * Clearing the store in setUp gives each test an empty store. Every write is followed by
 * idleMainLooper, so work posted to the main looper has finished before anything is read back.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.entity.GpsPoint;
import app.entity.RunRecord;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmStore.INSTANCE.clearStored();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a run record with the given ids and a total distance in its statistics.
     */
    private static RunRecord run(String runId, String userId, double distance) {
        RunRecord record = new RunRecord();
        record.setRunId(runId);
        record.setUserId(userId);
        record.getStatistics().setDistance(distance);
        return record;
    }

    @Test
    public void unfinishedRunIsFoundAgainForItsRunner() {
        RealmStore.INSTANCE.saveRun(run("r1", "u1", 2300));
        GpsPoint point = new GpsPoint();
        point.setDistance(2300);
        RealmStore.INSTANCE.savePosition(point);
        ShadowLooper.idleMainLooper();

        // Looked up by user id, not run id.
        RunRecord found = RealmStore.INSTANCE.findRun("u1");

        assertNotNull(found);
        assertEquals("r1", found.getRunId());
        assertEquals(2300.0, found.getStatistics().getDistance(), 0.0);
        assertEquals(1, RealmStore.INSTANCE.loadPositions().size());
        // A different user id finds no run.
        assertNull(RealmStore.INSTANCE.findRun("u2"));
    }

    @Test
    public void clearedStoreHasNoRunToRecover() {
        RealmStore.INSTANCE.saveRun(run("r1", "u1", 500));
        ShadowLooper.idleMainLooper();

        RealmStore.INSTANCE.clearStored();
        ShadowLooper.idleMainLooper();

        assertNull(RealmStore.INSTANCE.findRun("u1"));
        // After clearing, loadPositions gives null rather than an empty list.
        assertNull(RealmStore.INSTANCE.loadPositions());
    }
}
