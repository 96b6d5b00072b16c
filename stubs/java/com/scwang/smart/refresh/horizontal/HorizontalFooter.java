// Stand-in for com.scwang.smart.refresh.horizontal.HorizontalFooter (SmartRefreshHorizontal): wraps a plain
// view as the footer of a refresh layout.
package com.scwang.smart.refresh.horizontal;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalFooter extends SimpleComponent implements RefreshFooter {

    public HorizontalFooter(View wrappedView) {
        super(wrappedView);
    }
}
