/*
 * Builds test data for the sport screens: a fixed two-point northward run record, the sign-in and
 * documents behind the Mine tab's totals, a picked file for the log upload screen, and evenly
 * spaced northward location fixes. northFixes builds on SportRuns.fix, so its fixes keep that
 * method's 4 s spacing and city fields. pickLog hands the picker's result back through the
 * activity's shadow.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.entity.GpsPoint;
import app.entity.RunRecord;
import app.entity.Segment2;
import com.amap.api.location.AMapLocation;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Runs kept on the phone or by the server, as the sport screens list and show them. */
public final class SportRecords {
    private SportRecords() {
    }

    /** The user's 2.3 km outdoor run of 13 minutes going north from 30°N 120°E, started at start (seconds). */
    public static RunRecord northRun(String userId, long start) {
        RunRecord run = new RunRecord();
        run.setUserId(userId);
        run.setStartTime(start);
        // 2300 and 780 match the last point's distance and time, so the segment and the totals
        // agree.
        run.getStatistics().setDistance(2300.0);
        run.getStatistics().setTime(780.0);
        Segment2 segment = new Segment2();
        segment.getPositions().add(point(30.0, 0.0, 0.0));
        // 30.0207 lies 2300 m north of 30.0 at 111195 m per degree (2300 / 111195 ≈ 0.0207), the
        // same scale northFixes uses.
        segment.getPositions().add(point(30.0207, 2300.0, 780.0));
        run.getSegments().add(segment);
        return run;
    }

    /**
     * Every point sits at longitude 120 with a GPS-good value of 1.0, so only latitude, distance
     * and time vary between points.
     */
    private static GpsPoint point(double latitude, double distance, double time) {
        GpsPoint p = new GpsPoint();
        p.setLatitude(latitude);
        p.setLongitude(120.0);
        p.setDistance(distance);
        p.setTime(time);
        p.setGpsGood(1.0);
        return p;
    }

    /** Signs in 跑者小林 with the Mine tab answered and the server's sport totals (the count document's data). */
    public static Application mineTotals(Documents documents, String totals) throws IOException, ReflectiveOperationException {
        Application app = Account.prepare(",\"accountNick\":\"跑者小林\"");
        MineTab.answer(documents);
        documents.put("GET", "/changzheng-sport-proxy-api/api/sport/data/user/count", Served.ok(totals));
        return app;
    }

    /** Taps the upload screen's button and answers the file picker it opens with a file of that name and content. */
    public static void pickLog(Activity upload, View button, String name, String content) throws IOException {
        button.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File dir = new File(upload.getApplication().getFilesDir(), "picked");
        // mkdirs returns false when the folder already exists and its result is ignored, so
        // repeated picks reuse the folder and overwrite a file of the same name.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The result is returned with the picker's own intent so the activity matches it to its
        // request; the screen reads the file through the data URI.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** That many GPS fixes stepMeters apart going north from 30°N 120°E, one per 4 s location interval. */
    public static AMapLocation[] northFixes(int count, double stepMeters) {
        AMapLocation[] fixes = new AMapLocation[count];
        for (int i = 0; i < count; i++) {
            // i × stepMeters / 111195 turns the distance from the first fix into degrees of
            // latitude. With stepMeters 10, fix 3 lies at about 30.00027°N.
            fixes[i] = SportRuns.fix(30.0 + i * stepMeters / 111195.0, 120.0, i);
        }
        return fixes;
    }
}
