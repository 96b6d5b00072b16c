/*
 * Hosts the information tab fragment in a bare FragmentActivity, serves fixed JSON for the channel
 * list, the article list and the video list, then waits for the fragment's channel strip and its
 * first child page to fill from those answers. The channel names must appear in server order. The
 * first page shows the one video in its header strip and, once scrolled to its last item, the one
 * article row. The test ends by checking that the article list request named the first channel's
 * id, which ties the page to the channel chosen by default.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Views.texts;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Documents;
import testsupport.HomeLinks;
import testsupport.Waits;

/**
 * The 看看 tab: its channels come from the server, and the first channel's page lists that channel's
 * articles and videos from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationTabTest {
    /**
     * Common prefix for the three stubbed paths and for the sent-request lookup at the end, so
     * they all match the same request paths.
     */
    private static final String API = "/main-api/api/changzheng-content-center-api/api";
    private final Documents documents = new Documents();

    @Before
    public void setUp() throws Exception {
        HomeLinks.prepare();
    }

    @After
    public void tearDown() {
        // Drops this test's served answers so they do not carry over into the next test.
        documents.cleanUp();
    }

    @Test
    public void channelsAndTheFirstChannelsArticlesComeFromTheServer() throws Exception {
        // Two channels in this order. The assertion below expects the strip to keep that order.
        documents.put("GET", API + "/information/tabs", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":["
                + "{\"id\":\"11\",\"subjectName\":\"推荐\",\"subjectCode\":\"recommend\"},"
                + "{\"id\":\"12\",\"subjectName\":\"公益\",\"subjectCode\":\"securitiesPublicBenefit\"}]}");
        // Only one article is served, so the page's adapter data is expected to reach size 1.
        documents.put("POST", API + "/information/list", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
                + "{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"id\":5,\"contentId\":\"c5\",\"title\":\"城市十公里赛报\","
                + "\"createUserName\":\"编辑部\",\"jumpType\":5,\"surfacePlotUrl\":[\"a.png\"],\"hotNumber\":12}]}}");
        documents.put("POST", API + "/information/videoList", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
                + "{\"results\":[{\"contentId\":\"v1\",\"id\":2,\"surfacePlotUrl\":\"v.png\",\"title\":\"晨跑一刻\"}]}}");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InformationFragment tab = new InformationFragment();
        // commitNow attaches the fragment at once, and setup() has already resumed the host, so
        // requireView below already has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        View root = tab.requireView();
        RecyclerView channels = root.findViewById(R.id.tab_sport);
        // The channels arrive off the main thread, so the test waits up to 10 s for both names
        // before comparing them.
        Waits.until(() -> texts(channels, R.id.tvName).size() == 2, 10000);
        assertEquals("[推荐, 公益]", texts(channels, R.id.tvName).toString());

        // The channel's page sits under the video strip: scroll its list to the end, as a user does.
        Waits.until(() -> page(tab) != null && page(tab).getAdapter().getData().size() == 1, 10000);
        // The page is looked up once more after the wait, because the child page exists only after
        // the channel list has built it.
        FindFragment page = page(tab);
        Waits.until(() -> texts(page.recyclerView, R.id.tv_title).contains("晨跑一刻"), 10000);
        assertEquals("[晨跑一刻]", texts(page.recyclerView, R.id.tv_title).toString());
        // The article row sits below the video header, so the list is scrolled to its last
        // position to make it laid out.
        page.recyclerView.scrollToPosition(page.getAdapter().getItemCount() - 1);
        Waits.until(() -> texts(page.recyclerView, R.id.tvTitle).contains("城市十公里赛报"), 10000);
        assertEquals("[城市十公里赛报]", texts(page.recyclerView, R.id.tvTitle).toString());
        // The first served channel has id 11, so the list request is expected to name it.
        StubServer.Received list = HomeLinks.sent("POST", API + "/information/list", "\"subjectId\":\"11\"");
        assertTrue(list.body, list.body.contains("\"subjectId\":\"11\""));
    }

    /**
     * Returns the first child FindFragment whose view exists, or null while the channel pages are
     * still being created. The waits above call it again on every try until it is non-null.
     */
    private static FindFragment page(InformationFragment tab) {
        for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof FindFragment && f.getView() != null) {
                return (FindFragment) f;
            }
        }
        return null;
    }
}
