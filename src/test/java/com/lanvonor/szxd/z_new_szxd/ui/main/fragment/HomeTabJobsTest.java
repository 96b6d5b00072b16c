/*
 * Drives the home tab along the program's real start path: the test signs in, launches the splash
 * screen with a launcher intent, follows it to MainActivity, selects tab 0 and finds the visible
 * HomeFragment. setUp registers stub replies for the home data, info and race-tip endpoints and
 * for a first page of recommended races. Each test then waits with Waits.ticking until the views
 * show that content, and only then asserts texts, visibility, started intents or the requests the
 * stub server received. documents is static, so races can swap the race-list reply in the middle
 * of a test; tearDown cleans it up after each test.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity;
import com.lanvonor.szxd.z_new_szxd.widget.InvitationCodeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.HomeLinks;
import testsupport.MainScreen;
import testsupport.Waits;

/**
 * The home tab as the program opens it (launcher, stored account, main screen, tab 0): the function grid,
 * race tips, recommended races by tag, brand zones and text ads come from the server; the grid's
 * invitation-code gate, the tag switch with its page cache, and the search bar.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest {
    private static final String HOME = "/main-api/api/changzheng-race-proxy-api/api/home";
    /**
     * Success envelope; %s receives the data payload.
     */
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private static final Documents documents = new Documents();
    private Application app;
    /**
     * A test sets this before openHomeTab to drop the active network between the splash step and
     * the main screen.
     */
    private boolean offline;

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
        // The second grid item carries setInvitationCode 1 and the code ab12cd, which the gate
        // test types both wrong and right; both items use jumpType 6 with a linkUrl.
        documents.put("GET", HOME + "/data", String.format(ENVELOPE, "{"
                + "\"kongAreaList\":[{\"id\":\"k1\",\"advertisementName\":\"赛事日历\",\"jumpType\":6,\"linkUrl\":\"https://run.example/calendar\"},"
                + "{\"id\":\"k2\",\"advertisementName\":\"邀请赛\",\"setInvitationCode\":1,\"invitationCode\":\"ab12cd\",\"jumpType\":6,\"linkUrl\":\"https://run.example/invite\"}],"
                + "\"topHotSearchList\":[{\"keyword\":\"半程马拉松\"},{\"keyword\":\"越野跑\"}],"
                + "\"bannerList\":[{\"bannerName\":\"品牌广告\",\"adLabelTypeName\":\"赞助\",\"imgUrl\":\"b.png\",\"type\":2,\"bannerTarget\":\"https://run.example/ad\"}],"
                + "\"brandAreaTwoList\":[{\"id\":\"b3\",\"advertisementName\":\"跑步装备\"}],"
                + "\"recommendList\":[{\"id\":\"r1\",\"recommendedName\":\"热门\"},{\"id\":\"r2\",\"recommendedName\":\"周边\"}]}"));
        documents.put("GET", HOME + "/info", String.format(ENVELOPE,
                "{\"bannerList\":[{\"bannerName\":\"秋季报名开启\",\"type\":3,\"bannerTarget\":\"https://run.example/open\"}]}"));
        documents.put("GET", HOME + "/raceTips", String.format(ENVELOPE,
                "[{\"raceId\":\"31\",\"raceName\":\"滨江马拉松\",\"itemName\":\"全程\",\"orderStatus\":1}]"));
        races("湖畔十公里", 2);
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * Replaces the recommended-race reply with a single race, id 41, called name; pageCount is
     * only reported in the reply, and every request gets this same page.
     */
    private static void races(String name, int pageCount) throws Exception {
        documents.put("POST", HOME + "/recommend/raceList", String.format(ENVELOPE, "{\"pageNo\":1,\"pageCount\":" + pageCount
                + ",\"results\":[{\"raceId\":\"41\",\"raceName\":\"" + name + "\",\"changzhengSource\":1}]}"));
    }

    @Test
    public void homeTabShowsWhatTheServerSends() throws Exception {
        HomeFragment home = openHomeTab();
        View root = home.requireView();
        // the three parts of the home data come back in any order, and the races after the tags
        Waits.ticking(() -> texts(root.findViewById(R.id.rvRecommendRace), R.id.tv_recommend_race_name).size() == 1
                && texts(root.findViewById(R.id.matchTip), R.id.tvMatchName).contains("滨江马拉松")
                && allTexts(root.findViewById(R.id.mvTextAd)).size() == 1
                && allTexts(root.findViewById(R.id.mvSearch)).size() == 2
                && !texts(root.findViewById(R.id.rvBrandMore), R.id.tvTitle).isEmpty(), 10000, 20);

        // The grid shows the kongAreaList names in order, and the tag row shows the recommendList
        // names, r1 first.
        assertEquals("[赛事日历, 邀请赛]", texts(root.findViewById(R.id.rvFunction), R.id.tv_func).toString());
        assertEquals("[热门, 周边]", texts(root.findViewById(R.id.rvTab), R.id.tvTabName).toString());
        assertEquals("[湖畔十公里]", texts(root.findViewById(R.id.rvRecommendRace), R.id.tv_recommend_race_name).toString());
        assertTrue(texts(root.findViewById(R.id.matchTip), R.id.tvMatchName).contains("滨江马拉松"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rclMatchTip).getVisibility());
        assertTrue(texts(root.findViewById(R.id.rvBrand), R.id.tvView).contains("赞助"));
        assertEquals("[跑步装备]", texts(root.findViewById(R.id.rvBrandMore), R.id.tvTitle).toString());
        assertEquals("[秋季报名开启]", allTexts(root.findViewById(R.id.mvTextAd)).toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rclTextAds).getVisibility());
        assertEquals("[半程马拉松, 越野跑]", allTexts(root.findViewById(R.id.mvSearch)).toString());
        // The first tag, r1, is fetched when the tab opens, and that request asks for page 1.
        StubServer.Received page = HomeLinks.sent("POST", HOME + "/recommend/raceList", "\"recommendedId\":\"r1\"");
        assertTrue(page.body, page.body.contains("\"recommendedId\":\"r1\"") && page.body.contains("\"pageNo\":1"));
    }

    @Test
    public void aGridItemOpensItsLinkAndAGatedOneAsksForTheInvitationCodeFirst() throws Exception {
        HomeFragment home = openHomeTab();
        RecyclerView grid = home.requireView().findViewById(R.id.rvFunction);
        // Clearing the recorded starts here means the next read returns only what the click
        // starts.
        Waits.ticking(() -> texts(grid, R.id.tv_func).size() == 2, 10000, 20);
        shadowOf(app).clearNextStartedActivities();

        grid.getChildAt(0).performClick();
        idle();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertNotNull("plain item opened nothing", browser);
        // A jumpType 6 item with an https linkUrl is expected to open as an ACTION_VIEW intent on
        // that address.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://run.example/calendar", browser.getDataString());

        // Without this wait, the second click would fall inside the app's 500 ms click throttle
        // that began with the first click.
        pause();
        grid.getChildAt(1).performClick();
        idle();
        // A gated item must start nothing before its code is confirmed.
        assertNull("gated item jumped without a code", shadowOf(app).getNextStartedActivity());
        InvitationCodeDialog dialog = invitationDialog(home);
        assertNotNull("no invitation-code dialog", dialog);
        View box = dialog.requireDialog().findViewById(R.id.retEdit);

        ((TextView) box).setText("ab12cx");
        // ab12cx differs from the stubbed ab12cd in its last letter, so confirming must show the
        // error toast, keep the dialog open and start nothing.
        dialog.requireDialog().findViewById(R.id.rtvConfirmBtn).performClick();
        idle();
        assertEquals("邀请码错误，请确认后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.requireDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        ((TextView) box).setText("ab12cd");
        // The matching code must dismiss the dialog, and only then is the item's linkUrl opened.
        dialog.requireDialog().findViewById(R.id.rtvConfirmBtn).performClick();
        idle();
        assertNull("dialog kept open after the right code", invitationDialog(home));
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertNotNull("right code opened nothing", invite);
        assertEquals("https://run.example/invite", invite.getDataString());
    }

    @Test
    public void switchingTagsLoadsATagsRacesOnceAndThenReusesThem() throws Exception {
        HomeFragment home = openHomeTab();
        View root = home.requireView();
        RecyclerView tags = root.findViewById(R.id.rvTab);
        RecyclerView list = root.findViewById(R.id.rvRecommendRace);
        Waits.ticking(() -> texts(list, R.id.tv_recommend_race_name).size() == 1 && tags.getChildCount() == 2, 10000, 20);
        // The race-list reply is swapped and the request log cleared before the tag click, so any
        // r2 request, and any repeat of r1, can be counted from here on.
        races("山野越野赛", 1);
        StubServer.clearRequests();

        tags.getChildAt(1).performClick();
        Waits.ticking(() -> texts(list, R.id.tv_recommend_race_name).contains("山野越野赛"), 10000, 20);
        assertEquals("[山野越野赛]", texts(list, R.id.tv_recommend_race_name).toString());
        StubServer.Received page = HomeLinks.sent("POST", HOME + "/recommend/raceList", "\"recommendedId\":\"r2\"");
        assertTrue(page.body, page.body.contains("\"recommendedId\":\"r2\"") && page.body.contains("\"pageNo\":1"));

        tags.getChildAt(0).performClick();
        Waits.ticking(() -> texts(list, R.id.tv_recommend_race_name).contains("湖畔十公里"), 10000, 20);
        assertEquals("[湖畔十公里]", texts(list, R.id.tv_recommend_race_name).toString());
        // Switching back shows 湖畔十公里 again with no new r1 request, so the first tag's page must
        // come from the fragment's cache; r2 was requested exactly once.
        assertEquals("the first tag's page was fetched again", 0, countFor("\"recommendedId\":\"r1\""));
        assertEquals(1, countFor("\"recommendedId\":\"r2\""));
    }

    @Test
    public void aRecommendedRaceOpensItsMatchDetail() throws Exception {
        HomeFragment home = openHomeTab();
        RecyclerView list = home.requireView().findViewById(R.id.rvRecommendRace);
        Waits.ticking(() -> list.getChildCount() == 1, 10000, 20);
        shadowOf(app).clearNextStartedActivities();
        // Waits out the click throttle before the race is tapped.
        pause();

        list.getChildAt(0).performClick();
        idle();
        // The started intent may be recorded on the application or on the activity, so startedFrom
        // checks both.
        Intent detail = startedFrom(home);
        assertNotNull("race click opened nothing", detail);
        // raceId is expected as the stubbed string "41", not as a number.
        assertEquals("41", detail.getExtras().get("raceId"));
    }

    @Test
    public void theSearchBarAndAHotWordOpenTheSearchPage() throws Exception {
        HomeFragment home = openHomeTab();
        View root = home.requireView();
        ViewGroup hot = root.findViewById(R.id.mvSearch);
        Waits.ticking(() -> hot.getChildCount() == 2, 10000, 20);
        shadowOf(app).clearNextStartedActivities();

        // A click on the hot-word view itself opens the search page; a click on its second child
        // also passes that word under key.
        hot.performClick();
        idle();
        Intent search = startedFrom(home);
        assertNotNull("search bar opened nothing", search);
        assertEquals(SearchIndexActivity.class.getName(), search.getComponent().getClassName());

        hot.getChildAt(1).performClick();
        idle();
        Intent byWord = startedFrom(home);
        assertNotNull("hot word opened nothing", byWord);
        assertEquals(SearchIndexActivity.class.getName(), byWord.getComponent().getClassName());
        assertEquals("越野跑", byWord.getStringExtra("key"));
    }

    @Test
    public void noTipsAndNoTextAdsHideTheirRows() throws Exception {
        // These calls go straight to StubServer instead of documents, replacing setUp's info and
        // raceTips replies with empty lists.
        StubServer.put("GET", HOME + "/info", String.format(ENVELOPE, "{\"bannerList\":[]}"));
        StubServer.put("GET", HOME + "/raceTips", String.format(ENVELOPE, "[]"));
        HomeFragment home = openHomeTab();
        View root = home.requireView();
        Waits.ticking(() -> texts(root.findViewById(R.id.rvFunction), R.id.tv_func).size() == 2
                && root.findViewById(R.id.rclMatchTip).getVisibility() == View.GONE
                && root.findViewById(R.id.rclTextAds).getVisibility() == View.GONE, 10000, 20);

        assertEquals(View.GONE, root.findViewById(R.id.rclMatchTip).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rclTextAds).getVisibility());
        // With an empty bannerList the text-ad view gets no children, and both rows collapse to
        // GONE.
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.mvTextAd)).getChildCount());
    }

    @Test
    public void withoutANetworkTheHomeTabSaysSoAndAsksNothing() throws Exception {
        // Must be set before openHomeTab, which drops the active network after the splash step and
        // before MainActivity is built.
        offline = true;
        HomeFragment home = openHomeTab();
        idle();

        assertEquals("网络请求失败，请检查您的网络设置", ShadowToast.getTextOfLatestToast());
        // Offline, the home data endpoint is never called and the grid adapter stays empty; the
        // toast is the only effect.
        assertEquals(0, count("GET", HOME + "/data"));
        assertEquals(0, ((RecyclerView) home.requireView().findViewById(R.id.rvFunction)).getAdapter().getItemCount());
    }

    /**
     * Returns the InvitationCodeDialog among the activity's fragments whose dialog is showing, or
     * null; a dialog fragment that is still attached but no longer showing does not count.
     */
    private static InvitationCodeDialog invitationDialog(HomeFragment home) {
        for (Fragment f : home.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof InvitationCodeDialog && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (InvitationCodeDialog) f;
            }
        }
        return null;
    }

    private Intent startedFrom(HomeFragment home) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Checks the application first, then the host activity, because Robolectric records a
        // start on the context that made it.
        return next != null ? next : shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    /** Lets the app's click throttles (500 ms) pass. */
    private static void pause() throws InterruptedException {
        // The real sleep covers wall-clock throttles, and idleFor moves the paused main looper's
        // clock forward by the same 600 ms.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private HomeFragment openHomeTab() throws Exception {
        AppStart.signIn();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        // The launcher intent runs the splash screen's real start path with the account stored by
        // AppStart.signIn.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The network is removed only after the splash step has produced its next intent, so that
        // step runs unchanged and only the main screen starts without a network.
        if (offline) {
            ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(network).setActiveNetworkInfo(null);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.selectTabIndex(0);
        idle();
        // Tab 0 must have put a visible HomeFragment in the fragment manager; otherwise the test
        // fails with "home tab not shown".
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isVisible()) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("home tab not shown");
    }

    private Intent nextScreen(Activity from) throws InterruptedException {
        // Tries 300 times, idling the looper and then sleeping 10 ms each time, for about 3
        // seconds plus idle time; intents without a component are skipped.
        for (int i = 0; i < 300; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * Counts the race-list requests whose body contains the given fragment, such as a
     * recommendedId pair.
     */
    private int countFor(String page) {
        int n = 0;
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(HOME + "/recommend/raceList") && r.body.contains(page)) n++;
        }
        return n;
    }

    private int count(String method, String path) {
        int n = 0;
        for (StubServer.Received r : StubServer.requests()) {
            if (r.method.equals(method) && r.path.equals(path)) n++;
        }
        return n;
    }

    private static void idle() {
        // Moves the paused main looper forward 50 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static List<String> allTexts(View view) {
        // Used for mvTextAd and mvSearch, whose texts are read with View.NO_ID in place of a child
        // id.
        return texts(view, View.NO_ID);
    }
}
