/*
 * Builds the quick-lookup screen under the StandInScreens rule and checks two things. First, its
 * start-up asks UNIQUE_ID and then asks IMAGE with the id the first reply carried. Second, a
 * submit without a race shows a toast and sends no lookup request.
 */
package com.synonor.order.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.synonor.order.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Waits;

/** Quick registration lookup: the image captcha is fetched for the id the server hands out; the form checks its fields. */
@RunWith(RobolectricTestRunner.class)
public class ApplySearchActivityTest {
    private final Documents documents = new Documents();
    private static final String UNIQUE_ID = "/changzheng-basic-center-api/api/imageVerify/getUniqueIdByBusinessType";
    private static final String IMAGE = "/changzheng-basic-center-api/api/imageVerify/getVerifyCode";

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Test
    public void captchaImageIsFetchedForTheIdTheServerGives() throws Exception {
        // A full envelope whose data is "cap-77"; that value must come back as the uniqueId query
        // parameter of the image request.
        documents.put("GET", UNIQUE_ID, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":\"cap-77\"}");
        Robolectric.buildActivity(ApplySearchActivity.class).setup().get();

        // The image request is sent only after the id reply arrives, so the test polls up to
        // 10,000 ms for it instead of idling the looper once.
        Waits.until(() -> StandInScreens.sentWith(IMAGE, "") != null, 10_000);
        StubServer.Received image = StandInScreens.sentWith(IMAGE, "");
        // Served.first gives the earliest UNIQUE_ID request; its query doubles as the failure
        // message.
        StubServer.Received first = Served.first(UNIQUE_ID);
        assertTrue(first.query, first.query.contains("imageVerifyBusinessType=5"));
        assertTrue(image != null && image.query.contains("uniqueId=cap-77"));
    }

    @Test
    public void queryWithoutRaceIsRefused() throws Exception {
        ApplySearchActivity activity = Robolectric.buildActivity(ApplySearchActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.tvCarCode)).setText("110101199001011234");
        ((TextView) activity.findViewById(R.id.verifyCode)).setText("ab12");

        // ID number and captcha are filled but the race is not, so the submit must stop at the
        // race check; idling the looper lets the toast post.
        activity.findViewById(R.id.cz_lcr).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("赛事名称不能为空", ShadowToast.getTextOfLatestToast());
        // Every recorded request is scanned, so a call to the lookup endpoint under any prefix
        // fails the test.
        for (StubServer.Received r : StubServer.requests()) {
            assertTrue(r.path, !r.path.endsWith("getAppBaseRegisterInfo"));
        }
    }
}
