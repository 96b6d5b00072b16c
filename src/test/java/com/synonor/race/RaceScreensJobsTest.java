/*
 * Opens race screens straight through their ARouter routes or launch helpers and checks what they
 * render from the bodies served, and what they sent. Covered are the leaderboard, the store page
 * and its paging, the lottery log, run reports, the all-races list and the activity home's two
 * routes. `open` navigates and builds whatever activity the route started, `put` wraps each body
 * in the success envelope, and `texts` lays out every list it meets so bound rows count as shown.
 * `body` reads back recorded requests so each test can check the parameters a screen sent.
 */
package com.synonor.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.synonor.race.activity.MatchDetailActivity;
import com.synonor.race.activity.StoreDetaileActivity;
import com.lanvonor.szxd.z_new_szxd.ui.race.activity.AllRaceActivity;
import com.synonor.router.RouterPath;
import stubserver.StubServer;
import testsupport.RouterContext;
import testsupport.StandInScreens;
import testsupport.Waits;
import testsupport.Documents;
import testsupport.Views;

/** Race screens opened by their routes: leaderboard, store, activities, run reports, lottery, offline home. */
@RunWith(RobolectricTestRunner.class)
public class RaceScreensJobsTest {
    private final Documents documents = new Documents();
    /**
     * Built from `documents`, so the bodies each test registers through `put` are the ones served.
     */
    @Rule
    public final TestRule prepared = StandInScreens.prepared(documents, false);
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Lets ARouter navigation from the application run in the test, so routed screens start as
        // recorded intents.
        RouterContext.follow(app);
    }

    /**
     * Collects text depth first, in layout order, so a list's order can be checked through
     * `indexOf`; each RecyclerView is laid out before its children are read, so its rows are
     * bound.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof RecyclerView) {
            Views.layout((RecyclerView) v);
        }
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /**
     * Navigates by route with optional extras, drains the looper, then builds and sets up the
     * activity class named in the recorded intent, found through reflection.
     */
    private Activity open(String path, android.os.Bundle extras) throws Exception {
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(path);
        if (extras != null) card.with(extras);
        card.navigation(app);
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen for " + path, intent);
        // Fails with ClassCastException if the route started something that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void put(String method, String path, String data) throws Exception {
        // Wraps `data` in the envelope with code 0 and success true.
        documents.put(method, path, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":" + data + "}");
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * An empty part is contained in every string, so this returns the first request to the path
     * that has any body.
     */
    private static String body(String path) {
        return body(path, "");
    }

    /** The body of the first request to the path that holds the part: what this test sent. */
    private static String body(String path, String part) {
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path) && r.body != null && r.body.contains(part)) return r.body;
        }
        return null;
    }

    private static final String DETAIL = "/changzheng-race-proxy-api/api/race/proxy/query/app/detail";
    private static final String SCORE = "/changzheng-race-center-api/score/get";
    private static final String STORE = "/changzheng-user-center-api/api/organization/storeBaseInfoById";
    private static final String STORE_RACES = "/changzheng-race-center-api/api/race/query/app/queryRaceByOrganizationId";
    private static final String LOTTERY = "/changzheng-marketing-center-api/api/activityEligibility/activityEligibility/list";
    private static final String REPORTS = "/changzheng-race-center-api/api/questionnaire/statistics/pageUserStatisticsList";

    @Test
    public void leaderboardRanksTheServersTeams() throws Exception {
        // Two teams, served as 120 then 90, on a single page.
        put("POST", SCORE, "{\"raceTeamScoreResDTOs\":{\"pageNo\":1,\"pageCount\":1,\"pageSize\":10,\"totalCount\":2,"
                + "\"results\":[{\"teamId\":\"T1\",\"teamName\":\"晨跑队\",\"score\":120},{\"teamId\":\"T2\",\"teamName\":\"夜跑队\",\"score\":90}]}}");
        Activity board = open(RouterPath.Match.Rankings, null);
        Waits.until(() -> shown(board).contains("夜跑队"), 10000);
        List<String> texts = shown(board);
        assertTrue(texts.toString(), texts.contains("积分榜"));
        int first = texts.indexOf("晨跑队");
        // 晨跑队 must come before 夜跑队, keeping the served order.
        assertTrue(texts.toString(), first >= 0 && texts.indexOf("夜跑队") > first);
        assertTrue(texts.toString(), texts.contains("120") && texts.contains("90"));
        // The leaderboard's first request must ask for page 1.
        assertTrue(body(SCORE), body(SCORE).contains("\"pageNo\":1"));
    }

    @Test
    public void raceDetailOpensItsStoreWithTheStoresRaces() throws Exception {
        // The store's own record, with organizationId 77 given as a number.
        put("GET", STORE, "{\"organizationId\":77,\"organizationLogo\":\"\",\"organizationName\":\"江边跑步店\"}");
        put("POST", STORE_RACES, "{\"pageNo\":1,\"pageCount\":1,\"pageSize\":10,\"totalCount\":1,"
                + "\"results\":[{\"id\":1,\"raceId\":\"R9\",\"raceName\":\"江边夜跑\",\"raceStatus\":6}]}");
        // The race detail names the store by the string "77", which the store screen has to pass
        // along as its query.
        put("GET", DETAIL, "{\"raceDetailDataInfo\":{\"raceId\":\"R8\",\"raceBaseInfo\":{\"raceId\":\"R8\",\"raceName\":\"江边半马\",\"raceStatus\":6}},"
                + "\"storeBaseInfo\":{\"organizationId\":\"77\",\"organizationName\":\"江边跑步店\"}}");
        Bundle race = new Bundle();
        race.putString("raceId", "R8");
        MatchDetailActivity detail = (MatchDetailActivity) open("/match/matchDetail", race);
        Waits.until(() -> detail.getRaceDetailResult() != null, 10000);
        detail.findViewById(R.id.ivStore).performClick();
        ShadowLooper.idleMainLooper();
        // Checks the detail activity first and the application second, since the start can be
        // recorded on either.
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        if (next == null) next = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the store was not opened", next);
        assertEquals(StoreDetaileActivity.class.getName(), next.getComponent().getClassName());
        Activity store = Robolectric.buildActivity(StoreDetaileActivity.class, next).setup().get();
        Waits.until(() -> shown(store).contains("江边夜跑") && shown(store).contains("江边跑步店"), 10000);
        assertTrue(shown(store).toString(), shown(store).contains("江边跑步店"));
        assertTrue(shown(store).toString(), shown(store).contains("江边夜跑"));
        // Keeps the query of the last request to STORE, since the loop overwrites it for every
        // match.
        String query = null;
        for (StubServer.Received r : StubServer.requests()) {
            if (STORE.equals(r.path)) query = r.query;
        }
        assertEquals("organizationId=77", query);
    }

    @Test
    public void storeShowsTheNextPageOfItsRaces() throws Exception {
        // Page 1 of 2 with a page size of 1, so the screen has another page to load.
        put("POST", STORE_RACES, "{\"pageNo\":1,\"pageCount\":2,\"pageSize\":1,\"totalCount\":2,"
                + "\"results\":[{\"id\":1,\"raceId\":\"R9\",\"raceName\":\"江边夜跑\",\"raceStatus\":6}]}");
        Bundle extras = new Bundle();
        // Uses the screen's own extra key for the organization id.
        extras.putString(StoreDetaileActivity.Companion.getExtraOrganizationId(), "77");
        StoreDetaileActivity store = (StoreDetaileActivity) open("/match/storeDetail", extras);
        Waits.until(() -> shown(store).contains("江边夜跑"), 10000);
        // Replaces the page body before loading more, so the next request gets page 2.
        put("POST", STORE_RACES, "{\"pageNo\":2,\"pageCount\":2,\"pageSize\":1,\"totalCount\":2,"
                + "\"results\":[{\"id\":2,\"raceId\":\"R10\",\"raceName\":\"江边晨跑\",\"raceStatus\":6}]}");
        // Calls the load-more callback directly with the refresh layout instead of scrolling to
        // the end.
        store.onLoadMore(store.findViewById(R.id.refreshSmart));
        Waits.until("page 2 not shown", () -> shown(store).contains("江边晨跑"), 10000);
        // Both rows must show, so page 2 is added to page 1 rather than replacing it.
        assertTrue(shown(store).toString(), shown(store).containsAll(Arrays.asList("江边夜跑", "江边晨跑")));
    }

    @Test
    public void lotteryLogListsEachEligibility() throws Exception {
        // One eligibility with drawStatus 1, for which the row is expected to show 去抽奖.
        put("POST", LOTTERY, "{\"eligibilityList\":[{\"raceName\":\"城市马拉松\",\"itemName\":\"全程\",\"specName\":\"标准包\",\"drawStatus\":1,\"showLogistics\":false}]}");
        Activity lottery = open("/match/lottery", null);
        Waits.until(() -> shown(lottery).contains("城市马拉松"), 10000);
        List<String> texts = shown(lottery);
        assertTrue(texts.toString(), texts.contains("全程") && texts.contains("标准包") && texts.contains("去抽奖"));
    }

    @Test
    public void lotteryLogSaysSoWhenThereIsNone() throws Exception {
        // Empty eligibility and suggestion lists are expected to bring up the empty-state text.
        put("POST", LOTTERY, "{\"eligibilityList\":[],\"suggestRaceList\":[]}");
        Activity lottery = open("/match/lottery", null);
        // Also waits for the request to have gone out, so the text is checked after the response
        // was handled.
        Waits.until(() -> body(LOTTERY) != null && shown(lottery).contains("暂无抽奖记录，敬请期待平台抽奖活动～"), 10000);
        assertTrue(shown(lottery).toString(), shown(lottery).contains("暂无抽奖记录，敬请期待平台抽奖活动～"));
    }

    @Test
    public void lotteryLogBackArrowClosesTheScreen() throws Exception {
        put("POST", LOTTERY, "{\"eligibilityList\":[{\"raceName\":\"城市马拉松\",\"itemName\":\"全程\",\"drawStatus\":1}]}");
        Activity lottery = open("/match/lottery", null);
        Waits.until(() -> shown(lottery).contains("城市马拉松"), 10000);
        // The toolbar's back arrow is the ImageButton among its direct children; if there are
        // several, the last one is taken.
        ViewGroup toolbar = lottery.findViewById(R.id.default_toolbar);
        View back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) back = toolbar.getChildAt(i);
        // The centre of the arrow in window coordinates, which is where the touch events are
        // aimed.
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        View window = lottery.getWindow().getDecorView();
        // A down at 0 ms and an up at 10 ms sent to the decor view go through real touch dispatch,
        // so the toolbar's own navigation handling is exercised.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(lottery.isFinishing());
    }

    @Test
    public void runReportsListTheTrialRuns() throws Exception {
        // `raceAddress` 西湖 and `applyCount` "4" are expected as 活动地点：西湖 and 报告数量：4.
        put("POST", REPORTS, "{\"pageNo\":1,\"pageCount\":1,\"pageSize\":10,\"totalCount\":1,"
                + "\"results\":[{\"raceId\":\"R3\",\"raceName\":\"湖畔试跑\",\"raceAddress\":\"西湖\",\"applyCount\":\"4\",\"raceStatus\":8}]}");
        Activity reports = open("/match/runReport", null);
        Waits.until(() -> shown(reports).contains("湖畔试跑"), 10000);
        List<String> texts = shown(reports);
        assertTrue(texts.toString(), texts.contains("试跑报告"));
        assertTrue(texts.toString(), texts.contains("活动地点：西湖") && texts.contains("报告数量：4"));
    }

    @Test
    public void roadUnderFootShowsItsDistancesAndRaces() throws Exception {
        // This list is requested under the `/main-api/api/` prefix, unlike the other paths here.
        String races = "/main-api/api/changzheng-race-proxy-api/api/race/online/page";
        put("POST", races, "{\"pageNo\":1,\"pageCount\":1,\"pageSize\":10,\"totalCount\":1,\"results\":[{\"raceId\":\"R5\",\"raceName\":\"江边夜跑\"}]}");
        // The launch helper starts the screen from the application; the test builds the activity
        // from the intent it recorded.
        AllRaceActivity.Companion.launch(app, 0);
        Activity list = Robolectric.buildActivity(AllRaceActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        Waits.until(() -> shown(list).contains("江边夜跑"), 10000);
        // Besides the served race, fixed texts such as the 全马 distance 42.195KM must show.
        assertTrue(shown(list).toString(), shown(list).containsAll(Arrays.asList("路就在脚下", "全马", "42.195KM", "更多赛事")));
    }

    private static final String ACTIVITY = "/changzheng-activity-center-api/api/activity/detailActivityInfo";
    private static final String RECORD = "/changzheng-activity-center-api/api/activityUserRecord/queryUserRecordProcess";

    @Test
    public void activityHomeOpensTheJoinedRecord() throws Exception {
        // A joined user, status 1, with record REC-4, which the go button is expected to open.
        put("POST", ACTIVITY, "{\"userParticipateStatus\":1,\"recordId\":\"REC-4\",\"activityFacadeImgsDTO\":{}}");
        Bundle extras = new Bundle();
        extras.putString("activityCode", "ACT-1");
        Activity home = open("/match/activity_home", extras);
        // Waits for the request naming ACT-1 and for the go button to get its listener, since a
        // click before that would do nothing.
        Waits.until(() -> body(ACTIVITY, "ACT-1") != null && home.findViewById(R.id.ivGoBtn).hasOnClickListeners(), 10000);
        assertTrue(body(ACTIVITY, "ACT-1"), body(ACTIVITY, "ACT-1").contains("\"activityCode\":\"ACT-1\""));
        home.findViewById(R.id.ivGoBtn).performClick();
        ShadowLooper.idleMainLooper();
        Intent info = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(info);
        // The next screen is named by string and must receive the record id.
        assertEquals("com.synonor.race.activity.MovableInfoActivity", info.getComponent().getClassName());
        assertEquals("REC-4", info.getStringExtra("recordId"));
        // Setting up that screen makes it ask for the record's progress, which is checked below.
        Robolectric.buildActivity(Class.forName(info.getComponent().getClassName()).asSubclass(Activity.class), info).setup();
        Waits.until(() -> body(RECORD, "REC-4") != null, 10000);
        // `String.valueOf` turns a missing body into "null", so the assertion fails rather than
        // throwing.
        assertTrue(String.valueOf(body(RECORD, "REC-4")), String.valueOf(body(RECORD, "REC-4")).contains("\"recordId\":\"REC-4\""));
    }

    @Test
    public void activityHomeSendsNewcomersToRegistration() throws Exception {
        // Status 0 means not joined, so the go button leads to registration instead of a record.
        put("POST", ACTIVITY, "{\"userParticipateStatus\":0,\"activityName\":\"春季健步走\",\"activityFacadeImgsDTO\":{}}");
        // No activityCode extra is given here; the screen is expected to work from the served body
        // alone.
        Activity home = open("/match/activity_home", null);
        Waits.until(() -> home.findViewById(R.id.ivGoBtn).hasOnClickListeners(), 10000);
        home.findViewById(R.id.ivGoBtn).performClick();
        ShadowLooper.idleMainLooper();
        Intent register = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(register);
        assertEquals("com.synonor.race.activity.MovableRegisterInfoActivity", register.getComponent().getClassName());
        // The registration screen must receive the activity data under `activityInfo`.
        assertNotNull(register.getExtras().get("activityInfo"));
    }
}
