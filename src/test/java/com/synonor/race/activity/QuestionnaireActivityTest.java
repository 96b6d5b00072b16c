/*
 * Tests the questionnaire screen. setUp registers a form with one required single-line component,
 * and open starts the screen with the form's extras, polling until that field exists. One test
 * types an answer, commits, and checks the save request and the result carrying the saved id. The
 * other commits with the field empty and expects a toast with no save request.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.synonor.race.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Views;

/** Sign-up questionnaire: the race's form is fetched, the answer typed in goes out in the save request. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {
    private static final String DETAIL = "/changzheng-registration-center-api/api/form/detailQuestionnaire";
    /**
     * Only the path's tail: save() matches by endsWith, so the double slash used when registering
     * it does not matter.
     */
    private static final String SAVE = "api/questionnaire/info/save/v2";
    private final Documents documents = new Documents();

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Before
    public void setUp() throws Exception {
        // Form 5 with a single required component whose name also appears in the empty-field
        // message.
        documents.put("POST", DETAIL, Served.ok("{\"questionnaireId\":5,"
                + "\"innerComponentList\":[{\"componentId\":1,\"componentName\":\"紧急联系人\",\"required\":1,\"itemViewType\":0}]}"));
    }

    private QuestionnaireActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class)
                .putExtra("form_type", "questionnaire_investigation")
                .putExtra("form_code", 5)
                .putExtra("user_id", "u9")
                .putExtra("race_item_code", 12)
                .putExtra("race_id", "r3")
                .putExtra("modify_id", 0);
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        // Each pass idles the looper, measures the list unbounded, and lays it out at 1080 by 1920
        // so it can create rows. The loop gives up after about five seconds, and then findViewById
        // returns null.
        for (int i = 0; i < 100 && activity.findViewById(R.id.etSingleLine) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            activity.findViewById(R.id.recyclerView).measure(0, 0);
            activity.findViewById(R.id.recyclerView).layout(0, 0, 1080, 1920);
        }
        return activity;
    }

    private StubServer.Received save() {
        for (StubServer.Received r : StubServer.requests()) {
            // Returns the first recorded save request, or null when none was sent.
            if (r.path.endsWith(SAVE)) return r;
        }
        return null;
    }

    @Test
    public void filledAnswerGoesOutInTheSaveRequest() throws Exception {
        documents.put("POST", "/changzheng-registration-center-api//" + SAVE, Served.ok("41"));
        QuestionnaireActivity activity = open();
        EditText field = activity.findViewById(R.id.etSingleLine);
        // the question's header holds its title with room for it, above the field it asks for
        View header = activity.findViewById(R.id.headerView);
        // The component title must be laid out inside a header taller than one pixel, and the
        // field must start at or below the header's bottom.
        assertTrue(Views.findText(header, "紧急联系人").getHeight() > 0 && header.getHeight() > 1 && field.getTop() >= header.getBottom());
        field.setText("李四 13800000000");

        activity.findViewById(R.id.tvCommit).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        StubServer.Received sent = save();
        assertTrue(sent != null);
        assertTrue(sent.body, sent.body.contains("\"questionnaireId\":5") && sent.body.contains("李四 13800000000"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The save response's data, 41, comes back as the modify_id extra of the result.
        assertEquals(41, Shadows.shadowOf(activity).getResultIntent().getIntExtra("modify_id", 0));
    }

    @Test
    public void requiredFieldLeftEmptyIsRefused() throws Exception {
        QuestionnaireActivity activity = open();
        activity.findViewById(R.id.tvCommit).performClick();
        ShadowLooper.idleMainLooper();
        // The refusal message is a fixed prefix followed by the component's name.
        assertEquals("请填写紧急联系人", ShadowToast.getTextOfLatestToast());
        assertTrue(save() == null);
    }
}
