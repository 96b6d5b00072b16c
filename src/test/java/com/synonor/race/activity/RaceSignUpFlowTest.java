/*
 * Walks the race sign-up path from the match detail through registration and contestant choice.
 * Along the way it checks item and category selection, the package description, the agreement
 * check and the questionnaire's race search. detail() builds the race JSON by string replacement
 * on MatchDetailActivityTest's document. Each test opens registration with openRegistration and
 * takes started screens one at a time through nextStarted, building each with Opened.build.
 * Responses for later steps are registered just before the screens that request them, and
 * Throttle.reset comes before taps that follow closely.
 */
package com.synonor.race.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Views.layout;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synonor.race.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.synonor.router.model.order.CreateOrderParams;
import stubserver.StubServer;
import testsupport.Documents;
import testsupport.Opened;
import testsupport.RaceScreens;
import testsupport.Served;
import testsupport.StandInScreens;
import testsupport.Throttle;
import testsupport.Waits;
import testsupport.Views;

/** Sign-up: race detail -> registration information (item, package, agreement) -> contestants -> order confirm. */
@RunWith(RobolectricTestRunner.class)
public class RaceSignUpFlowTest {
    private static final String CHECK = "/changzheng-race-proxy-api/api/enter/verification/immediately";
    private static final String GROUP_NO = "/changzheng-registration-center-api/api/union/createContestantsGroupNo";
    private static final String ENTRANT = "/changzheng-registration-center-api/api/registration/info/searchEntrantsWithContestantsGroup";
    private static final String CHECK_USERS = "/changzheng-registration-center-api/api/registration/info/checkRegistrationUser/v2";
    /**
     * One contestant, used both as the entrant of the group and as the approved contestant list.
     */
    private static final String PLAYER = "{\"id\":5,\"userId\":\"U5\",\"accountId\":\"A5\",\"userName\":\"李四\",\"userPhone\":\"13900000000\",\"cardNumber\":\"110101199001011234\",\"cardType\":1}";

    private Application app;
    private final Documents documents = new Documents();

    /**
     * Each replace only takes effect if its target text is in the base document. If the base
     * changes, the additions silently drop out.
     */
    private static String detail() {
        String base = MatchDetailActivityTest.detail("城市半程马拉松", 6, 1);
        // one category level whose only entry is item 11, a personal race with one package, and a statement to agree to
        return base.replace("\"raceItemInfo\":[{\"itemId\":11,", "\"raceDisclaimerInfoList\":[{\"id\":3,\"title\":\"参赛声明\",\"readStatus\":0,\"autographStatus\":0}],"
                        + "\"raceItemInfo\":[{\"itemId\":11,\"raceId\":\"R1\",\"itemTypeId\":1,")
                .replace("}}}", "},\"raceItemDictCategoryDataInfo\":[{\"dicName\":\"项目\",\"child\":[{\"dicName\":\"半程\",\"raceItemId\":11}]}]}}");
    }

