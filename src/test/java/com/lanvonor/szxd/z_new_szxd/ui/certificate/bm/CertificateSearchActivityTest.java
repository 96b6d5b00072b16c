/*
 * Drives the certificate search screen under Robolectric against a local stub server. setUp starts
 * the server, clears its request log and initialises the app-wide singletons the screen uses;
 * documents registers canned answers, which tearDown removes. The search helper fills the number
 * field, reports a finished slide through the slider fragment's js bridge and taps search. Tests
 * cover a found certificate, an empty result, a missing number and a search before the slide.
 * Outcomes are read from started intents, fragments, toasts and the stub server's recorded
 * requests.
 */
package com.lanvonor.szxd.z_new_szxd.ui.certificate.bm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.http.ApiErrorHandler;
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment;
import com.synonor.common.widget.ImageHeaderDialogFragment;
import com.synonor.utils.LifecycleStatusUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.init.AppConfig;
import app.util.AppContext;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

/** Certificate search by ID number: the server's certificate opens the result page; nothing found or no number is told. */
@RunWith(RobolectricTestRunner.class)
public class CertificateSearchActivityTest {
    /**
     * Used both to register the canned answer and to pick this screen's request out of the
     * server's log.
     */
    private static final String PATH = "/changzheng-score-center-api/api/app/score/searchCertificates";

    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The request log outlives a test, so it is cleared first; the checks that nothing was
        // sent depend on an empty log.
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        // As SApplication does at start.
        LifecycleStatusUtils.getInstance().registerLifecycleObserver();
        AppContext.init(app);
        AppConfig.init(app, "prod", "1002", new ApiErrorHandler());
        StandInScreens.routeTables(app);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private CertificateSearchActivity open() {
        return Robolectric.buildActivity(CertificateSearchActivity.class).setup().get();
    }

    /** Enters the number, slides (the slider page reports it through its js bridge) and taps search. */
    private CertificateSearchActivity search(String number) {
        CertificateSearchActivity activity = open();
        ((EditText) activity.findViewById(R.id.etNumber)).setText(number);
        ((SlidingVerificationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView))
                .getJsInvoker().getNcData("{}");
        // Runs whatever the bridge call queued on the main looper, so the slide counts as done
        // before search is tapped.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tvSearch).performClick();
        return activity;
    }

    @Test
    public void foundCertificateOpensTheResultPage() throws Exception {
        documents.put("POST", PATH, Served.ok("[{\"raceCert\":\"https://file.race-platform.example/cert/A1.jpg\"}]"));
        // The number is entered with spaces around it, but the request body must hold it without
        // them, so the screen trims the input.
        search(" 110101199001011234 ");
        // The answer arrives asynchronously, so the test polls for up to 10 seconds for a started
        // activity instead of checking at once.
        Waits.until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 10000);

        // findFirst().get() throws if no request reached PATH, so the test fails at this point
        // rather than passing silently.
        String body = StubServer.requests().stream().filter(r -> r.path.equals(PATH)).findFirst().get().body;
        assertTrue(body, body.contains("\"cardNumber\":\"110101199001011234\""));
        // The opened page gets the certificate picture address from the server's first list entry
        // as its "url" extra.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("result page not opened", next);
        assertEquals(CertificateSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://file.race-platform.example/cert/A1.jpg", next.getStringExtra("url"));
    }

    @Test
    public void noCertificateTellsNoResult() throws Exception {
        documents.put("POST", PATH, Served.ok("[]"));
        CertificateSearchActivity activity = search("110101199001011234");
        // An empty list opens no page; it shows an ImageHeaderDialogFragment instead, and the wait
        // ends once that dialog is among the fragments.
        Waits.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImageHeaderDialogFragment), 10000);

        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
        // More than one fragment means the dialog sits beside the slider fragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().size() > 1);
    }

    @Test
    public void emptyNumberAsksForItAndSendsNothing() throws Exception {
        CertificateSearchActivity activity = open();
        activity.findViewById(R.id.tvSearch).performClick();
        // Idling lets queued work finish before the toast and the request log are read.
        ShadowLooper.idleMainLooper();

        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.path.equals(PATH)));
    }

    @Test
    public void searchWaitsForTheSlide() throws Exception {
        CertificateSearchActivity activity = open();
        ((EditText) activity.findViewById(R.id.etNumber)).setText("110101199001011234");
        activity.findViewById(R.id.tvSearch).performClick();
        ShadowLooper.idleMainLooper();

        // Without the slide, the toast asks for it and no request is sent, even though a number
        // was entered.
        assertEquals("请滑动滑块进行验证", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.path.equals(PATH)));
    }
}
