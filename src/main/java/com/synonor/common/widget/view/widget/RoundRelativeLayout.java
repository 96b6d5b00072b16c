/*
 * Holds a RoundViewDelegate made from this layout's attributes and exposes it through
 * getDelegate(); each delegate setter swaps in a newly built GradientDrawable as the layout's
 * background.
 */
package com.synonor.common.widget.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * RelativeLayout with the rounded background drawn by {@link RoundViewDelegate}.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        // Drawn once at creation; under the half-height option the height is still 0 here, so
        // corners stay square until layout.
        delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A radius of half the height needs the measured height, known only now.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setBgSelector();
        }
    }
}
