package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.synonor.common.utils.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import util.GsonUtils;
import app.util.SharedPrefs;
import com.synonor.router.model.login.LongMarchUserBean;
import stubserver.StubServer;

/**
 * The start as a device runs it: the manifest's application, the launcher activity, the first-run agreement,
 * then the login screen or, with a stored account, the main screen and its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        StubServer.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}");
        app = RuntimeEnvironment.getApplication();
    }

    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
    }

    /** Runs the main looper and the network threads until the app starts its next screen. */
    private Intent nextScreen(Activity from) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(from).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeingGoesOnToLogin() throws Exception {
        assertTrue(app instanceof SApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("no agreement dialog", agreement);
        assertTrue(agreement.isShowing());
        assertNull(nextStartedNow());

        agreement.findViewById(R.id.tv_first_agreement_agree).performClick();

        assertFalse(SharedPrefs.getBoolean2("key_isfirst_show_mention", true));
        Intent next = nextScreen(splash);
        assertNotNull("nothing started after agreeing", next);
        assertEquals("com.synonor.account.activity.LoginActivity", next.getComponent().getClassName());
    }

    private Intent nextStartedNow() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertNull(Object o) {
        assertEquals(null, o);
    }

    @Test
    public void storedAccountOpensTheMainScreenWhoseFourTabsOpen() throws Exception {
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false);
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull("nothing started for a stored account", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int tab = 0; tab < 4; tab++) {
            main.selectTabIndex(tab);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.isResumed()) {
                    shown = f;
                }
            }
            assertNotNull("tab " + tab + " shows nothing", shown);
        }
    }
}
