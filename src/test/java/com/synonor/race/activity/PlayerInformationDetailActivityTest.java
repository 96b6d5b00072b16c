/*
 * Tests the contestant form. fillForm opens the screen and fills every field, picking the first
 * document type from its dialog. Each test then spoils one field, or leaves the agreement
 * unticked, and expects a refusal with no create request. The save test registers a create
 * response, taps save, polls until the screen finishes, and checks the request body and the OK
 * result.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synonor.race.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.StandInScreens;
import testsupport.Documents;
import testsupport.Players;
import testsupport.Served;

/** Contestant profile: the form asks for name, document type, number, phone and the agreement before it saves. */
@RunWith(RobolectricTestRunner.class)
public class PlayerInformationDetailActivityTest {
    private static final String CREATE = "/changzheng-user-center-api/api/userContestants/createContestants";
    private final Documents documents = new Documents();

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    /**
     * agree sets the checkbox, so callers choose whether the agreement is accepted.
     */
    private PlayerInformationDetailActivity fillForm(boolean agree) {
        PlayerInformationDetailActivity activity =
                Robolectric.buildActivity(PlayerInformationDetailActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etName)).setText("张三");
        activity.findViewById(R.id.tvDocumentType).performClick();
        // Tapping the document type shows a list dialog. Its first item is picked, which the save
        // test expects to read as the second-generation ID card and to be sent as cardType 0.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(dialog).clickOnItem(0);
        ((TextView) activity.findViewById(R.id.etIdNumber)).setText("110101199001011234");
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText("13800000000");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(agree);
        return activity;
    }

    @Test
    public void newContestantIsSavedAndTheScreenCloses() throws Exception {
        // The create response's data is 7.
        documents.put("POST", CREATE, Served.ok("7"));
        PlayerInformationDetailActivity activity = fillForm(true);
        assertEquals("二代身份证", ((TextView) activity.findViewById(R.id.tvDocumentType)).getText().toString());

        activity.findViewById(R.id.rtvAddPlayerInformation).performClick();
        // Polls for up to 100 times 50 ms, about five seconds. The looper is idled each time so
        // the save result can be delivered and finish the screen.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        StubServer.Received create = Served.first(CREATE);
        assertTrue(create.body, create.body.contains("\"userName\":\"张三\"") && create.body.contains("\"cardType\":0"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyNameIsRefused() {
        PlayerInformationDetailActivity activity = fillForm(true);
        ((TextView) activity.findViewById(R.id.etName)).setText("  ");
        Players.refused(activity.findViewById(R.id.rtvAddPlayerInformation), "请输入姓名", CREATE);
    }

    @Test
    public void missingPhoneIsRefused() {
        PlayerInformationDetailActivity activity = fillForm(true);
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText("");
        // Taps clSave, not rtvAddPlayerInformation, so the phone check is reached from that view
        // as well.
        Players.refused(activity.findViewById(R.id.clSave), "请输入手机号", CREATE);
    }

    @Test
    public void agreementMustBeAccepted() {
        PlayerInformationDetailActivity activity = fillForm(false);
        Players.refused(activity.findViewById(R.id.rtvAddPlayerInformation), "请您仔细阅读并同意上述协议内容", CREATE);
    }
}
