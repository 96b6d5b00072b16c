/*
 * Opens race screens that the home grid reaches only through server-configured links, and checks
 * both what each screen shows and what it asks the stub server for. setUp serves a home grid of
 * five jump-type-1 items, one per LINKS route in array order, plus one jump-type-0 zone item.
 * openLink opens the home tab, taps a grid child by index and returns the activity that starts.
 * Tests first store an answer in documents, then open a screen, then wait with until and read
 * request bodies with sent. Calling StubServer.clearRequests just before an action makes sent see
 * only the requests that action causes.
 */
package com.synonor.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.RaceScreens.shown;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.synonor.order.fitness.activity.PublicFitnessActivity;
import com.synonor.order.fitness.activity.RaceCalendarActivity;
import com.synonor.race.activity.DistanceRaceActivity;
import com.synonor.race.activity.OfflineProjectHomeActivity;
import com.synonor.webview.fragment.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.MainScreen;
import testsupport.RaceScreens;
import testsupport.Served;
import testsupport.Views;
import testsupport.Waits;
import testsupport.WebShare;

/**
 * Race screens that only a server-configured link opens: a home grid item of jump type 1 carries their route
 * (offline races, distance race, public fitness and from it the race calendar, lottery records, run reports).
 */
@RunWith(RobolectricTestRunner.class)
public class RaceServerLinksTest {
    /**
     * Page endpoint used by both the offline race list and the race calendar, so the two tests
     * tell their requests apart by body fields.
     */
    private static final String RACE_PAGE = "/changzheng-race-center-api/api/race/query/app/page";
    /**
     * Grid index equals array index, so openLink(2, …) taps "/order/fitness"; index LINKS.length
     * is the zone item appended after these.
     */
    private static final String[] LINKS = {"/match/raceOffline", "/match/distancerace", "/order/fitness", "/match/lottery", "/match/runReport"};
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
        StringBuilder grid = new StringBuilder();
        for (int i = 0; i < LINKS.length; i++) {
            // The first item gets no leading comma, giving e.g.
            // {"id":"g0",…,"jumpType":1,"linkUrl":"/match/raceOffline"}; the ids are strings here
            // but the zone item's id is a number.
            grid.append(i == 0 ? "" : ",").append("{\"id\":\"g").append(i).append("\",\"advertisementName\":\"入口").append(i)
                    .append("\",\"jumpType\":1,\"linkUrl\":\"").append(LINKS[i]).append("\"}");
        }
        // and a zone of the fitness topic (jump type 0 carries its node id)
        grid.append(",{\"id\":12,\"advertisementName\":\"健步走专区\",\"jumpType\":0}");
        // Joining the two lists gives six grid items, which is the child count openLink waits for.
        RaceScreens.home(documents, "{\"kongAreaList\":[" + grid + "]}", "[]");
        WebShare.bindCommands(app);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void aGridLinkOpensTheOfflineRaces() throws Exception {
        // raceStatus 6 must show as "报名中", and the screen name "线下赛事" must show as well.
        List<String> shown = linkShowing(RACE_PAGE, "{\"pageNo\":1,\"pageCount\":1,\"pageSize\":20,\"totalCount\":1,\"results\":"
                + "[{\"raceId\":\"R5\",\"raceName\":\"城郊越野赛\",\"raceStatus\":6,\"signUpMinFee\":\"80\"}]}", 0, OfflineProjectHomeActivity.class, "城郊越野赛");
        assertTrue(shown.toString(), shown.contains("线下赛事") && shown.contains("城郊越野赛") && shown.contains("报名中"));
        // The offline race route must ask the page endpoint for category 5 rather than leave the
        // category open.
        assertTrue(sent(RACE_PAGE), sent(RACE_PAGE).contains("\"raceCategoryId\":5"));
    }

