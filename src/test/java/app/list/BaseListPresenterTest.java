/*
 * Tests BaseListPresenter's paging on its own, without any view. Page records what the presenter
 * passes through the ListPage callbacks. Races serves numbered pages and logs each page index it
 * is asked for. loadPage(true) starts again from page 1 and loadPage(false) asks for the following
 * page. The tests compare page.shown, page.error, page.lastPage and the request log.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.synonor.base.model.ConditionBean;
import com.synonor.network.responseHandle.BaseResponse;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiException;
import io.reactivex.Observable;
import refresh.ListPage;
import testsupport.Lists;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListPresenterTest {

    /**
     * Records the last list, error and empty flag the presenter reported; the loading callbacks
     * are ignored.
     */
    static class Page implements ListPage<String> {
        List<String> shown;
        ApiException error;
        boolean lastPage;

        @Override
        public void setEmptyVisible(boolean visible) {
            // lastPage keeps whatever setEmptyVisible was last given; the tests read it as "no
            // more pages".
            lastPage = visible;
        }

        @Override
        public void onDataLoaded(List<String> list, boolean empty, ApiException e) {
            // The list is copied so that later changes to the presenter's own list cannot alter
            // what was recorded; null is kept as null.
            shown = list == null ? null : new ArrayList<>(list);
            error = e;
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Observable.never never emits, so the lifecycle never ends and no request is cut off
            // by it.
            return RxLifecycle.bind(Observable.never());
        }
    }

    /** Serves pages of two items out of pageCount pages; a page listed in failing fails once. */
    static class Races extends BaseListPresenter<String> {
        /**
         * Every page index passed to createRequest, in order, including failed ones.
         */
        final List<Integer> requested = new ArrayList<>();
        int pageCount = 3;
        int failing = -1;

        Races(ListPage view) {
            super(view);
        }

        @Override
        public Observable<BaseResponse<ConditionBean<String>>> createRequest(int pageIndex, int pageSize) {
            requested.add(pageIndex);
            if (pageIndex == failing) {
                // Cleared before failing, so the same page succeeds when it is asked for again.
                failing = -1;
                return Observable.error(new java.net.SocketTimeoutException());
            }
            List<String> items = pageIndex > pageCount ? new ArrayList<>()
                    : new ArrayList<>(Arrays.asList("race" + pageIndex + "a", "race" + pageIndex + "b"));
            return Observable.just(new BaseResponse<>("", new ConditionBean<>(pageCount, pageSize, pageIndex, pageCount * 2, items), 200, true));
        }
    }

    private final Page page = new Page();
    private final Races presenter = new Races(page);

    @Rule
    public final TestRule onTestThread = Lists.onTestThread();

    @Test
    public void refreshStartsAtPageOneAndLoadMoreAppends() {
        presenter.loadPage(true);
        assertEquals(Arrays.asList("race1a", "race1b"), page.shown);
        presenter.loadPage(false);
        assertEquals(Arrays.asList("race1a", "race1b", "race2a", "race2b"), page.shown);
        presenter.loadPage(true);
        assertEquals(Arrays.asList("race1a", "race1b"), page.shown);
        // The second refresh asks for page 1 again instead of continuing at page 3.
        assertEquals(Arrays.asList(1, 2, 1), presenter.requested);
    }

    @Test
    public void lastPageIsReportedAndEmptyPageEndsTheList() {
        // Two pages: page 1 is not the last, page 2 is, and page 3 comes back empty.
        presenter.pageCount = 2;
        presenter.loadPage(true);
        assertEquals(false, page.lastPage);
        presenter.loadPage(false);
        assertTrue(page.lastPage);
        presenter.loadPage(false);
        // The empty page 3 is reported with a null list and error code 1008, while the presenter
        // keeps the 4 rows it already has.
        assertNull(page.shown);
        assertEquals(1008, page.error.errorCode);
        assertEquals(4, presenter.dataList.size());
    }

    @Test
    public void failedPageIsRequestedAgain() {
        // Page 2 fails once with a timeout, which the presenter reports as code 1001.
        presenter.failing = 2;
        presenter.loadPage(true);
        presenter.loadPage(false);
        assertEquals(1001, page.error.errorCode);
        presenter.loadPage(false);
        // After the failure, the next load-more asks for page 2 again, so a failed page does not
        // move the page counter forward.
        assertEquals(Arrays.asList(1, 2, 2), presenter.requested);
        assertEquals(4, page.shown.size());
    }
}
