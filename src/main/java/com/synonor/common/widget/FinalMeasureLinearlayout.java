/*
 * Adds nothing to LinearLayout: both constructors only pass through, so in code or XML it measures
 * and lays out exactly as a LinearLayout.
 */
package com.synonor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FinalMeasureLinearlayout extends LinearLayout {

    public FinalMeasureLinearlayout(Context context) {
        super(context);
    }

    public FinalMeasureLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
