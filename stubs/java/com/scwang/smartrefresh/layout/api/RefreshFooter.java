// Stand-in for com.scwang.smartrefresh.layout.api.RefreshFooter (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    boolean setNoMoreData(boolean noMoreData);
}
