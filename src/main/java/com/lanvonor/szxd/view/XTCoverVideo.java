/*
 * Extends the standard player with one method that puts a url image into the thumbnail slot. All
 * constructors only pass through to the player.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The list video player of the older screens: a standard GSY player whose thumb is a cover image
 * loaded from a url.
 */
public class XTCoverVideo extends StandardGSYVideoPlayer {

    private ImageView coverImage;

    public XTCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XTCoverVideo(Context context) {
        super(context);
    }

    public XTCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCoverImage(String url, int res) {
        // The cover view is made on the first call and then reused. Later calls, such as for a
        // recycled list row, only load a new image into the same view.
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(coverImage);
        }
        // The application context keeps the load from being tied to one screen's lifecycle. res is
        // shown while loading and again if the load fails.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(res).error(res))
                .into(coverImage);
    }
}
