/*
 * Loads a paged list for a ListPage view. createRequest builds each page's request from pageIndex
 * and the size, requestPage runs it and keeps the accumulated results in dataList, and every
 * outcome reaches the view through onDataLoaded. Failures arrive as ApiException code 4 when no
 * network is connected and 1008 when a response has no results. pageIndex advances before each
 * request and is rolled back when the request cannot be built or fails with another code.
 */
package app.list;

import com.synonor.base.model.ConditionBean;
import com.synonor.network.responseHandle.BaseResponse;

import api.ApiException;
import api.ApiObserver;

import util.ToastUtils;
import app.util.NetworkUtils;

import io.reactivex.Observable;

import refresh.ListPage;

import contract.Presenter;

import presenter.BasePresenter;

import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPresenter<T> extends BasePresenter<ListPage, Presenter> {
    /**
     * Static, so one value is shared by every list presenter and by each fragment's getPageSize.
     */
    public static int pageSize = 20;
    public ConditionBean<T> condition;
    public int pageIndex;
    public Observable<BaseResponse<ConditionBean<T>>> request;
    public boolean isRefresh;

    public List<T> dataList = new ArrayList<>();
    public boolean hasMore = true;

    public BaseListPresenter(ListPage view) {
        super(view);
    }

    public ConditionBean<T> getCondition() {
        return condition;
    }

    public abstract Observable<BaseResponse<ConditionBean<T>>> createRequest(int pageIndex, int pageSize);

    public void requestPage(final int requestSize, final boolean refresh) {
        this.isRefresh = refresh;
        // The offline check comes before resetPaging, so an offline refresh keeps the current page
        // index and list.
        if (!NetworkUtils.isNetworkConnected()) {
            //如不可连接，则直接返回
            ToastUtils.showToast("网络请求失败，请检查您的网络设置");
            ApiException exception = new ApiException(4);
            if (isViewAttached()) {
                getView().onDataLoaded(null, refresh, exception);
            }
            return;
        }

        if (refresh) {
            //重置页面
            resetPaging();
        }

        // Example: a refresh resets pageIndex to 1, requests page 1 and leaves 2; the next
        // load-more requests page 2 and leaves 3.
        request = createRequest(pageIndex, requestSize);
        pageIndex++;
        // A null request rolls the index back, only while a view is attached and never below 0,
        // and reports nothing to the view.
        if (request == null) {
            if (isViewAttached()) {
                pageIndex--;
                if (pageIndex < 0) {
                    pageIndex = 0;
                }
            }
            return;
        }
        (hasMore ? request.compose(RxSchedulers.withLoading(getView())) : request.compose(RxSchedulers.withoutLoading(getView()))).subscribe(new ApiObserver<ConditionBean<T>>() {

            @Override
            public void onError(ApiException error) {
                if (isViewAttached()) {
                    // Other errors roll the index back so the same page is requested again; 1008
                    // keeps the advance.
                    if (error != null && error.errorCode != 1008) {
                        pageIndex--;
                        if (pageIndex < 0) {
                            pageIndex = 0;
                        }
                    }
                    getView().onDataLoaded(null, refresh, error);
                }
            }

            @Override
            public void onSuccess(ConditionBean<T> beans) {
                if (beans != null) {
                    condition = beans;
                    // Runs before onDataLoaded so the fragment's needsRefresh already holds the
                    // last-page flag.
                    getView().setEmptyVisible(beans.isLastPage());

                    List<T> beanList = beans.getResults();
                    if (beanList != null && beanList.size() > 0) {
                        if (refresh) {
                            // A refresh starts a new list, which onDataLoaded hands to the
                            // adapter; later pages append to that same list.
                            dataList = new ArrayList<>(beanList);
                        } else {
                            dataList.addAll(beanList);
                        }
                        if (isViewAttached()) {
                            getView().onDataLoaded(dataList, refresh, null);
                        }
                    } else {
                        ApiException exception = new ApiException(1008);
                        if (isViewAttached()) {
                            getView().onDataLoaded(null, refresh, exception);
                        }
                    }
                } else {
                    ApiException exception = new ApiException(1008);
                    if (isViewAttached()) {
                        getView().onDataLoaded(null, refresh, exception);
                    }
                }
            }
        });
    }

    public void loadPage(boolean refresh) {
        requestPage(pageSize, refresh);
    }

    public boolean isListEmpty() {
        return dataList.isEmpty();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void resetPaging() {
        pageIndex = 1;
        dataList = new ArrayList<>();
    }

}
