/*
 * Lets a network image view also show a bitmap set directly. The pending url is cleared first, so
 * a later layout pass of the base class does not load that url over the bitmap.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A Volley NetworkImageView that can also show a local bitmap: a bitmap set directly replaces the
 * url, so a later layout pass does not load over it.
 */
public class CustomNetworkImageView extends NetworkImageView {

    private boolean mClearingUrl;

    public CustomNetworkImageView(Context context) {
        this(context, null);
    }

    public CustomNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // setImageUrl(null, null) may itself lead back into setImageBitmap. The flag makes any
        // such nested call skip clearing, so the clear runs once and does not recurse.
        if (!mClearingUrl) {
            mClearingUrl = true;
            setImageUrl(null, null);
            mClearingUrl = false;
        }
        super.setImageBitmap(bm);
    }
}
