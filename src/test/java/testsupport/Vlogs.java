/*
 * Serves and drives the vlog template flow. prepare starts the stub server, clears its request log
 * and configures the app. templates and task put the server documents under API. detail opens the
 * template list, taps its first item and waits for the detail screen, and pick taps through to the
 * clip picker. media and folder build album data for the picker, and composed polls until the
 * picker's upload and composing open the next screen.
 */
package testsupport;

import android.app.Application;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.synonor.vlog.R;
import com.synonor.vlog.activity.TemplateDetailActivity;
import com.synonor.vlog.activity.TemplateListActivity;
import com.synonor.vlog.activity.VlogSourcePickActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A vlog from a template: the server's templates and composing task, the template's detail and its clip picker. */
public final class Vlogs {
    /**
     * The base path for every vlog document; templates and task append their endpoints to it.
     */
    public static final String API = "/changzheng-content-center-api/api/vlog";

    private Vlogs() {
    }

    /** Starts the stand-in server, clears its requests and sets the app up as SApplication does. */
    public static Application prepare() throws IOException, ReflectiveOperationException {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppStart.configure(app);
        return app;
    }

    /** The server lists the templates (JSON objects). */
    public static void templates(Documents documents, String rows) throws IOException {
        documents.put("POST", API + "/template/list", Served.ok(
                "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[" + rows + "]}"));
    }

    /** The server takes the composing task under that id and answers it done, at cdn.example/vlog/<task>.mp4. */
    public static void task(Documents documents, String task, String key) throws IOException {
        // The submit answer is a JSON string, so the task id is wrapped in quotes: task t-1 is
        // served as "t-1".
        documents.put("POST", API + "/task/submit", Served.ok("\"" + task + "\""));
        // Every query gets this same answer, so a poll finds the finished video on its first call.
        documents.put("POST", API + "/task/query", Served.ok("[{\"taskStatus\":0,\"url\":\"https://cdn.example/vlog/"
                + task + ".mp4\",\"videoKey\":\"" + key + "\"}]"));
    }

    /** Opens the template list, waits for the template and taps it; returns its detail once it shows the title. */
    public static TemplateDetailActivity detail(String title) throws InterruptedException {
        TemplateListActivity list = Robolectric.buildActivity(TemplateListActivity.class).setup().get();
        // Waits.forText returns the texts it saw, and the title must be among them before the
        // first list item is tapped.
        assertTrue(Waits.forText(list.getWindow().getDecorView(), title, 5000).contains(title));
        OpenedScreens.click(OpenedScreens.list(list.getWindow().getDecorView(), false), 0);
        TemplateDetailActivity detail = OpenedScreens.next(TemplateDetailActivity.class, list);
        assertTrue(Waits.forText(detail.getWindow().getDecorView(), title, 5000).contains(title));
        return detail;
    }

    /** Taps the detail's pick button, which closes it; returns the clip picker it opens. */
    public static VlogSourcePickActivity pick(TemplateDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.tv_pick).performClick();
        assertTrue(detail.isFinishing());
        return OpenedScreens.next(VlogSourcePickActivity.class, detail);
    }

    /** A video clip of that length (ms) in the album. */
    public static LocalMedia media(String path, long duration) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // The path and the real path are set to the same value, so whichever one the picker reads
        // points at the clip.
        media.setRealPath(path);
        media.setMimeType("video/mp4");
        media.setDuration(duration);
        return media;
    }

    /** The album's camera folder holding the clips. */
    public static LocalMediaFolder folder(LocalMedia... medias) {
        LocalMediaFolder folder = new LocalMediaFolder();
        folder.setFolderName("相机");
        // The varargs are copied into a new ArrayList, so the folder's list can grow without being
        // tied to the caller's array.
        folder.setData(new ArrayList<>(Arrays.asList(medias)));
        return folder;
    }

    /**
     * Runs the picker's upload and composing (half a second of looper clock a round) until it opens a screen (the
     * storage permission it asks first is none); null when it doesn't in 10 s.
     */
    public static Intent composed(VlogSourcePickActivity pick) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Checks the application's started activities first and then the picker's own, since
            // either one may record the next screen.
            if (next == null) next = shadowOf(pick).getNextStartedActivity();
            // Intents without a component are passed over. 100 rounds of 500 ms of looper clock
            // make up the 10 s limit, and each round also sleeps 100 ms of real time for work on
            // other threads.
            if (next != null && next.getComponent() != null) return next;
        }
        return null;
    }
}
