/*
 * Builds a paged list screen on a RecyclerView whose data comes from a BaseListPresenter. initView
 * sets up the layout manager, the adapter, an optional SmartRefreshLayout wrapper and the divider.
 * Pull-to-refresh, load-more, lazyLoadData and the retry buttons each call presenter.requestPage,
 * and the presenter answers through onDataLoaded. onDataLoaded either hands the presenter's list
 * to the adapter or passes an ApiException to showErrorView, which puts an error or empty page
 * into the adapter when the presenter holds no items. The shared needsRefresh and isLoading flags
 * decide whether a load-more gesture starts a request.
 */
package app.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.base.wiget.FlexibleDividerDecoration;
import com.synonor.base.wiget.HorizontalDividerItemDecoration;
import com.synonor.common.R;
import com.synonor.common.utils.DefaultPageRegistry;
import com.synonor.common.utils.LoadingUtils;
import com.synonor.common.widget.view.widget.RoundTextView;

import app.fragment.PresenterFragment;
import app.util.AppContext;
import app.util.DensityUtils;
import org.apache.commons.lang3.StringUtils;

import api.ApiException;

import refresh.ListPage;
import refresh.LoadMoreListener;
import refresh.RefreshListener;
import refresh.RefreshView;
import refresh.RefreshViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment with a list
 */
