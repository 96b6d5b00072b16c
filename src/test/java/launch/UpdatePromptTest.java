/*
 * AppUpdateManager is tested on a bare FragmentActivity rather than through the whole start.
 * start() does the app-level setup the check relies on, then each test registers the version-check
 * answer and calls checkUpdate. It then polls the main looper with real sleeps until a dialog or
 * message appears. A newer version must bring a prompt showing its version code and content, and
 * the current version one message and no dialog.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Views.texts;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.lanvonor.szxd.z_new_szxd.http.ApiErrorHandler;
import com.lanvonor.szxd.z_new_szxd.utils.AppUpdateManager;
import com.synonor.utils.LifecycleStatusUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.init.AppConfig;
import app.util.AppContext;
import stubserver.StubServer;
import testsupport.Documents;

/** The main screen's update check: a newer version from the server brings the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    private static final String PATH = "/changzheng-basic-center-api/api/app/version/check";
    private final Documents documents = new Documents();

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private FragmentActivity start() throws Exception {
        // The initialisation calls come before the activity is built.
        StubServer.start();
        // As SApplication does at start.
        LifecycleStatusUtils.getInstance().registerLifecycleObserver();
        AppContext.init(RuntimeEnvironment.getApplication());
        AppConfig.init(RuntimeEnvironment.getApplication(), "prod", "1002", new ApiErrorHandler());
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Up to 50 rounds of idle and 100 ms real sleep, so about five seconds; it returns once any
     * dialog exists, and on timeout it returns quietly so the assertNotNull that follows reports
     * it.
     */
    private static void waitForReply() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            if (ShadowDialog.getLatestDialog() != null) {
                return;
            }
        }
    }

    @Test
    public void newerVersionShowsThePrompt() throws Exception {
        FragmentActivity activity = start();
        // The answer is registered before checkUpdate, which sends the request.
        documents.put("GET", PATH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"isUpdate\":1,"
                + "\"newForceUpdate\":0,\"newVersionCode\":\"9.9.9\",\"newVersionDownloadUrl\":\"https://file.race-platform.example/app.apk\","
                + "\"newVersionUpdateContent\":\"Faster start\",\"md5\":\"\"}}");
        new AppUpdateManager(activity).checkUpdate();
        waitForReply();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no update prompt", dialog);
        assertTrue(dialog.isShowing());
        // Joining with | puts every text into the assertion message when a check fails.
        String shown = String.join("|", texts(dialog.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("9.9.9"));
        assertTrue(shown, shown.contains("Faster start"));
    }

    @Test
    public void currentVersionReportsUpToDate() throws Exception {
        FragmentActivity activity = start();
        documents.put("GET", PATH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"isUpdate\":0}}");
        List<String> messages = new ArrayList<>();
        AppUpdateManager manager = new AppUpdateManager(activity);
        // The listener is a Kotlin function type returning Unit, so the Java lambda has to return
        // Unit.INSTANCE.
        manager.setOnMessageListener(m -> { messages.add(m); return kotlin.Unit.INSTANCE; });
        manager.checkUpdate();
        for (int i = 0; i < 50 && messages.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // Exactly one message was passed to the listener.
        assertEquals("[已是最新版本]", messages.toString());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
