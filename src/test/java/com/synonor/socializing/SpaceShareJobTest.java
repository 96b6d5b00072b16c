/*
 * Drives the own-space share flow from start to finish. setUp registers answers for the space
 * detail and share-info endpoints. The test opens UserSpaceActivity for acc-7, waits for the
 * own-space layout, taps the QR button and builds the share screen from the intent that tap
 * started. The card is checked against two sources: the nick and sign come from the account that
 * Account.prepare sets up, and the label comes from the share-info answer. Last, the share-info
 * request body recorded by StubServer must name acc-7, so the card asks for the same account the
 * space showed.
 */
package com.synonor.socializing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synonor.socializing.activity.SpaceShareActivity;
import com.synonor.socializing.activity.UserSpaceActivity;
import com.synonor.socializing.databinding.SocializingActivitySpaceShareBinding;
import com.synonor.socializing.databinding.SocializingActivityUserSpaceBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Account;
import testsupport.Documents;
import testsupport.Served;
import testsupport.Waits;

/**
 * Sharing one's own space: the QR button of the user space opens /socializing/userSpaceShare, which shows the
 * card with the account's labels from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceShareJobTest {
    private static final String SPACE = "/changzheng-contact-center-api/api/userSpace/detail";
    /**
     * shareInfoBody compares this with equals, not endsWith, so it must be the full path the app
     * posts to.
     */
    private static final String SHARE_INFO = "/changzheng-contact-center-api/api/userSpace/shareInfo";
    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        // The fragment begins with a comma, so it is meant to follow other fields. Its nick and
        // introduction are the values later asserted as nickName and tvSign on the card.
        app = Account.prepare(",\"accountNick\":\"Runner\",\"introduction\":\"hills\"");
        // selfSpace true with followed false is the state the test waits for below: follow button
        // gone and QR button visible.
        documents.put("POST", SPACE, Served.ok("{\"accountId\":\"acc-7\",\"accountNick\":\"Runner\","
                + "\"fansCount\":\"1\",\"followCount\":\"2\",\"followed\":false,\"selfSpace\":true,\"accountLabels\":[],\"moduleList\":[]}"));
        documents.put("POST", SHARE_INFO, Served.ok("{\"accountId\":\"acc-7\","
                + "\"accountLabels\":[{\"labelTypeId\":1,\"labelName\":\"Marathoner\",\"labelId\":\"l1\"}]}"));
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void qrButtonOfOwnSpaceOpensTheShareCardWithTheLabels() throws Exception {
        Intent intent = new Intent(app, UserSpaceActivity.class).putExtra("accountId", "acc-7");
        UserSpaceActivity space = Robolectric.buildActivity(UserSpaceActivity.class, intent).setup().get();
        SocializingActivityUserSpaceBinding spaceBinding = SocializingActivityUserSpaceBinding.bind(content(space));
        // Both conditions are required so the click lands only after the detail answer has been
        // applied. A tap on the initial layout could reach a QR button not yet in its own-space
        // state.
        Waits.ticking("own space not shown", () -> spaceBinding.rtvFlowBtn.getVisibility() == View.GONE
                && spaceBinding.ivQrcode.getVisibility() == View.VISIBLE, 10_000, 10);
        spaceBinding.ivQrcode.performClick();

        // The tap's intent is caught instead of the activity being launched, so the test builds
        // SpaceShareActivity from that intent itself.
        Intent share = Waits.forActivity(app, SpaceShareActivity.class.getName(), 10_000);
        assertNotNull("the share card did not open", share);
        SpaceShareActivity card = Robolectric.buildActivity(SpaceShareActivity.class, share).setup().get();
        SocializingActivitySpaceShareBinding binding = SocializingActivitySpaceShareBinding.bind(content(card));
        assertEquals("Runner", binding.nickName.getText().toString());
        assertEquals("hills", binding.tvSign.getText().toString());
        assertNotNull("no QR code", binding.ivQrcode.getDrawable());

        // Labels come from the later share-info answer, so the flow layout is polled until it has
        // exactly one child, matching the single label registered in setUp.
        Waits.ticking("labels not shown", () -> binding.flowTabLayout.getChildCount() == 1, 10_000, 10);
        TextView label = binding.flowTabLayout.getChildAt(0).findViewById(R.id.rtvLabelName);
        assertEquals("Marathoner", label.getText().toString());
        // The body itself is the failure message, so a failing run shows what was actually sent.
        assertTrue(shareInfoBody(), shareInfoBody().contains("\"targetAccountId\":\"acc-7\""));
    }

    /**
     * Returns the first child of the content frame, the root inflated from the activity layout,
     * which is the view the generated binding classes can bind to.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Returns the body of the first recorded request whose path equals SHARE_INFO. If none was
     * sent it returns an empty string, which makes the contains check fail.
     */
    private static String shareInfoBody() {
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(SHARE_INFO)) {
                return r.body;
            }
        }
        return "";
    }
}
