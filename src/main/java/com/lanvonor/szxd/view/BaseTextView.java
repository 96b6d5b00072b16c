/*
 * Applies one font to a text view whichever constructor creates it.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvonor.szxd.R;

import font.TypefaceUtils;

/**
 * A TextView for figures (distances, counts), drawn in the app's bold number font.
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(Context context) {
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here, so inflating from XML also gets this
        // font. It is set after super has read the attributes, so it replaces any typeface given
        // in the layout.
        setTypeface(TypefaceUtils.getFont(context, R.font.bold_mianfeiziti));
    }
}
