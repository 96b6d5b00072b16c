/*
 * Serves a single course from the college course page endpoint and drives the study sign-up screen
 * to it. course writes one result with applyStatus 1 through Documents, so the test's cleanUp
 * removes it. apply builds StudyRegistrationActivity, which loads that page. row waits for the
 * title, checks for the sign-up label, lays the list out and returns its first row.
 */
package testsupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.StudyRegistrationActivity;

import org.robolectric.Robolectric;

import java.io.IOException;

import static org.junit.Assert.assertTrue;

/** The marathon college's study sign-up: the server's one open course, and its sign-up button. */
public final class College {
    private College() {
    }

    /** The server lists one course open for sign-up. */
    public static void course(Documents documents, int id, String title, String details) throws IOException {
        // title and details are spliced into the JSON unescaped, so they must not contain quotes
        // or backslashes.
        documents.put("POST", "/changzheng-content-center-api/api/college/course/page", Served.ok(
                "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[{\"id\":"
                        + id + ",\"courseTitle\":\"" + title + "\",\"courseDetails\":\"" + details + "\",\"applyStatus\":1}]}"));
    }

    /** Waits for the course, offered for sign-up, and lays the list out; returns its first row. */
    public static View row(StudyRegistrationActivity study, String title) throws InterruptedException {
        // forText waits up to 10 000 ms and returns the text it found. That text must also hold
        // the sign-up label 去报名.
        assertTrue(Waits.forText(study.getWindow().getDecorView(), title, 10_000).contains("去报名"));
        RecyclerView list = OpenedScreens.list(study.getWindow().getDecorView(), true);
        // Layout creates the row views. Without it, findViewHolderForAdapterPosition(0) would
        // return null.
        Views.layout(list, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens study sign-up and taps the course's sign-up button; returns the sign-up screen. */
    public static StudyRegistrationActivity apply(String title) throws InterruptedException {
        StudyRegistrationActivity study = Robolectric.buildActivity(StudyRegistrationActivity.class).setup().get();
        row(study, title).findViewById(R.id.tvOperation).performClick();
        return study;
    }
}
