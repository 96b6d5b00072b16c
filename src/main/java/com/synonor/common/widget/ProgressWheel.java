/*
 * Only passes its constructors on to ProgressBar, so the wheel's look comes entirely from the
 * style or attributes it is inflated with.
 */
package com.synonor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinning wheel of the loading dialog. */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