public abstract class BaseListFragment<D, P extends BaseListPresenter, T extends BaseQuickAdapter> extends PresenterFragment<P>
        implements ListPage<D>, RefreshListener, LoadMoreListener {

    /**
     * Found by id in initView whichever layout getListLayoutId picked, so both layouts need a view
     * with this id.
     */
    public RecyclerView recyclerView;
    public T adapter;
    /**
     * Null when the chosen layout has no refreshSmart view; refreshHelper then stays null and
     * every refresh call in this class is skipped.
     */
    public SmartRefreshLayout refreshLayout;
    public RefreshView refreshHelper;

    /**
     * Removed while an error page is shown and added back by onDataLoaded when the RecyclerView
     * has no decorations.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * The last error or empty page set by showErrorView, kept so setEmptyBackgroundColor can
     * recolor it.
     */
    public View emptyView;
    // 当前是加载动画
    public boolean isLoading;
    //异常页面/空页面
    public boolean needsRefresh;

    //相关开关
    public boolean refreshEnabled;
    /**
     * These fields, not isRefreshEnabled or isLoadMoreEnabled, decide in showErrorView whether the
     * adapter keeps its header and footer beside the empty view; they start false unless set.
     */
    public boolean loadMoreEnabled;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        // The layout depends on the refresh and load-more switches, so a subclass that overrides
        // them also changes which layout is inflated.
        return getListLayoutId();
    }

    @Override
    public void initView(View view) {
        if (view != null) {
            recyclerView = view.findViewById(R.id.recycler_view);
        }
        //layoutmanager创建
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        //添加适配器
        adapter = createAdapter();
        // Without an adapter the screen cannot work, so the hosting activity is closed and the
        // rest of the setup is skipped.
        if (adapter == null && getActivity() != null) {
            getActivity().finish();
            return;
        }
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setAdapter(adapter);

        //刷新布局
        if (view != null) {
            refreshLayout = view.findViewById(R.id.refreshSmart);
        }
        if (refreshLayout != null) {
            refreshHelper = new RefreshViewImpl((refreshLayout));
        }

        // The presenter's hasMore chooses whether requestPage composes the request with
        // RxSchedulers.withLoading or withoutLoading, so with auto-load on the first request uses
        // withLoading.
        presenter.setHasMore(isAutoLoadEnabled());
        if (refreshHelper != null) {
            refreshHelper.setLoadMoreEnabled(isLoadMoreEnabled());
            if (isRefreshEnabled()) {
                refreshHelper.setRefreshListener(this);
            } else {
                refreshHelper.finishLoadMore(true);
            }
            if (isLoadMoreEnabled()) {
                refreshHelper.setLoadMoreListener(this);
            }
        }

        //分割线创建
        itemDecoration = createItemDecoration();
        // Runs after the adapter is created because createItemDecoration tests the adapter's type;
        // a null result adds nothing.
        if (itemDecoration != null && recyclerView != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * 是否开启下拉刷新，默认开启
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 是否开启上拉加载更多，默认开启
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 默认开启
     */
    public boolean isAutoLoadEnabled() {
        return true;
    }

    /**
     * 列表布局id
     */
    public int getListLayoutId() {
        // If either switch is on, the layout with the refresh container is used; with both off,
        // the plain RecyclerView layout leaves refreshLayout null.
        if (isRefreshEnabled() || isLoadMoreEnabled()) {
            return R.layout.platform_fragment_list;
        } else {
            return R.layout.platform_fragment_recyclerview;
        }
    }

    /**
     * 创建item分割线
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Only adapters that implement DividerProvider get a divider: accent color, small_divider
        // size, spacing_medium and 0 as margins. Other adapters get null and no decoration.
        if (adapter instanceof FlexibleDividerDecoration.DividerProvider) {
            return new HorizontalDividerItemDecoration.Builder(getAttachActivity())
                    .color(AppContext.getResources().getColor(R.color.colorAccent))
                    .sizeResId(R.dimen.small_divider)
                    .margin(AppContext.getResources().getDimensionPixelSize(R.dimen.spacing_medium), 0)
                    .visibilityProvider((position, parent) -> {
                        // Each position's visibility decision is passed to shouldDrawDivider with
                        // that position and the RecyclerView.
                        return shouldDrawDivider(position, parent);
                    })
                    .build();
        } else {
            return null;
        }
    }

    /**
     * 是否需要绘制分割线
     *
     * @param position 当前item的坐标
     * @param parent   当前RecyclerView
     */
    public static boolean shouldDrawDivider(int position, RecyclerView parent) {
        // Returns false for every position and parent.
        return false;
    }

    /**
     * 创建布局管理器
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getAttachActivity());
    }

    /**
     * 创建适配器
     */
    public abstract T createAdapter();

    public int getPageSize() {
        // Reads the static presenter size, 20 as initialized.
        return BaseListPresenter.pageSize;
    }


    /*----------------------------订阅的方法-----------------------------*/

    /**
     * 异常数据都回调到这个方法；
     *
     * @param error 异常信息
     */
    public void showErrorView(ApiException error) {

        // A null error returns here without changing anything, and that includes the
        // showErrorView(null) call from onDataLoaded. A detached fragment or a missing activity
        // also returns here.
        if (error == null
                || getAttachActivity() == null
                || isDetached()
                || !isAttach()
        ) {
            return;
        }
        // Only an empty presenter list gets a full-page error; with items loaded, the list stays
        // and only the load-more footer is settled. A refresh that reaches the network has already
        // run resetPaging, so its failure lands here even if the adapter still shows old items.
        if (presenter.isListEmpty()) {
            // A view returned by createCustomErrorView replaces the default page and skips all of
            // the setup below.
            if (null == (emptyView = createCustomErrorView(error))) {
                emptyView = View.inflate(getAttachActivity(), getErrorLayoutId(), null);
                TextView tv = emptyView.findViewById(R.id.error_text);
                ImageView ivMessage = emptyView.findViewById(R.id.error_img);
                RoundTextView tvUnknown = emptyView.findViewById(R.id.error_reload_text);
                DefaultPageRegistry.DefaultPageBean config = null;
                // Code 4 is what the presenter creates when no network is connected, and 1008 what
                // it creates for a null or empty result; each code picks its registry page and
                // retry action.
                if (error.errorCode == 4) {
                    //如果是网络异常，则走网络异常逻辑
                    config = getErrorConfig(DefaultPageRegistry.EmptyPageType.NO_NETWORK);
                    tvUnknown.setOnClickListener(this::onNetworkRetryClick);
                } else if (error.errorCode == 1008) {
                    //如果是无数据
                    config = getErrorConfig(getDefaultErrorType());
                    tvUnknown.setOnClickListener(this::onNoDataClick);
                } else {
                    config = getErrorConfig(DefaultPageRegistry.EmptyPageType.LOST_CONTENT);
                    tvUnknown.setOnClickListener(this::onErrorRetryClick);
                }

                // When a visible header sits above the empty view, the page gets 130dp top and
                // 50dp bottom padding and a full-width, wrap-content size.
                if (adapter.getHeaderLayoutCount() > 0) {
                    //如果有头部则单独处理
                    if (adapter.getHeaderLayout() != null
                            && adapter.getHeaderLayout().getVisibility() == View.VISIBLE) {
                        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        emptyView.setPadding(0, DensityUtils.dpToPx(130.0F), 0, DensityUtils.dpToPx(50.0F));
                        emptyView.setLayoutParams(lp);
                    }
                }
                ivMessage.setImageResource(config.getErrorImg());
                tv.setText(config.getErrorMsg());
                // A page with no button text hides the button.
                tvUnknown.setVisibility(config.getBtnMsg() == null ? View.GONE : View.VISIBLE);
                tvUnknown.setText(config.getBtnMsg());
            }

            setEmptyView(emptyView);
            if (recyclerView != null) {
                // The divider is taken off so it is not drawn over the error page; onDataLoaded
                // adds it back when the next result arrives.
                recyclerView.removeItemDecoration(itemDecoration);
            }
            adapter.setHeaderWithEmptyEnable(refreshEnabled);
            adapter.setFooterWithEmptyEnable(loadMoreEnabled);

            // With needsRefresh true, onLoadMore settles the footer instead of requesting another
            // page. The empty list instance makes the adapter show the empty view.
            needsRefresh = true;
            adapter.setNewInstance(new ArrayList<D>());
            if (refreshHelper != null) {
                refreshHelper.finishLoadMoreWithoutData(false);
            }

        } else {
            // With items already shown, each case ends in finishLoadMoreWithoutData(false). Code
            // 1008 does this always and also sets needsRefresh; the other codes do it only when
            // refreshHelper reports refresh enabled.
            if (!StringUtils.isEmpty(error.errorUserMsg)) {
                // Here 1008 means a later page came back empty, so further load-more gestures stop
                // requesting.
                if (error.errorCode == 1008) {
                    // 无更多数据
                    needsRefresh = true;
                    if (presenter.isListEmpty()) {
                        adapter.setNewInstance(new ArrayList<D>());
                    }
                    if (null != refreshHelper) {
                        refreshHelper.finishLoadMoreWithoutData(false);
                    }

                } else if (error.errorCode == 4) {
                    // 网络异常
                    if (null != refreshHelper) {
                        if (refreshHelper.isRefreshEnabled()) {
                            refreshHelper.finishLoadMoreWithoutData(false);
                        }
                    }
                } else {
                    if (null != refreshHelper) {
                        if (refreshHelper.isRefreshEnabled()) {
                            refreshHelper.finishLoadMoreWithoutData(false);
                        }
                    }
                }
            } else {
                if (null != refreshHelper) {
                    if (refreshHelper.isRefreshEnabled()) {
                        refreshHelper.finishLoadMoreWithoutData(false);
                    }
                }

            }
        }
    }

    // 供子类使用（如果有子类需要定制化，可以重写此方法）
    public View createCustomErrorView(ApiException error) {
        return null;
    }

    private void onNetworkRetryClick(View v) {
        reloadData();
    }

    /**
     * Network and generic errors retry through reloadData; the no-data button goes to
     * onNoDataRetry, which does nothing unless a subclass overrides it.
     */
    private void onNoDataClick(View v) {
        onNoDataRetry();
    }

    private void onErrorRetryClick(View v) {
        reloadData();
    }

    public void onNoDataRetry() {

    }

    public void reloadData() {
        // Works like onRefresh, except that setHasMore(true) makes the request use withLoading.
        if (adapter == null) {
            if (null != refreshHelper) {
                if (isRefreshEnabled()) {
                    refreshHelper.finishLoadMore(true);
                }
            }
            return;
        }
        needsRefresh = false;
        presenter.setHasMore(true);
        if (null != refreshHelper) {
            // Pull-to-refresh is disabled while the request runs; onDataLoaded sets it back from
            // isRefreshEnabled.
            refreshHelper.setRefreshEnabled(false);
        }
        presenter.requestPage(getPageSize(), true);
    }

    @Override
    public void onDataLoaded(List<D> data, boolean isRefresh, ApiException error) {
        // Restores the divider that showErrorView removed; the count check keeps it from being
        // added twice.
        if (itemDecoration != null && recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        if (null != refreshHelper) {
            if (isRefreshEnabled()) {
                refreshHelper.finishLoadMore(true);
            }
            refreshHelper.setRefreshEnabled(isRefreshEnabled());
        }

        if (null != error) {
            showErrorView(error);
        } else {
            if (null != data && data.size() > 0) {
                // A refresh, or a first page into an empty adapter, replaces the items. On a later
                // page, the presenter's accumulated list, which the adapter holds, is already
                // extended, so the adapter is only told that it changed.
                if (isRefresh || adapter.getData().isEmpty()) {
                    adapter.setNewInstance(data);
                } else {
                    adapter.notifyDataSetChanged();
                }

                if (null != refreshHelper) {
                    // needsRefresh was just set by the presenter's setEmptyVisible(isLastPage()).
                    // Example: a first page of 20 with isLastPage false ends in
                    // finishLoadMoreWithoutData(true); the last page ends in finishRefreshing.
                    if (needsRefresh) {
                        refreshHelper.finishRefreshing();
                    } else {
                        refreshHelper.finishLoadMoreWithoutData(true);
                    }
                }

            } else if (presenter.isListEmpty()) {
                // Reached only with no data and an empty presenter list; showErrorView returns at
                // once for a null error.
                showErrorView(null);
            } else {
                if (null != refreshHelper) {
                    // An empty later page keeps the loaded items and only settles the footer.
                    refreshHelper.finishLoadMoreWithoutData(false);
                }
            }
        }
    }

    /*----------------------------订阅的方法-----------------------------*/

    /**
     * 自动加载数据方法
     */
    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // Skipped while isLoading is set or when items already exist, so returning to the fragment
        // does not fetch again.
        if (!isLoading && presenter.isListEmpty()) {
            needsRefresh = false;
            presenter.requestPage(getPageSize(), true);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void setEmptyVisible(boolean emptyVisible) {
        // On each non-null response, the presenter passes isLastPage() here before calling
        // onDataLoaded, so true means no further page should be requested.
        this.needsRefresh = emptyVisible;
    }

    public T getAdapter() {
        return adapter;
    }

    @Override
    public void onRefresh() {
        if (adapter == null) {
            if (null != refreshHelper) {
                if (isRefreshEnabled()) {
                    refreshHelper.finishLoadMore(true);
                }
            }
            return;
        }
        needsRefresh = false;
        // hasMore false makes the request use withoutLoading; the paging reset happens inside
        // requestPage because refresh is true.
        presenter.setHasMore(false);
        if (null != refreshHelper) {
            refreshHelper.setRefreshEnabled(false);
        }
        presenter.requestPage(getPageSize(), true);
    }

    @Override
    public void onLoadMore() {
        // Ignored while loading. When needsRefresh is set (last page reached or an error or empty
        // page shown), the gesture is closed without a request.
        if (!isLoading) {
            if (needsRefresh) {
                if (null != refreshHelper) {
                    refreshHelper.finishRefreshing();
                }
            } else {
                if (null != refreshHelper) {
                    refreshHelper.finishLoadMore(true);
                    // The loading choice is switched off only when a refresh container exists;
                    // without one, hasMore keeps its earlier value.
                    presenter.setHasMore(false);
                }
                presenter.requestPage(getPageSize(), false);
            }
        }
    }

    // 设置空布局
    public void setEmptyView(View emptyView) {
        // Needs the adapter, which is null only when initView closed the activity.
        adapter.setEmptyView(emptyView);
    }

    // 设置 emptyView 对应布局的背景色；
    public void setEmptyBackgroundColor(@ColorInt int color) {
        if (emptyView != null) {
            emptyView.setBackgroundColor(color);
        }
    }

    public int getErrorLayoutId() {
        return R.layout.platform_layout_error;
    }

    public DefaultPageRegistry.EmptyPageType getDefaultErrorType() {
        return DefaultPageRegistry.EmptyPageType.NO_DATA;
    }

    @Override
    public void showLoading() {
        // isLoading stays true until hideLoading and stops lazyLoadData and onLoadMore from
        // starting requests.
        isLoading = true;
        LoadingUtils.showLoadingWithMessage(getAttachActivity(), AppContext.getResources().getString(R.string.platform_loading));
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        LoadingUtils.dismissOnMainThread();
    }


    public DefaultPageRegistry.DefaultPageBean getErrorConfig(DefaultPageRegistry.EmptyPageType emptyPageType) {
        // Looks the page type up in the registry's default pages; showErrorView reads the image,
        // message and button text from the result.
        return DefaultPageRegistry.Companion.getInstance().getDefaultPages().get(emptyPageType);
    }
}
