package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synonor.race.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;

/** Contestant profile: the form asks for name, document type, number, phone and the agreement before it saves. */
@RunWith(RobolectricTestRunner.class)
public class PlayerInformationDetailActivityTest {
    private static final String CREATE = "/changzheng-user-center-api/api/userContestants/createContestants";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppStart.network(app);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    private PlayerInformationDetailActivity fillForm(boolean agree) {
        PlayerInformationDetailActivity activity =
                Robolectric.buildActivity(PlayerInformationDetailActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etName)).setText("张三");
        activity.findViewById(R.id.tvDocumentType).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(dialog).clickOnItem(0);
        ((TextView) activity.findViewById(R.id.etIdNumber)).setText("110101199001011234");
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText("13800000000");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(agree);
        return activity;
    }

    private boolean created() {
        for (StubServer.Received r : StubServer.requests()) {
            if (CREATE.equals(r.path)) return true;
        }
        return false;
    }

    @Test
    public void newContestantIsSavedAndTheScreenCloses() throws Exception {
        documents.put("POST", CREATE, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":7}");
        PlayerInformationDetailActivity activity = fillForm(true);
        assertEquals("二代身份证", ((TextView) activity.findViewById(R.id.tvDocumentType)).getText().toString());

        activity.findViewById(R.id.rtvAddPlayerInformation).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        StubServer.Received create = null;
        for (StubServer.Received r : StubServer.requests()) {
            if (CREATE.equals(r.path)) create = r;
        }
        assertTrue(create != null);
        assertTrue(create.body, create.body.contains("\"userName\":\"张三\"") && create.body.contains("\"cardType\":0"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyNameIsRefused() {
        PlayerInformationDetailActivity activity = fillForm(true);
        ((TextView) activity.findViewById(R.id.etName)).setText("  ");
        activity.findViewById(R.id.rtvAddPlayerInformation).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(!created());
    }

    @Test
    public void missingPhoneIsRefused() {
        PlayerInformationDetailActivity activity = fillForm(true);
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText("");
        activity.findViewById(R.id.clSave).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(!created());
    }

    @Test
    public void agreementMustBeAccepted() {
        PlayerInformationDetailActivity activity = fillForm(false);
        activity.findViewById(R.id.rtvAddPlayerInformation).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请您仔细阅读并同意上述协议内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!created());
    }
}
