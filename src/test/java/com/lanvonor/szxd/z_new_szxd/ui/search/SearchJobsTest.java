/*
 * Walks the search journey from the home tab's search box, through the search page, to the result
 * screen. Every search endpoint is answered with an enveloped document set in setUp. The single
 * resultList answer carries a section for each kind, so whichever tab asks finds its own list.
 * Tests tell the tabs apart by the searchType and keyword each request sends, as collected by
 * searches(). Taps go through tap(), which idles the main looper and returns the next started
 * intent. The result screen is either built plainly or through openAfterFirstFrame, which holds
 * network work until setup is done.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.find.activity.ShortVideoActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment;
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.ComprehensiveSearchFragment;
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.RaceSearchFragment;
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.SearchLiveListFragment;
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.SearchRaceFragment;
import com.lanvonor.szxd.z_new_szxd.ui.search.fragment.VideoSearchFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.ImageHeaderDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;
import testsupport.AppStart;
import testsupport.Documents;
import testsupport.MainScreen;
import testsupport.Waits;
import util.GsonUtils;

/**
 * Searching from the home tab: the search bar opens the search page with the server's hot words and tags; a
 * typed keyword opens the result page, whose five tabs (all, races, live, videos, articles), tapped in turn, each
 * ask the server for their kind and list what it finds, and a result opens its detail; a hot word opens the tab of
 * its kind, an empty box searches the hint, clearing the history asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Common path prefix. hotList, hotTags, resultList and clearHistory are appended to it, and
     * searches() and countOf compare full paths built from it.
     */
    private static final String SEARCH = "/changzheng-content-center-api/api/global/search/";
    /**
     * Successful reply envelope; put formats each data document into its %s.
     */
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private final Documents documents = new Documents();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = MainScreen.prepare(documents);
        // The only hot word has searchType 3, so tapping it opens index 3, the videos tab. As the
        // first hot word it also becomes the search box hint.
        put(SEARCH + "hotList", "{\"pageNo\":1,\"results\":[{\"keyword\":\"越野跑\",\"searchType\":3}]}");
        put(SEARCH + "hotTags", "{\"pageNo\":1,\"results\":[{\"keyword\":\"半马\"},{\"keyword\":\"夜跑\"}]}");
        // One answer serves every kind: the all tab lists several sections, and each kind tab
        // reads only its own.
        put(SEARCH + "resultList", "{"
                + "\"race\":{\"results\":[{\"raceId\":31,\"raceName\":\"滨江马拉松\",\"raceCategoryId\":\"705\"}]},"
                + "\"live\":{\"results\":[{\"liveId\":5,\"title\":\"马拉松直播\",\"liveStatus\":1,\"liveStartTime\":\"2026-12-01 08:00:00\"}]},"
                + "\"video\":{\"results\":[{\"contentId\":\"v1\",\"title\":\"马拉松集锦\",\"surfacePlotUrl\":\"v.png\"}]},"
                + "\"articles\":{\"results\":[{\"id\":8,\"contentId\":\"a8\",\"title\":\"马拉松训练指南\",\"type\":0,\"coverUrls\":[\"c.png\"]}]}}");
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    /**
     * All search endpoints are POSTs, so every document is registered under POST.
     */
    private void put(String path, String data) throws Exception {
        documents.put("POST", path, String.format(ENVELOPE, data));
    }

    @Test
    public void aKeywordFromTheHomeSearchBarListsEachKindOnItsTab() throws Exception {
        SearchIndexActivity index = openSearchPage();
        RecyclerView hot = index.findViewById(R.id.rv_hot_search_list);
        // Hot words and history tags come from separate requests, so both are waited for before
        // the history block is checked.
        Waits.ticking(() -> texts(hot).contains("越野跑") && texts(index.findViewById(R.id.flowTabLayout)).contains("夜跑"), 10_000, 100);
        assertEquals(View.VISIBLE, index.findViewById(R.id.constraint_layout_history_search).getVisibility());

        ((EditText) index.findViewById(R.id.et_search_input)).setText("马拉松");
        Intent results = tap(index.findViewById(R.id.tvSearch), index, "search opened nothing");
        assertEquals("马拉松", results.getStringExtra(SearchResultActivity.Companion.getKeywordsKey()));
        // The search page empties its box once it has opened the results.
        assertEquals("", ((EditText) index.findViewById(R.id.et_search_input)).getText().toString());

        SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        // The all tab loads first and lists several kinds at once, checked here by one article
        // title and one race name.
        Waits.ticking(() -> texts(page(page, ComprehensiveSearchFragment.class)).contains("马拉松训练指南"), 10_000, 100);
        assertTrue(texts(page(page, ComprehensiveSearchFragment.class)).contains("滨江马拉松"));

        tabShows(page, 1, RaceSearchFragment.class, "滨江马拉松");
        tabShows(page, 2, SearchLiveListFragment.class, "马拉松直播");
        tabShows(page, 3, VideoSearchFragment.class, "马拉松集锦");
        tabShows(page, 4, SearchRaceFragment.class, "马拉松训练指南");

        // After the last tab tap the pager rests on index 4.
        assertEquals(4, ((ViewPager) page.findViewById(R.id.vp_aims)).getCurrentItem());
        // Kinds 0 to 4 must each have sent a search for the typed keyword: kind 0 when the screen
        // opened, the others as their tabs were tapped.
        for (int kind = 0; kind <= 4; kind++) {
            assertTrue("no search of kind " + kind + ": " + searches(), searches().contains(kind + ":马拉松"));
        }
    }

    @Test
    public void aHotWordOpensTheTabOfItsKind() throws Exception {
        SearchIndexActivity index = openSearchPage();
        RecyclerView hot = index.findViewById(R.id.rv_hot_search_list);
        // Exactly one row, the single hot word from setUp.
        Waits.ticking(() -> hot.getChildCount() == 1, 10_000, 100);

        Intent results = tap(hot.getChildAt(0), index, "hot word opened nothing");
        assertEquals("越野跑", results.getStringExtra(SearchResultActivity.Companion.getKeywordsKey()));
        // A hot word carries its own searchType, here 3, unlike a typed search.
        assertEquals(3, results.getIntExtra(SearchResultActivity.Companion.getSearchTypeKey(), -1));

        // Opened with the network held until after setup, so the pager is already on the requested
        // tab when the answers arrive.
        SearchResultActivity page = openAfterFirstFrame(results);
        Waits.ticking(() -> texts(page(page, VideoSearchFragment.class)).contains("马拉松集锦"), 10_000, 100);
        // searchType 3 puts the pager on index 3, and that tab's fragment sends its search with
        // kind 3.
        assertEquals(3, ((ViewPager) page.findViewById(R.id.vp_aims)).getCurrentItem());
        assertTrue(searches().toString(), searches().contains("3:越野跑"));
        assertTrue(texts(page(page, VideoSearchFragment.class)).contains("马拉松集锦"));
    }

    @Test
    public void aFoundRaceOpensItsDetailAndAFoundVideoItsPlayer() throws Exception {
        SearchIndexActivity index = openSearchPage();
        ((EditText) index.findViewById(R.id.et_search_input)).setText("马拉松");
        Intent results = tap(index.findViewById(R.id.tvSearch), index, "search opened nothing");
        SearchResultActivity page = openAfterFirstFrame(results);

        tapTab(page, 1);
        Waits.ticking(() -> list(page, RaceSearchFragment.class).getChildCount() == 1, 10_000, 100);
        Intent detail = tap(list(page, RaceSearchFragment.class).getChildAt(0), page, "race opened nothing");
        // The extra is read as an Object and compared as text, so it passes whether the id was put
        // as a number or as a string.
        assertEquals("31", String.valueOf(detail.getExtras().get("raceId")));

        tapTab(page, 3);
        Waits.ticking(() -> list(page, VideoSearchFragment.class).getChildCount() == 1, 10_000, 100);
        Intent player = tap(list(page, VideoSearchFragment.class).getChildAt(0), page, "video opened nothing");
        assertEquals(ShortVideoActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the video's contentId under bean and the searched keyword under
        // key_word.
        assertEquals("v1", player.getStringExtra("bean"));
        assertEquals("马拉松", player.getStringExtra("key_word"));
    }

    @Test
    public void loadingMoreAsksForTheShownKeywordNotTheTextTypedSince() throws Exception {
        SearchIndexActivity index = openSearchPage();
        ((EditText) index.findViewById(R.id.et_search_input)).setText("马拉松");
        SearchResultActivity page = openAfterFirstFrame(tap(index.findViewById(R.id.tvSearch), index, "search opened nothing"));
        // Titles each kind tab shows, and the fragment classes of tabs 1 to 4; both are indexed by
        // kind minus 1.
        String[] shown = {"滨江马拉松", "马拉松直播", "马拉松集锦", "马拉松训练指南"};
        List<Class<? extends Fragment>> kinds = List.of(RaceSearchFragment.class, SearchLiveListFragment.class,
                VideoSearchFragment.class, SearchRaceFragment.class);

        // For each tab the loop shows its results, types new text without searching, clears
        // recordings and then triggers load-more. The one search sent must still carry the shown
        // keyword, not the typed text.
        for (int kind = 1; kind <= 4; kind++) {
            tabShows(page, kind, kinds.get(kind - 1), shown[kind - 1]);
            ((EditText) page.findViewById(R.id.etSearchInput)).setText("越野");
            StubServer.clearRequests();
            ((SmartRefreshLayout) page(page, kinds.get(kind - 1)).findViewById(R.id.swipeLayout)).autoLoadMore(0);
            Waits.ticking(() -> !searches().isEmpty(), 10_000, 100);
            // Equality with a one-element list also proves that exactly one search was sent.
            assertEquals(List.of(kind + ":马拉松"), searches());
        }
    }

    /** Taps the view; returns what the app or the screen opened, failing with the message when nothing. */
    private Intent tap(View view, Activity from, String nothing) {
        // Idles 50 ms of main-looper time so the click's posted work runs before the start is
        // looked up.
        view.performClick();
        idle();
        Intent next = AppStart.started(app, from);
        assertNotNull(nothing, next);
        return next;
    }

    /** Taps a title in the tab strip and waits for its page to show the text. */
    private static void tabShows(SearchResultActivity page, int index, Class<? extends Fragment> type, String text)
            throws InterruptedException {
        tapTab(page, index);
        Waits.ticking(() -> texts(page(page, type)).contains(text), 10_000, 100);
        assertTrue(texts(page(page, type)).contains(text));
    }

    /** Taps a title in the result screen's tab strip (all, races, live, videos, articles). */
    private static void tapTab(SearchResultActivity page, int index) {
        // The tab layout's first child holds one view per title, in pager order, so index picks
        // the tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tab_aims)).getChildAt(0);
        strip.getChildAt(index).performClick();
        idle();
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        return page(activity, type).findViewById(R.id.recyclerView);
    }

    @Test
    public void anEmptyBoxSearchesTheFirstHotWordAndATagSearchesItself() throws Exception {
        SearchIndexActivity index = openSearchPage();
        // With an empty box the hint shows the first hot word. The tags are waited for too, so the
        // later tap on the first tag finds a view.
        Waits.ticking(() -> "越野跑".equals(String.valueOf(((EditText) index.findViewById(R.id.et_search_input)).getHint()))
                && texts(index.findViewById(R.id.flowTabLayout)).contains("半马"), 10_000, 100);

        Intent byHint = tap(index.findViewById(R.id.tvSearch), index, "empty box searched nothing");
        assertEquals("越野跑", byHint.getStringExtra(SearchResultActivity.Companion.getKeywordsKey()));
        // Searching the hint sends searchType 0, while tapping the same hot word in the list sends
        // 3.
        assertEquals(0, byHint.getIntExtra(SearchResultActivity.Companion.getSearchTypeKey(), -1));

        ViewGroup tags = index.findViewById(R.id.flowTabLayout);
        // The first tag comes from the first entry of the hotTags answer.
        Intent byTag = tap(tags.getChildAt(0), index, "tag searched nothing");
        assertEquals("半马", byTag.getStringExtra(SearchResultActivity.Companion.getKeywordsKey()));
    }

    @Test
    public void aHomeHotWordStaysTheHintOverTheServersHotWords() throws Exception {
        // The home screen's own hot words. The second one is tapped below and must stay the search
        // page's hint even after the server's hot list arrives with a different first word.
        documents.put("GET", "/main-api/api/changzheng-race-proxy-api/api/home/data", String.format(ENVELOPE,
                "{\"topHotSearchList\":[{\"keyword\":\"半程马拉松\"},{\"keyword\":\"山地越野\"}]}"));
        HomeFragment home = AppStart.openHomeTab(app);
        ViewGroup words = home.requireView().findViewById(R.id.mvSearch);
        Waits.ticking(() -> words.getChildCount() == 2, 10_000, 100);
        // Clears starts recorded while the home tab opened, so tap returns the intent from this
        // tap.
        shadowOf(app).clearNextStartedActivities();

        Intent search = tap(words.getChildAt(1), home.requireActivity(), "hot word opened nothing");
        SearchIndexActivity index = Robolectric.buildActivity(SearchIndexActivity.class, search).setup().get();
        RecyclerView hot = index.findViewById(R.id.rv_hot_search_list);
        // Waiting for the hot list row ensures the server's words have been applied before the
        // hint is checked.
        Waits.ticking(() -> hot.getChildCount() == 1, 10_000, 100);
        assertEquals("山地越野", String.valueOf(((EditText) index.findViewById(R.id.et_search_input)).getHint()));

        Intent results = tap(index.findViewById(R.id.tvSearch), index, "empty box searched nothing");
        assertEquals("山地越野", results.getStringExtra(SearchResultActivity.Companion.getKeywordsKey()));
    }

    @Test
    public void withNoHotWordsAnEmptyBoxAsksForAKeyword() throws Exception {
        // An empty hot list leaves no hint to fall back on.
        put(SEARCH + "hotList", "{\"pageNo\":1,\"results\":[]}");
        SearchIndexActivity index = openSearchPage();
        // Waits for the hot list request, then idles once more so its answer is handled before the
        // tap.
        Waits.ticking(() -> countOf("hotList") > 0, 10_000, 100);
        idle();

        index.findViewById(R.id.tvSearch).performClick();
        idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // No recorded start means the empty box opened nothing.
        assertEquals(null, AppStart.started(app, index));
    }

    @Test
    public void clearingTheHistoryAsksFirstThenEmptiesTheTags() throws Exception {
        // The answer for the clear request, registered before the page opens.
        put(SEARCH + "clearHistory", "2");
        SearchIndexActivity index = openSearchPage();
        ViewGroup tags = index.findViewById(R.id.flowTabLayout);
        Waits.ticking(() -> texts(tags).contains("夜跑"), 10_000, 100);

        index.findViewById(R.id.imgDel).performClick();
        idle();
        // The delete icon only asks for confirmation; no clear request may be sent before the
        // confirm tap.
        assertEquals("asked the server before confirming", 0, countOf("clearHistory"));
        ImageHeaderDialogFragment confirm = null;
        // Keeps the last confirmation dialog when several are attached.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageHeaderDialogFragment) confirm = (ImageHeaderDialogFragment) f;
        }
        assertNotNull("no confirmation", confirm);
        confirm.requireView().findViewById(com.synonor.common.R.id.btn_confirm).performClick();
        // The tags empty only once the confirmed request has been answered.
        Waits.ticking(() -> tags.getChildCount() == 0, 10_000, 100);

        // Exactly one clear request, the one sent by the confirm tap.
        assertEquals(1, countOf("clearHistory"));
        assertEquals(0, tags.getChildCount());
        assertEquals(View.GONE, index.findViewById(R.id.constraint_layout_history_search).getVisibility());
    }

    /**
     * Opens the result screen with its requests held until its pages are laid out, as on a device, where the
     * network answers after the first frame.
     */
    private static SearchResultActivity openAfterFirstFrame(Intent intent) {
        // Swapping the io scheduler for a TestScheduler makes work subscribed on io during setup
        // queue up without running.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        try {
            return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        } finally {
            // Restores the default io scheduler before the held work runs, so only requests made
            // during setup are held. triggerActions then runs them on this thread.
            RxJavaPlugins.setIoSchedulerHandler(null);
            network.triggerActions();
        }
    }

    /** The page of the result screen's pager that holds the given kind. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the class that has one, or null when none is
        // laid out yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The searches sent, as "searchType:keyword". */
    private static List<String> searches() {
        List<String> found = new ArrayList<>();
        for (StubServer.Received r : StubServer.requests()) {
            // Only resultList requests count; hot list and history requests are skipped.
            if (r.path.equals(SEARCH + "resultList")) {
                // Gson reads untyped JSON numbers as Double, so without intValue a searchType of 3
                // would print as 3.0. Types that are not numbers are kept as they are.
                java.util.Map<?, ?> body = GsonUtils.INSTANCE.fromJson(r.body, java.util.Map.class);
                Object type = body.get("searchType");
                found.add((type instanceof Number ? ((Number) type).intValue() : type) + ":" + body.get("keyword"));
            }
        }
        return found;
    }

    /**
     * Counts requests whose path is exactly SEARCH plus the given end; for example,
     * countOf("hotList") counts hot list requests.
     */
    private static int countOf(String end) {
        int n = 0;
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(SEARCH + end)) n++;
        }
        return n;
    }

    private SearchIndexActivity openSearchPage() throws Exception {
        HomeFragment home = AppStart.openHomeTab(app);
        // Clears starts recorded while the home tab opened, so the next one read belongs to the
        // box tap.
        shadowOf(app).clearNextStartedActivities();
        View box = home.requireView().findViewById(R.id.mvSearch);
        // A box that is hidden or has no height could not be tapped on a device, so the test
        // refuses to click it.
        assertTrue("the search box has no height to tap", box.isShown() && box.getHeight() > 0);
        Intent search = tap(box, home.requireActivity(), "search bar opened nothing");
        assertEquals(SearchIndexActivity.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(SearchIndexActivity.class, search).setup().get();
    }

    private static void idle() {
        // Advances the main looper by 50 ms, running everything due in that time, including short
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
