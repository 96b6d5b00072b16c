package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synonor.base.model.ConditionBean;
import com.synonor.common.R;
import com.synonor.network.responseHandle.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.init.HttpProxy;
import app.init.ProxyHolder;
import app.util.AppContext;
import base.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/** The list page on top of the paging presenter: what the adapter and the empty/error page show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListFragmentTest {

    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /** Two rows a page out of pageCount pages; an empty first page when pageCount is 0; failing page fails. */
    public static class RaceList extends BaseListFragment<String, BaseListPresenter<String>, BaseQuickAdapter<String, BaseViewHolder>> {
        int pageCount = 2;
        int failing = -1;

        @Override
        public BaseListPresenter<String> createPresenter() {
            return new BaseListPresenter<String>(this) {
                @Override
                public Observable<BaseResponse<ConditionBean<String>>> createRequest(int pageIndex, int pageSize) {
                    if (pageIndex == failing) {
                        return Observable.error(new java.io.IOException());
                    }
                    List<String> items = pageIndex > pageCount ? new ArrayList<>()
                            : Arrays.asList("race" + pageIndex + "a", "race" + pageIndex + "b");
                    return Observable.just(new BaseResponse<>("", new ConditionBean<>(pageCount, pageSize, pageIndex, pageCount * 2, items), 200, true));
                }
            };
        }

        @Override
        public BaseQuickAdapter<String, BaseViewHolder> createAdapter() {
            return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, String item) {
                    holder.setText(android.R.id.text1, item);
                }
            };
        }
    }

    private RaceList list;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        ProxyHolder.INSTANCE.installProxy(new HttpProxy() {
            @Override
            public boolean shouldRetry(Exception e) {
                return false;
            }

            @Override
            public OkHttpClient getClient() {
                return null;
            }
        });
        list = new RaceList();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(list, "races").commitNow();
    }

    private void loadFirstPage() {
        list.lazyLoadData();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstPageFillsTheListAndNextPageAppends() {
        open();
        loadFirstPage();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
        list.onLoadMore();
        assertEquals(Arrays.asList("race1a", "race1b", "race2a", "race2b"), list.getAdapter().getData());
        list.onRefresh();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
    }

    @Test
    public void emptyFirstPageShowsTheNoDataPage() {
        list.pageCount = 0;
        open();
        loadFirstPage();
        assertEquals(0, list.getAdapter().getData().size());
        assertNotNull(list.emptyView);
        assertEquals("暂无数据", ((TextView) list.emptyView.findViewById(R.id.error_text)).getText().toString());
    }

    @Test
    public void failedFirstPageShowsTheRetryPageAndRetryLoads() {
        list.failing = 1;
        open();
        loadFirstPage();
        assertEquals(0, list.getAdapter().getData().size());
        View retry = list.emptyView.findViewById(R.id.error_reload_text);
        assertEquals(View.VISIBLE, retry.getVisibility());
        list.failing = -1;
        retry.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
    }

    @Test
    public void failedLaterPageKeepsTheRows() {
        list.failing = 2;
        open();
        loadFirstPage();
        list.onLoadMore();
        assertEquals(Arrays.asList("race1a", "race1b"), list.getAdapter().getData());
        assertNull(list.emptyView);
    }
}
