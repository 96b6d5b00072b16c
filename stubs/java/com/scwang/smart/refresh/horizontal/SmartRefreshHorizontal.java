// Stand-in for com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal (SmartRefreshHorizontal, not served
// beside the served SmartRefreshLayout 2.x kernel): the real one turns the refresh layout on its side for
// sideways pulls; this one is the served SmartRefreshLayout as it is.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