    @Test
    public void aGridLinkOpensTheDistanceRacePage() throws Exception {
        Activity race = openLink(1, DistanceRaceActivity.class);
        // Lets the main looper run queued fragment transactions before the content fragment is
        // looked up.
        idle();
        Fragment page = ((FragmentActivity) race).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(page), page instanceof WebViewFragment);
        assertTrue(page.isAdded() && page.getView() != null);
    }

    @Test
    public void publicFitnessOpensTheRaceCalendarWithTheServersRaces() throws Exception {
        documents.put("POST", RACE_PAGE, Served.ok("{\"pageNo\":1,\"pageCount\":1,\"pageSize\":20,\"totalCount\":1,"
                + "\"results\":[{\"startTime\":\"2026-03-07\",\"raceList\":[{\"raceId\":3,\"raceName\":\"春季马拉松\",\"addr\":\"杭州\","
                + "\"itemList\":[{\"itemName\":\"全程\"},{\"itemName\":\"半程\"}]}]}]}"));
        Activity fitness = openLink(2, PublicFitnessActivity.class);
        List<String> shown = shown(fitness.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("全民健身"));
        // Clears the requests so that sent below reads the calendar's request rather than any sent
        // earlier.
        StubServer.clearRequests();
        fitness.findViewById(com.synonor.order.R.id.rl_calendar).performClick();
        Activity calendar = RaceScreens.next(app, fitness, RaceCalendarActivity.class);
        View root = calendar.getWindow().getDecorView();
        until(() -> shown(root).contains("春季马拉松"));
        shown = shown(root);
        // The day and short month come from startTime "2026-03-07", giving "07" and "MAR".
        assertTrue(shown.toString(), shown.contains("07") && shown.contains("MAR") && shown.contains("杭州"));
        // Item names are joined with "  |  ", two spaces on each side.
        assertTrue(shown.toString(), shown.contains("全程  |  半程"));
        // The calendar first asks for the first day of the current month in local time, e.g.
        // "2025-06-01" when run in June.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()) + "-01";
        assertTrue(sent(RACE_PAGE), sent(RACE_PAGE).contains("\"date\":\"" + month + "\""));
    }

    @Test
    public void aRaceWithoutANameStillShowsInTheCalendar() throws Exception {
        documents.put("POST", RACE_PAGE, Served.ok("{\"pageNo\":1,\"pageCount\":1,\"pageSize\":20,\"totalCount\":1,"
                + "\"results\":[{\"startTime\":\"2026-03-07\",\"raceList\":[{\"raceId\":4,\"addr\":\"宁波\"}]}]}"));
        Activity fitness = openLink(2, PublicFitnessActivity.class);
        fitness.findViewById(com.synonor.order.R.id.rl_calendar).performClick();
        View root = RaceScreens.next(app, fitness, RaceCalendarActivity.class).getWindow().getDecorView();
        until(() -> shown(root).contains("宁波"));
    }

    @Test
    public void aGridLinkOpensTheLotteryRecords() throws Exception {
        String lottery = "/changzheng-marketing-center-api/api/activityEligibility/activityEligibility/list";
        List<String> shown = linkShowing(lottery, "{\"eligibilityList\":[{\"raceName\":\"城市马拉松\",\"itemName\":\"全程\","
                + "\"specName\":\"标准包\",\"drawStatus\":1,\"showLogistics\":false}]}", 3, com.synonor.race.activity.LotteryLogListActivity.class, "城市马拉松");
        assertTrue(shown.toString(), shown.contains("城市马拉松") && shown.contains("标准包") && shown.contains("去抽奖"));
    }

    @Test
    public void aGridLinkOpensTheRunReports() throws Exception {
        String reports = "/changzheng-race-center-api/api/questionnaire/statistics/pageUserStatisticsList";
        List<String> shown = linkShowing(reports, "{\"pageNo\":1,\"pageCount\":1,\"pageSize\":10,\"totalCount\":1,\"results\":[{\"raceId\":\"R3\","
                + "\"raceName\":\"湖畔试跑\",\"raceAddress\":\"西湖\",\"applyCount\":\"4\",\"raceStatus\":8}]}", 4, com.synonor.race.activity.RunReportActivity.class, "湖畔试跑");
        assertTrue(shown.toString(), shown.contains("试跑报告") && shown.contains("活动地点：西湖") && shown.contains("报告数量：4"));
    }

    @Test
    public void aZoneGridItemOpensTheFitnessTopicWithItsNodes() throws Exception {
        String zones = "/changzheng-race-proxy-api/api/race/zone/query/pageForApp";
        // Index LINKS.length is the zone item, the jump-type-0 entry with id 12.
        List<String> shown = linkShowing(zones, "{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,\"results\":[{\"headImgUrlTwo\":\"\",\"nodeLevel\":1,"
                + "\"nodeType\":1,\"parentNode\":0,\"zoneResDTO\":{\"nodeName\":\"滨江健步走\"}}]}", LINKS.length, com.synonor.race.activity.FitnessTopicActivity.class, "滨江健步走");
        assertTrue(shown.toString(), shown.contains("滨江健步走"));
        // The zone item's id 12 must come back as parentCode, together with nodeLevel 1.
        assertTrue(sent(zones), sent(zones).contains("\"parentCode\":12") && sent(zones).contains("\"nodeLevel\":1"));
    }

    @Test
    public void aStatePickedInTheZonesPopupNarrowsTheListAndAllStatesDropsIt() throws Exception {
        String zones = "/changzheng-race-proxy-api/api/race/zone/query/pageForApp";
        documents.put("POST", zones, Served.ok("{\"pageNo\":1,\"pageCount\":1,\"totalCount\":1,"
                + "\"results\":[{\"nodeLevel\":1,\"nodeType\":1,\"parentNode\":0,\"zoneResDTO\":{\"nodeName\":\"滨江健步走\"}}]}"));
        Activity topic = openLink(LINKS.length, com.synonor.race.activity.FitnessTopicActivity.class);
        until(() -> shown(topic.getWindow().getDecorView()).contains("滨江健步走"));
        StubServer.clearRequests();
        topic.findViewById(R.id.rl_filter_state).performClick();
        idle();
        // The popup is reached through the application shadow because it is not part of the
        // activity's view tree.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.txtApplyInBtn).performClick();
        // Waits until any zones request arrives; the "not sent" prefix is sent's marker for no
        // request.
        until(() -> !sent(zones).startsWith("not sent"));
        // The apply-in state maps to progressStatus 6.
        assertTrue(sent(zones), sent(zones).contains("\"progressStatus\":6"));

        StubServer.clearRequests();
        topic.findViewById(R.id.rl_filter_state).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.txtAllBtn).performClick();
        until(() -> !sent(zones).startsWith("not sent"));
        // Choosing all states must still send a request, and its body must drop the progressStatus
        // key entirely rather than send an empty value.
        assertTrue(sent(zones), !sent(zones).startsWith("not sent") && !sent(zones).contains("\"progressStatus\""));
    }

    @Test
    public void aMonthTapAsksForThatMonthFromItsFirstDay() throws Exception {
        Activity calendar = openCalendar();
        RecyclerView months = calendar.findViewById(com.synonor.order.R.id.recycler_view_month);
        // Scrolls first so the holder at position 2 is laid out; otherwise
        // findViewHolderForAdapterPosition can return null.
        months.scrollToPosition(2);
        Views.layout(months);
        StubServer.clearRequests();
        months.findViewHolderForAdapterPosition(2).itemView.performClick();
        until(() -> !sent(RACE_PAGE).startsWith("not sent"));
        String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
        // Month position 2 must ask for March, so positions count from January at 0, always from
        // the first day of that month.
        assertTrue(sent(RACE_PAGE), sent(RACE_PAGE).contains("\"date\":\"" + year + "-03-01\""));
    }

    @Test
    public void filterChoicesApplyOnlyWhenConfirmed() throws Exception {
        Activity calendar = openCalendar();
        StubServer.clearRequests();
        View tvFilter = calendar.findViewById(com.synonor.order.R.id.tv_filter);
        tvFilter.performClick();
        idle();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView subjects = popup.findViewById(com.synonor.order.R.id.recycler_view_subject);
        subjects.scrollToPosition(2);
        Views.layout(subjects);
        subjects.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picking a subject and then cancelling must send no request.
        popup.findViewById(com.synonor.order.R.id.tv_cancel).performClick();
        idle();
        assertTrue(sent(RACE_PAGE), sent(RACE_PAGE).startsWith("not sent"));

        tvFilter.performClick();
        idle();
        // The popup view found before is reused, since the same popup window is shown again.
        subjects.scrollToPosition(2);
        Views.layout(subjects);
        subjects.findViewHolderForAdapterPosition(2).itemView.performClick();
        popup.findViewById(com.synonor.order.R.id.tv_ok).performClick();
        until(() -> !sent(RACE_PAGE).startsWith("not sent"));
        // After confirming, the subject at position 2 is sent as subjectId 2 together with
        // statusId 0.
        assertTrue(sent(RACE_PAGE), sent(RACE_PAGE).contains("\"subjectId\":2") && sent(RACE_PAGE).contains("\"statusId\":0"));
    }

    private Activity openCalendar() throws Exception {
        // An empty result list is enough, because tests that use this helper look only at the
        // requests.
        documents.put("POST", RACE_PAGE, Served.ok("{\"pageNo\":1,\"pageCount\":1,\"results\":[]}"));
        Activity fitness = openLink(2, PublicFitnessActivity.class);
        fitness.findViewById(com.synonor.order.R.id.rl_calendar).performClick();
        Activity calendar = RaceScreens.next(app, fitness, RaceCalendarActivity.class);
        // Waits for the calendar's own first request and idles, so callers that clear requests
        // afterwards start from a settled screen.
        until(() -> !sent(RACE_PAGE).startsWith("not sent"));
        idle();
        return calendar;
    }

    /** Answers the path, opens the grid item's screen and waits for it to show the text; returns what it shows. */
    private List<String> linkShowing(String path, String answer, int item, Class<? extends Activity> expected, String text) throws Exception {
        documents.put("POST", path, Served.ok(answer));
        View root = openLink(item, expected).getWindow().getDecorView();
        until(() -> shown(root).contains(text));
        return shown(root);
    }

    private Activity openLink(int item, Class<? extends Activity> expected) throws Exception {
        HomeFragment home = AppStart.openHomeTab(app);
        RecyclerView grid = home.requireView().findViewById(com.lanvonor.szxd.R.id.rvFunction);
        // Waits for all six grid items to be bound, because tapping by index before that would hit
        // a missing child.
        until(() -> grid.getChildCount() == LINKS.length + 1);
        // Clears the queue of started activities so that RaceScreens.next sees only the activity
        // opened by this tap.
        shadowOf(app).clearNextStartedActivities();
        grid.getChildAt(item).performClick();
        return RaceScreens.next(app, home.requireActivity(), expected);
    }

    /**
     * Returns the body of the first matching request since the last clear, or "not sent: " plus
     * the path; callers check that prefix and also use the string as an assertion message.
     */
    static String sent(String path) {
        for (StubServer.Received r : StubServer.requests()) {
            if (path.equals(r.path)) return r.body;
        }
        return "not sent: " + path;
    }

    static void idle() {
        // Advances the main looper by 50 ms, running the posted work that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls the condition through Waits.ticking, passing it 10_000 and 50.
        Waits.ticking(condition, 10_000, 50);
    }
}
