/*
 * Pager title view whose text color blends between normalColor and selectedColor as the selection
 * moves, with the text bold while selected. Only onSelected and onDeselected do anything, since
 * onEnter and onLeave are empty.
 */
package com.synonor.video.widget.tablayout.titles;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount) {
    }

    @Override
    public void onSelected(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // ArgbEvaluatorHolder.eval returns normalColor at enterPercent 0 and selectedColor at 1.
        // The bold face is reapplied on every call, not only when the selection finishes.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // This is the reverse blend: enterPercent 0 gives selectedColor and 1 gives normalColor.
        // The typeface drops back to the default on every call.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, selectedColor, normalColor));
        setTypeface(Typeface.DEFAULT);
    }
}
