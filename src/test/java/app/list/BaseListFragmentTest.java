/*
 * Runs a BaseListFragment subclass inside a real activity under Robolectric and checks what its
 * adapter and its empty view show after the first page, load-more, refresh and failed requests.
 * RaceList supplies a presenter whose createRequest builds each page at once from three fields:
 * pageCount, failing and loadMore. Each test therefore sets those fields before calling
 * openFirstPage and then reads the adapter data or the empty view. openFirstPage must come first
 * in every test, because it attaches the fragment and starts the first load. Idling the main
 * looper runs any posted work before the assertions read state.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.base.model.ConditionBean;
import com.synonor.common.R;
import com.synonor.network.responseHandle.BaseResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseActivity;
import io.reactivex.Observable;
import testsupport.Lists;

/** The list page on top of the paging presenter: what the adapter and the empty/error page show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListFragmentTest {

    /**
     * Minimal activity that hosts the fragment; it has no content of its own.
     */
    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate so it is already in effect for
            // everything the base onCreate does.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /** Two rows a page out of pageCount pages; an empty first page when pageCount is 0; failing page fails; no load-more unless loadMore. */
    public static class RaceList extends BaseListFragment<String, BaseListPresenter<String>, BaseQuickAdapter<String, BaseViewHolder>> {
        /**
         * Pages 1 to pageCount each return two rows, and any index above it returns an empty list;
         * with 0, page 1 is already empty.
         */
        int pageCount = 2;
        /**
         * Index of the page whose request fails with an IOException; -1 matches none of the pages
         * these tests request.
         */
        int failing = -1;
        /**
         * Read through isLoadMoreEnabled, so it must be set before openFirstPage for the fragment
         * to see it.
         */
        boolean loadMore = true;

        @Override
        public boolean isLoadMoreEnabled() {
            return loadMore;
        }

        @Override
        public BaseListPresenter<String> createPresenter() {
            return new BaseListPresenter<String>(this) {
                @Override
                public Observable<BaseResponse<ConditionBean<String>>> createRequest(int pageIndex, int pageSize) {
                    if (pageIndex == failing) {
                        return Observable.error(new java.io.IOException());
                    }
                    // For example, with pageCount 2, page 2 gives ["race2a", "race2b"] and page 3
                    // gives an empty list.
                    List<String> items = pageIndex > pageCount ? new ArrayList<>()
                            : Arrays.asList("race" + pageIndex + "a", "race" + pageIndex + "b");
                    // pageCount * 2 is the number of rows all pages hold together, at two rows per
                    // page.
                    return Observable.just(new BaseResponse<>("", new ConditionBean<>(pageCount, pageSize, pageIndex, pageCount * 2, items), 200, true));
                }
            };
        }

        @Override
        public BaseQuickAdapter<String, BaseViewHolder> createAdapter() {
            // Each row is the platform one-line layout, with the string written into text1.
            return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, String item) {
                    holder.setText(android.R.id.text1, item);
                }
            };
        }
    }

    private RaceList list;

    @Rule
    public final TestRule onTestThread = Lists.onTestThread();

    @Before
    public void setUp() {
        list = new RaceList();
    }

    /**
     * Builds and resumes the host, attaches the fragment, starts the first load and runs what it
     * posted to the main thread.
     */
    private void openFirstPage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment at once, so its views (refreshLayout, emptyView) exist
        // before lazyLoadData runs.
        host.getSupportFragmentManager().beginTransaction().add(list, "races").commitNow();
        list.lazyLoadData();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstPageFillsTheListAndNextPageAppends() {
        openFirstPage();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
        // Load-more asks for page 2 and appends it after page 1's rows.
        list.onLoadMore();
        assertEquals(Arrays.asList("race1a", "race1b", "race2a", "race2b"), list.getAdapter().getData());
        // Refresh starts again at page 1 and replaces the rows instead of appending.
        list.onRefresh();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
    }

    @Test
    public void listWithoutLoadMoreCanBePulledToRefreshAfterTheFirstPage() throws Exception {
        // Set before the fragment opens, because the refresh layout's switches are configured
        // then.
        list.loadMore = false;
        openFirstPage();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
        assertTrue("pull-to-refresh is off", enabled("mEnableRefresh"));
        assertFalse("load-more is on", enabled("mEnableLoadMore"));
    }

    /** SmartRefreshLayout 2.x has no getter for its gesture switches. */
    private boolean enabled(String flag) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField(flag);
        field.setAccessible(true);
        return field.getBoolean(list.refreshLayout);
    }

    @Test
    public void emptyFirstPageShowsTheNoDataPage() {
        // With no pages, page 1 comes back empty, so the adapter stays empty and the no-data page
        // is shown.
        list.pageCount = 0;
        openFirstPage();
        assertEquals(0, list.getAdapter().getData().size());
        assertNotNull(list.emptyView);
        assertEquals("暂无数据", ((TextView) list.emptyView.findViewById(R.id.error_text)).getText().toString());
    }

    @Test
    public void failedFirstPageShowsTheRetryPageAndRetryLoads() {
        // Page 1 fails; the retry link must be visible, and once failing is reset a click loads
        // page 1 normally.
        list.failing = 1;
        openFirstPage();
        assertEquals(0, list.getAdapter().getData().size());
        View retry = list.emptyView.findViewById(R.id.error_reload_text);
        assertEquals(View.VISIBLE, retry.getVisibility());
        list.failing = -1;
        retry.performClick();
        // The retry request's result is delivered on the main looper, so it has to be idled before
        // the rows are read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
    }

    @Test
    public void failedLaterPageKeepsTheRows() {
        // Page 1 loads and page 2 fails; the two rows already shown are kept and no empty view is
        // created.
        list.failing = 2;
        openFirstPage();
        list.onLoadMore();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
        assertNull(list.emptyView);
    }
}
