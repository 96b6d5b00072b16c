/*
 * Covers the race detail's sponsor button for race R7, whose detail body `open` assembles from two
 * fragments of JSON. With a sponsor register type of 1 the button's code dialog sends a card
 * number; with type 2 it sends an exchange code and carries the returned coupon into registration.
 * An activity race with a trial-run questionnaire labels the button 试跑报告 and opens the run report.
 * `find` polls the fragment manager for a dialog whose view exists, and `improveRegistration`
 * waits for the registration screen and checks it was opened as a sponsor registration.
 */
package com.synonor.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvonor.szxd.z_new_szxd.widget.InvitationCodeDialog;
import com.synonor.common.widget.ImageHeaderDialogFragment;
import com.synonor.race.activity.ImproveRegistrationInformationActivity;
import com.synonor.race.activity.MatchDetailActivity;
import com.synonor.race.activity.RunReportActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Documents;
import testsupport.RouterContext;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Throttle;
import testsupport.Waits;

/** The race detail's sponsor button: a sponsor race asks for its card number or exchange code first, an activity race opens its run report. */
@RunWith(RobolectricTestRunner.class)
public class RaceDetailSponsorTest {
    private static final String DETAIL = "/changzheng-race-proxy-api/api/race/proxy/query/app/detail";
    /**
     * Both the card-number and the exchange-code checks go to this one path; the body tells them
     * apart.
     */
    private static final String SPONSOR = "/changzheng-marketing-center-api/api/exchangeCode/user/checkSponsorRegistration";
    private final Documents documents = new Documents();
    private Application app;

    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Lets ARouter navigation from the application run in the test, so routed screens start as
        // recorded intents.
        RouterContext.follow(app);
        Throttle.reset();
    }

    /**
     * `baseInfo` goes inside `raceBaseInfo` after `raceStatus` and so must not be empty, or the
     * JSON would keep a trailing comma; `more` is appended after `raceBaseInfo` closes, so it must
     * start with a comma. For example, `,"raceQuestionnaireInfo":{...}` becomes a sibling of
     * `raceBaseInfo`.
     */
    private MatchDetailActivity open(String baseInfo, String more) throws Exception {
        documents.put("GET", DETAIL, Served.ok("{\"raceDetailDataInfo\":{\"raceId\":\"R7\",\"raceBaseInfo\":{\"raceId\":\"R7\","
                + "\"raceName\":\"赞助赛\",\"raceStatus\":6," + baseInfo + "}" + more + "}}"));
        Intent intent = new Intent(app, MatchDetailActivity.class);
        intent.putExtra("raceId", "R7");
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // Fails with the message if the detail response has not been parsed within 10 s.
        Waits.until("race detail not loaded", () -> detail.getRaceDetailResult() != null, 10_000);
        ShadowLooper.idleMainLooper();
        return detail;
    }

    /**
     * Asserts the button is visible and carries the given label before handing it back for a
     * click.
     */
    private static View sponsor(MatchDetailActivity detail, String label) {
        TextView button = detail.findViewById(R.id.tvSponsorRegistration);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(label, button.getText().toString());
        return button;
    }

    /**
     * Waits for the code dialog, types the code into its field and presses its confirm button.
     */
    private static void typeCode(MatchDetailActivity detail, String code) throws Exception {
        InvitationCodeDialog dialog = find(detail, InvitationCodeDialog.class);
        ((EditText) dialog.requireView().findViewById(com.lanvonor.szxd.R.id.retEdit)).setText(code);
        dialog.requireView().findViewById(com.lanvonor.szxd.R.id.rtvConfirmBtn).performClick();
    }

    private static <T extends Fragment> T find(MatchDetailActivity detail, Class<T> type) throws Exception {
        // A one-slot array, because the lambda can only capture an effectively final local.
        Fragment[] found = new Fragment[1];
        Waits.until("no " + type.getSimpleName() + " shown", () -> {
            // Each poll runs pending main-looper work so fragment transactions commit and the
            // dialog's view exists.
            ShadowLooper.idleMainLooper();
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // A dialog whose view is not yet created is skipped; if several match, the last
                // one in the manager's list wins.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }, 10_000);
        return type.cast(found[0]);
    }

    private Intent improveRegistration() throws Exception {
        Intent intent = Waits.forActivity(app, ImproveRegistrationInformationActivity.class.getName(), 10_000);
        assertNotNull("improve-registration was not opened", intent);
        // The registration screen must be opened with the sponsor flag set; the flag defaults to
        // false when absent.
        assertTrue(intent.getBooleanExtra("is_sponsor_key", false));
        return intent;
    }

    @Test
    public void cardNumberSponsorAsksForTheCardBeforeRegistration() throws Exception {
        // Register type 1: the dialog's input is sent as `cardNum`.
        MatchDetailActivity detail = open("\"raceCategoryCode\":\"race_type_race\",\"sponsorSwitch\":1,\"sponsorRegisterType\":1", "");
        sponsor(detail, "赞助商报名").performClick();
        typeCode(detail, "CARD01");
        Waits.until("card number not sent", () -> StandInScreens.sentWith(SPONSOR, "\"cardNum\":\"CARD01\"") != null, 10_000);
        // The same check request must also carry the race id R7.
        assertTrue(StandInScreens.sentWith(SPONSOR, "\"raceId\":\"R7\"") != null);
        improveRegistration();
    }

    @Test
    public void exchangeCodeSponsorRegistersWithTheCoupon() throws Exception {
        // The coupon id is served as the number 88 and must reach registration as the string extra
        // "88".
        documents.put("POST", SPONSOR, Served.ok("{\"couponId\":88}"));
        MatchDetailActivity detail = open("\"raceCategoryCode\":\"race_type_race\",\"sponsorSwitch\":1,\"sponsorRegisterType\":2", "");
        sponsor(detail, "赞助商报名").performClick();
        typeCode(detail, "XCODE9");
        // The exchange-code path shows a second confirmation dialog, which must be accepted before
        // the code is sent.
        find(detail, ImageHeaderDialogFragment.class).requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();
        Waits.until("exchange code not sent", () -> StandInScreens.sentWith(SPONSOR, "\"exchangeCode\":\"XCODE9\"") != null, 10_000);
        assertEquals("88", improveRegistration().getStringExtra("coupon_id"));
    }

    @Test
    public void activityRaceOpensItsRunReport() throws Exception {
        // An activity-category race with `needTrialRunReport` of 1 makes the button read 试跑报告.
        MatchDetailActivity detail = open("\"raceCategoryCode\":\"race_type_activity\"", ",\"raceQuestionnaireInfo\":{\"needTrialRunReport\":1}");
        sponsor(detail, "试跑报告").performClick();
        Intent report = Waits.forActivity(app, RunReportActivity.class.getName(), 10_000);
        assertNotNull("the run report was not opened", report);
        // The run report gets the race id under `race_id`, not `raceId`.
        assertEquals("R7", report.getStringExtra("race_id"));
    }
}
