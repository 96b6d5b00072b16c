/*
 * Opens the result screen straight from an intent carrying a keyword and searchType 0, after
 * HomeLinks.prepare has set up the application, and checks what the screen sends and shows. Each
 * test registers its own resultList answer. Each test finds its own search among recorded requests
 * by keyword and kind, since requests from earlier tests may still arrive. Lists are read from the
 * pager by view id through texts, and their printed form is compared as a string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Views.findText;
import static testsupport.Views.texts;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lanvonor.szxd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.HomeLinks;
import testsupport.Waits;

/**
 * Searching: the result page sends the keyword to the server and lists the races and articles it
 * answers; a blank keyword is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {
    /**
     * The full resultList path, compared exactly against recorded request paths.
     */
    private static final String SEARCH = "/changzheng-content-center-api/api/global/search/resultList";
    private Application app;
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        app = HomeLinks.prepare();
    }

    @After
    public void tearDown() {
        documents.cleanUp();
    }

    @Test
    public void aSearchListsTheRacesAndArticlesTheServerFinds() throws Exception {
        // Only the race and article sections are answered; the other kinds find nothing.
        documents.put("POST", SEARCH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{"
                + "\"race\":{\"results\":[{\"raceId\":31,\"raceName\":\"滨江马拉松\",\"raceCategoryId\":\"705\",\"itemNames\":[\"全程\"]}]},"
                + "\"articles\":{\"results\":[{\"id\":8,\"contentId\":\"a8\",\"title\":\"马拉松训练指南\",\"type\":0,\"coverUrls\":[\"c.png\"]}]}}}");

        SearchResultActivity page = open("马拉松");
        View results = page.findViewById(R.id.vp_aims);
        // Waits up to 10000 ms for the article title before any list is read.
        Waits.until(() -> texts(results, R.id.tvTitle).contains("马拉松训练指南"), 10000);

        // Comparing the printed list proves that exactly one race name and one article title are
        // shown in the pager.
        assertEquals("[滨江马拉松]", texts(results, R.id.tv_race_name_small).toString());
        assertEquals("[马拉松训练指南]", texts(results, R.id.tvTitle).toString());
        // an earlier test's late request may come first: take this page's search
        assertTrue(StubServer.requests().toString(), StubServer.requests().stream()
                .anyMatch(r -> ("POST " + SEARCH).equals(r.method + " " + r.path) && r.body.contains("\"keyword\":\"马拉松\"")));
    }

    @Test
    public void tappingTheRelatedRacesBarOpensTheRaceTab() throws Exception {
        documents.put("POST", SEARCH, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{"
                + "\"race\":{\"results\":[{\"raceId\":31,\"raceName\":\"滨江马拉松\",\"raceCategoryId\":\"705\",\"itemNames\":[\"全程\"]}]}}}");

        SearchResultActivity page = open("马拉松");
        View results = page.findViewById(R.id.vp_aims);
        Waits.until(() -> texts(results, R.id.tv_race_name_small).contains("滨江马拉松"), 10000);

        // The bar is the parent of the text view showing the related-races label.
        View bar = (View) findText(results, "相关赛事").getParent();
        // performClick returns true only when a click listener is set.
        assertTrue(bar.performClick());
        // The bar moves the pager to index 1, the race tab.
        assertEquals(1, page.getBinding().vpAims.getCurrentItem());
    }

    @Test
    public void aBlankKeywordIsNotSent() throws Exception {
        SearchResultActivity page = open("马拉松");
        // the page's open searches its first page and, as it resumes, the live page: both before the clear
        Waits.until(() -> searched("\"searchType\":0") && searched("\"searchType\":2"), 10000);
        // Cleared only after both opening searches were seen, so neither can arrive after the
        // clear and spoil the empty check below.
        StubServer.clearRequests();

        // Whitespace only: the screen must treat this as blank.
        page.getBinding().etSearchInput.setText("   ");
        page.performSearch();
        ShadowLooper.idleMainLooper();

        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.requests().toString(), StubServer.requests().isEmpty());
    }

    /**
     * True when a recorded resultList request carried the test keyword and the given searchType
     * fragment.
     */
    private static boolean searched(String kind) {
        return StubServer.requests().stream().anyMatch(r -> r.path.equals(SEARCH)
                && r.body.contains("\"keyword\":\"马拉松\"") && r.body.contains(kind));
    }

    private SearchResultActivity open(String keyword) throws InterruptedException {
        // searchType 0 opens the screen on its first page.
        Intent intent = new Intent(app, SearchResultActivity.class)
                .putExtra(SearchResultActivity.Companion.getKeywordsKey(), keyword)
                .putExtra(SearchResultActivity.Companion.getSearchTypeKey(), 0);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }
}
