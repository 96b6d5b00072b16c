// Stand-in for com.shuyu.gsyvideoplayer.render.GSYRenderView (GSYVideoPlayer): the proxy of the view the
// video is drawn on; here that is a plain view, since nothing is decoded.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class GSYRenderView {

    protected View mShowView;

    /**
     * Always adds a plain View, whatever the render type, unlike the library, which builds a
     * texture, surface or GL view.
     */
    public void addView(Context context, ViewGroup textureViewContainer) {
        mShowView = new View(context);
        textureViewContainer.addView(mShowView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getShowView() {
        return mShowView;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return mShowView.getLayoutParams();
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        mShowView.setLayoutParams(layoutParams);
    }

    public void requestLayout() {
        mShowView.requestLayout();
    }
}