    @Before
    public void setUp() throws Exception {
        app = StandInScreens.prepareWithCovers();
        StandInScreens.routeTables(app);
        Throttle.reset();
        documents.put("GET", MatchDetailActivityTest.DETAIL, detail());
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * Idles the main looper five times, 100 ms apart, about half a second, so background replies
     * can be delivered.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static boolean sent(String path) {
        return Served.count(path) > 0;
    }

    /** The order screen is in the build once ARouter knows its path. */
    private static boolean routed(String path) {
        try {
            com.alibaba.android.arouter.core.LogisticsCenter.completion(ARouter.getInstance().build(path));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Takes the next started intent off the queue. Each call consumes one, so calls must follow
     * the order the screens started.
     */
    private Intent nextStarted() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Agrees to the statement and goes on, then waits for the contestants screen to list the entrant. */
    private SelectContestantsActivity agreeAndPickContestants(ImproveRegistrationInformationActivity registration) throws Exception {
        documents.put("POST", CHECK, Served.ok("{\"notSignUpStatus\":0}"));
        ((CheckBox) registration.findViewById(R.id.checkbox)).setChecked(true);
        registration.findViewById(R.id.tvNext).performClick();
        // The check request must be sent before the wait for the next screen begins.
        Waits.until(() -> sent(CHECK), 10000);
        // peek leaves the intent queued, so nextStarted below still returns it.
        Waits.until("no screen after the check", () -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 10000);
        settle();
        // The group number and entrant responses are registered only now, before the contestants
        // screen is built and requests them.
        documents.put("GET", GROUP_NO, Served.ok("\"G1\""));
        documents.put("POST", ENTRANT, Served.ok(PLAYER));
        SelectContestantsActivity contestants = Opened.build(nextStarted(), SelectContestantsActivity.class);
        Waits.until(() -> sent(ENTRANT), 10000);
        // Waits until the adapter holds the entrant, not just until the request is sent, so
        // callers can find a bound row.
        Waits.until("the entrant not listed", () -> !((com.synonor.race.adapter.ParticipantsAdapter) ((RecyclerView) contestants
                .findViewById(R.id.recyclerViewAddParticipantsOne)).getAdapter()).getData().isEmpty(), 10000);
        settle();
        return contestants;
    }

    private ImproveRegistrationInformationActivity openRegistration() throws Exception {
        MatchDetailActivity detail = MatchDetailActivityTest.open();
        detail.findViewById(R.id.constraintSignUpNowContainer).performClick();
        ImproveRegistrationInformationActivity registration = Opened.build(nextStarted(), ImproveRegistrationInformationActivity.class);
        // The item list is laid out so its rows exist for the callers' text checks.
        layout(registration.findViewById(R.id.recyclerViewThreeLayersSpec));
        ShadowLooper.idleMainLooper();
        return registration;
    }

    @Test
    public void signUpReachesOrderConfirm() throws Exception {
        ImproveRegistrationInformationActivity registration = openRegistration();
        RecyclerView items = registration.findViewById(R.id.recyclerViewThreeLayersSpec);
        // 99.50 is the base item's price of 99.5, shown with two decimals.
        assertTrue(Views.texts(items).toString(), Views.texts(items).contains("99.50"));

        documents.put("POST", CHECK_USERS, Served.ok("[" + PLAYER + "]"));
        SelectContestantsActivity contestants = agreeAndPickContestants(registration);
        Throttle.reset(); // clicks are throttled app-wide
        contestants.findViewById(R.id.tvNext).performClick();
        Waits.until(() -> sent(CHECK_USERS), 10000);
        settle();
        // The order screen is only awaited when its route exists in this build. Otherwise only the
        // contestant check is asserted.
        if (routed("/order/create")) {
            Waits.until("the order confirm screen was not opened",
                    () -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 10000);
        }

        assertTrue("contestants were not checked: " + ShadowToast.getTextOfLatestToast(), sent(CHECK_USERS));
        Intent order = nextStarted();
        if (routed("/order/create")) {
            assertNotNull("the order confirm screen was not opened", order);
            assertEquals("com.synonor.order.ConfirmOrderActivity", order.getComponent().getClassName());
            // The order screen receives its CreateOrderParams as the confirm_order_intent_key
            // extra, with the race name and the chosen contestant.
            CreateOrderParams params = order.getParcelableExtra("confirm_order_intent_key");
            assertEquals("城市半程马拉松", params.getRaceName());
            assertEquals("李四", params.getSubOrderList().get(0).getUserName());
        }
    }

    @Test
    public void packagePictureOpensThePackageDescription() throws Exception {
        ImproveRegistrationInformationActivity registration = openRegistration();
        RecyclerView items = registration.findViewById(R.id.recyclerViewThreeLayersSpec);
        RecyclerView packages = items.getChildAt(0).findViewById(R.id.recyclerViewActivityPackage);
        layout(packages);
        // Tapping the first package's picture starts the description screen for a result from the
        // registration screen.
        packages.getChildAt(0).findViewById(R.id.ivShoppingImg).performClick();

        PackageDescriptionActivity description = Opened.build(
                Shadows.shadowOf(registration).getNextStartedActivityForResult().intent, PackageDescriptionActivity.class);
        layout(description.findViewById(R.id.recyclerView));
        assertTrue(Views.texts(description.findViewById(R.id.recyclerView)).contains("标准包"));
        // With one package, the counter reads 1/1.
        assertEquals("1/1", ((android.widget.TextView) description.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void tapChoosesTheSecondItemAndTapAgainDropsIt() throws Exception {
        // Adds item 12, priced 49, with one package, and a matching category entry, so the item
        // list has a second row.
        documents.put("GET", MatchDetailActivityTest.DETAIL, detail()
                .replace("\"price\":99.5}]}]", "\"price\":99.5}]},{\"itemId\":12,\"raceId\":\"R1\",\"itemName\":\"迷你跑\","
                        + "\"raceSignSpecInfo\":[{\"specId\":22,\"specName\":\"迷你包\",\"price\":49}]}]")
                .replace("\"raceItemId\":11}", "\"raceItemId\":11},{\"dicName\":\"迷你跑\",\"raceItemId\":12}"));
        ImproveRegistrationInformationActivity registration = openRegistration();
        RecyclerView items = registration.findViewById(R.id.recyclerViewThreeLayersSpec);
        View mini = items.getChildAt(1).findViewById(R.id.constraintLayoutContainerTop);
        assertTrue(Views.shownTexts(items).toString(), mini.isShown() && Views.shownTexts(mini).contains("迷你跑"));

        mini.performClick();
        layout(items);
        List<String> shown = Views.shownTexts(items);
        // After the first tap the second item is chosen: its price shows, the first item's price
        // is hidden, and the first item's name still shows.
        assertTrue(shown.toString(), shown.contains("49.00") && shown.contains("半程马拉松") && !shown.contains("99.50"));

        mini.performClick();
        layout(items);
        shown = Views.shownTexts(items);
        assertTrue(shown.toString(), shown.contains("迷你跑") && shown.contains("半程马拉松") && !shown.contains("49.00"));
        // After the second tap nothing is chosen, and the next button is back to its default
        // label.
        assertEquals("立即报名", ((android.widget.TextView) registration.findViewById(R.id.tvNext)).getText().toString());
    }

    @Test
    public void aTopCategoryWithNoEntriesShowsNoItems() throws Exception {
        // three levels under 路跑, none yet under 越野
        documents.put("GET", MatchDetailActivityTest.DETAIL, detail().replace("\"child\":[{\"dicName\":\"半程\",\"raceItemId\":11}]",
                "\"child\":[{\"dicName\":\"路跑\",\"child\":[{\"dicName\":\"成人组\",\"child\":[{\"dicName\":\"半程\",\"raceItemId\":11}]}]},"
                        + "{\"dicName\":\"越野\",\"child\":[]}]"));
        // Item 11 sits three levels under the first top category, and its price still shows at
        // start-up.
        ImproveRegistrationInformationActivity registration = openRegistration();
        RecyclerView items = registration.findViewById(R.id.recyclerViewThreeLayersSpec);
        assertTrue(Views.texts(items).toString(), Views.texts(items).contains("99.50"));
        layout(registration.findViewById(R.id.recyclerViewOneLayersSpec));
        assertTrue(Views.clickText(registration.findViewById(R.id.recyclerViewOneLayersSpec), "越野"));
        items = registration.findViewById(R.id.recyclerViewThreeLayersSpec);
        // After picking the empty top category, the item list has no entries.
        assertEquals(0, items.getAdapter().getItemCount());
    }

    @Test
    public void statementMustBeAgreedBeforeSignUp() throws Exception {
        ImproveRegistrationInformationActivity registration = openRegistration();
        assertEquals(View.VISIBLE, registration.findViewById(R.id.checkbox).getVisibility());
        // A baseline count, because earlier steps may already have sent the check.
        int checks = Served.count(CHECK);
        registration.findViewById(R.id.tvNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请您仔细阅读并同意上述协议内容", ShadowToast.getTextOfLatestToast());
        assertEquals(checks, Served.count(CHECK));
        // A refused tap starts no screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void questionnaireTakesTheRacePickedInTheScoreSearch() throws Exception {
        documents.put("GET", MatchDetailActivityTest.DETAIL, detail().replace("\"itemTypeId\":1,", "\"itemTypeId\":1,\"questionnaireId\":5,"));
        // The questionnaire has one required component of view type 15, already answered with 2,
        // which matches its combine value.
        documents.put("POST", "/changzheng-registration-center-api/api/questionnaire/info/getWithContestantsGroup", Served.ok("{\"questionnaireId\":5,"
                + "\"innerComponentList\":[{\"componentId\":1,\"componentName\":\"成绩认证\",\"required\":1,\"itemViewType\":15,\"answer\":\"2\","
                + "\"optionList\":[{\"optionName\":\"有成绩\",\"optionValue\":\"2\"}],\"combineComponent\":{\"combineValue\":\"2\"}}]}"));
        documents.put("POST", "/changzheng-race-center-api/api/race/query/historyRaceList", Served.ok("[{\"raceId\":8,\"raceName\":\"厦门马拉松\"}]"));
        // The save path is registered with the double slash the save request is expected on.
        documents.put("POST", "/changzheng-registration-center-api//api/questionnaire/info/save/v2", Served.ok("77"));
        ImproveRegistrationInformationActivity registration = openRegistration();
        SelectContestantsActivity contestants = agreeAndPickContestants(registration);
        RecyclerView players = contestants.findViewById(R.id.recyclerViewAddParticipantsOne);
        layout(players);
        Throttle.reset(); // clicks are throttled app-wide
        players.getChildAt(0).findViewById(R.id.linearQuestionnaire).performClick();
        ShadowLooper.idleMainLooper();

        Intent form = Shadows.shadowOf(contestants).getNextStartedActivityForResult().intent;
        QuestionnaireActivity questionnaire = Opened.build(form, QuestionnaireActivity.class);
        RecyclerView fields = questionnaire.findViewById(R.id.recyclerView);
        Waits.until(() -> {
            layout(fields);
            return fields.getChildCount() > 0;
        }, 10000);
        fields.getChildAt(0).findViewById(R.id.edRaceNameValue).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult search = Shadows.shadowOf(questionnaire).getNextStartedActivityForResult();
        // The race search must be started with request code 273.
        assertEquals(273, search.requestCode);
        SearchScoreActivity searchScreen = Opened.build(search.intent, SearchScoreActivity.class);
        RecyclerView races = searchScreen.findViewById(R.id.rvSearch);
        Waits.until(() -> {
            layout(races);
            return races.getChildCount() > 0;
        }, 10000);
        races.getChildAt(0).performClick();
        assertTrue(searchScreen.isFinishing());
        // The search screen's result is handed to the questionnaire by hand, under the same
        // intent.
        Shadows.shadowOf(questionnaire).receiveResult(search.intent, Activity.RESULT_OK, Shadows.shadowOf(searchScreen).getResultIntent());
        layout(fields);
        assertEquals("厦门马拉松", ((android.widget.TextView) fields.getChildAt(0).findViewById(R.id.edRaceNameValue)).getText().toString());

        questionnaire.findViewById(R.id.tvCommit).performClick();
        Waits.until(questionnaire::isFinishing, 10000);
        StubServer.Received saved = null;
        for (StubServer.Received r : StubServer.requests()) {
            // Keeps the last matching save, so an earlier save in the run cannot hide this one.
            if (r.path.endsWith("questionnaire/info/save/v2")) saved = r;
        }
        assertNotNull(saved);
        assertTrue(saved.body, saved.body.contains("厦门马拉松"));
        // The questionnaire's result goes back to the contestants screen, which must store the
        // saved id, 77, on the entrant.
        Shadows.shadowOf(contestants).receiveResult(form, Activity.RESULT_OK, Shadows.shadowOf(questionnaire).getResultIntent());
        assertEquals(Integer.valueOf(77), ((com.synonor.race.adapter.ParticipantsAdapter) players.getAdapter()).getData().get(0).getCreateQuestionnaireId());
    }
}
