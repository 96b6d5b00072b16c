// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYTextureRenderView (GSYVideoPlayer): the layer that puts
// the render view into the surface container and keeps the render settings.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public abstract class GSYTextureRenderView extends FrameLayout {

    protected Surface mSurface;
    protected GSYRenderView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected GSYVideoGLView.ShaderInterface mEffectFilter;
    protected GSYVideoGLViewBaseRender mRenderer;
    protected int mMode = 0;

    public GSYTextureRenderView(Context context) {
        super(context);
    }

    public GSYTextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYTextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The id of a view named as in the library's layouts, looked up among the app's resources.
     */
    protected int gsyViewId(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        // This stub does not pass the effect filter, custom renderer or render mode kept in this
        // class to the new render view, unlike the library, which hands them over when it adds the
        // view.
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer);
    }

    protected void changeTextureViewShowType() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    protected int getTextureParams() {
        return GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public GSYRenderView getRenderProxy() {
        return mTextureView;
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        mEffectFilter = effectFilter;
    }

    public void setCustomGLRenderer(GSYVideoGLViewBaseRender renderer) {
        mRenderer = renderer;
    }

    public void setGLRenderMode(int mode) {
        mMode = mode;
    }
}
