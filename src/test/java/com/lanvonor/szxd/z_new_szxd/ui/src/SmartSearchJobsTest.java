/*
 * Robolectric tests of group search. MineOrgListActivity's search box leads to SearchSrcActivity,
 * whose text box sends a GET to SEARCH with a keyword query; the tests check its list, its empty
 * view and its item clicks. setUp starts StubServer, saves a signed-in user and puts a one-group
 * answer, and tests that need no match put an empty array over it. Helpers drain the main looper
 * for 50 ms, and Waits.ticking covers answers that arrive later. Requests sent while the search
 * page opens are cleared, so each test sees only the ones its typing caused.
 */
package com.lanvonor.szxd.z_new_szxd.ui.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.texts;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.src.activity.SearchSrcActivity;
import com.synonor.common.utils.LoginManager;
import com.synonor.router.model.login.LongMarchUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import util.GsonUtils;
import testsupport.Waits;

/**
 * Smart search of running groups: the search box of "my running groups" opens the search page, each
 * keystroke asks the server, the groups found are listed and open their detail page; blank input
 * clears the list without asking, and no match shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartSearchJobsTest {
    private static final String SEARCH = "/main-api/api/changzheng-user-center-api/api/runningGroup/search";
    /**
     * Wraps a data value in the success reply shape. %s takes the JSON array of groups.
     */
    private static final String ENVELOPE = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":%s}";
    private Application app;
    /**
     * The file returned by setUp's put, kept so that tearDown can delete it.
     */
    private File document;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.clearRequests();
        app = RuntimeEnvironment.getApplication();
        LoginManager.INSTANCE.saveUser(GsonUtils.INSTANCE.fromJson(
                "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean.class));
        document = StubServer.put("GET", SEARCH, String.format(ENVELOPE, "[{\"runningGroupId\":77,\"name\":\"西湖晨跑团\","
                + "\"memberAmount\":12,\"introduction\":\"每周六早上环湖\"}]"));
    }

    @After
    public void tearDown() {
        document.delete();
    }

    @Test
    public void typingAKeywordListsTheGroupsFoundAndOneOpensItsDetail() throws Exception {
        SearchSrcActivity search = openSearchFromMyGroups();
        // The spaces around 西湖 must be trimmed: the keyword sent, asserted below, is 西湖 alone.
        typeInto(search, " 西湖 ");

        RecyclerView list = search.findViewById(R.id.rvSearchSrc);
        // Waits until exactly one row is shown, with 10_000 and 20 passed as the limit and the
        // step.
        Waits.ticking(() -> list.getChildCount() == 1, 10_000, 20);
        assertEquals("[西湖晨跑团]", texts(list, R.id.tvSearchSrcName).toString());
        // Server values are shown with labels added: memberAmount 12 becomes 12人, and the
        // introduction gets the 简介： prefix.
        assertEquals("[12人]", texts(list, R.id.tvSearchSrcNumber).toString());
        assertEquals("[简介：每周六早上环湖]", texts(list, R.id.tvSearchSrcIntroduction).toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        StubServer.Received sent = last();
        assertEquals("GET " + SEARCH, sent.method + " " + sent.path);
        // keyword decodes the URL-encoded query value, so the Chinese text is compared as it was
        // typed.
        assertEquals("西湖", keyword(sent));

        list.getChildAt(0).performClick();
        idle();
        Intent detail = shadowOf(search).getNextStartedActivity();
        // The start may be recorded on the application instead of the activity.
        if (detail == null) detail = shadowOf(app).getNextStartedActivity();
        assertNotNull("group click opened nothing", detail);
        assertEquals(OrgDetailActivity.class.getName(), detail.getComponent().getClassName());
        // runningGroupId is the number 77 in the answer but travels as the string "77".
        assertEquals("77", detail.getStringExtra("actionId_key"));
    }

    @Test
    public void blankInputClearsTheListWithoutAsking() throws Exception {
        StubServer.put("GET", SEARCH, String.format(ENVELOPE, "[]"));
        SearchSrcActivity search = openSearchFromMyGroups();
        typeInto(search, "西湖");
        RecyclerView list = search.findViewById(R.id.rvSearchSrc);
        // Waits for the first search request, which shows that non-blank text does ask the server,
        // before the requests are cleared for the blank case.
        Waits.ticking(() -> StubServer.requests().stream().anyMatch(r -> r.path.equals(SEARCH)), 10_000, 20);
        assertEquals("西湖", keyword(last()));
        StubServer.clearRequests();

        // Three spaces count as blank: the list must empty, and no search request may follow.
        typeInto(search, "   ");
        Waits.ticking(() -> list.getChildCount() == 0, 10_000, 20);

        // Checking the adapter count as well as the child count shows that the data is cleared,
        // not only the views.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(StubServer.requests().toString(), StubServer.requests().stream().noneMatch(r -> r.path.equals(SEARCH)));
    }

    @Test
    public void noGroupFoundShowsTheEmptyView() throws Exception {
        StubServer.put("GET", SEARCH, String.format(ENVELOPE, "[]"));
        SearchSrcActivity search = openSearchFromMyGroups();
        typeInto(search, "无此跑团");
        // The list turning GONE marks the empty answer as handled.
        Waits.ticking(() -> search.findViewById(R.id.rvSearchSrc).getVisibility() == View.GONE, 10_000, 20);

        assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rvSearchSrc).getVisibility());
        assertEquals("无此跑团", keyword(last()));
    }

    private SearchSrcActivity openSearchFromMyGroups() throws Exception {
        MineOrgListActivity groups = Robolectric.buildActivity(MineOrgListActivity.class,
                new Intent(app, MineOrgListActivity.class)).setup().get();
        idle();
        groups.findViewById(R.id.tvSearchRunningGroup).performClick();
        idle();
        Intent next = shadowOf(groups).getNextStartedActivity();
        if (next == null) next = shadowOf(app).getNextStartedActivity();
        // Skips other started activities until SearchSrcActivity turns up. The loop stops on null
        // or on an intent without a component.
        while (next != null && next.getComponent() != null
                && !SearchSrcActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the search box opened nothing", next);
        SearchSrcActivity search = Robolectric.buildActivity(SearchSrcActivity.class, next).setup().get();
        idle();
        // Clears the requests the page sent on opening, so last and the noneMatch check see only
        // typed searches.
        StubServer.clearRequests();
        return search;
    }

    private static void typeInto(SearchSrcActivity search, String text) {
        EditText box = search.findViewById(R.id.space_search_et);
        box.setText(text);
        idle();
    }

    /**
     * Returns the latest request to SEARCH and fails the test when none has been sent.
     */
    private static StubServer.Received last() {
        List<StubServer.Received> all = new ArrayList<>();
        for (StubServer.Received r : StubServer.requests()) {
            if (r.path.equals(SEARCH)) all.add(r);
        }
        assertTrue("no search sent: " + StubServer.requests(), !all.isEmpty());
        return all.get(all.size() - 1);
    }

    /**
     * Scans the query's &-separated parts for keyword= and decodes its value as UTF-8;
     * substring(8) drops the eight characters of keyword=. A null or empty query splits into one
     * empty part, so the result is null.
     */
    private static String keyword(StubServer.Received r) throws Exception {
        String q = r.query == null ? "" : r.query;
        for (String part : q.split("&")) {
            if (part.startsWith("keyword=")) {
                return java.net.URLDecoder.decode(part.substring(8), "UTF-8");
            }
        }
        return null;
    }

    private static void idle() {
        // idleFor moves the main looper's clock 50 ms ahead, running every message that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
