/*
 * Title view that scales itself between minScale and 1 as it gains or loses selection, on top of
 * the inherited color blend and bold switch. Each callback runs the parent first, then sets both
 * axes to the same factor.
 */
package com.synonor.video.widget.tablayout.titles;

import android.content.Context;

/**
 * 选中时放大、未选中时缩小的标题视图
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public float minScale = 0.9411765F;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onSelected(index, totalCount, enterPercent, leftToRight);
        // The scale rises linearly from minScale to 1. With the default 0.9411765 and enterPercent
        // 0.5, it is 0.9411765 + 0.0588235 * 0.5, about 0.9706.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onDeselected(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onDeselected(index, totalCount, enterPercent, leftToRight);
        // The scale falls linearly from 1 to minScale: enterPercent 0 gives 1.0, and 1 gives
        // exactly minScale.
        setScaleX((minScale - 1.0f) * enterPercent + 1.0f);
        setScaleY((minScale - 1.0f) * enterPercent + 1.0f);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * 设置最小缩放比例
     */
    public void setMinScale(float minScale) {
        // There is no range check, and the new value only shows at the next onSelected or
        // onDeselected call.
        this.minScale = minScale;
    }
}
