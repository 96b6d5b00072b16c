// Stand-in for com.shuyu.gsyvideoplayer.render.effect.GaussianBlurEffect (GSYVideoPlayer): a blur shader effect
// handed to the player's GL view; nothing draws on this machine, so it only keeps its settings.
package com.shuyu.gsyvideoplayer.render.effect;

import android.opengl.GLSurfaceView;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public class GaussianBlurEffect implements GSYVideoGLView.ShaderInterface {
    public static final int TYPEX = 1;
    public static final int TYPEY = 2;
    public static final int TYPEXY = 3;

    private final float radius;
    private final int blurType;

    public GaussianBlurEffect(float radius, int blurType) {
        this.radius = radius;
        this.blurType = blurType;
    }

    /**
     * Returns an empty string in this stub, unlike the library, whose effect returns a blur
     * fragment shader.
     */
    @Override
    public String getShader(GLSurfaceView mGlSurfaceView) {
        return "";
    }
}
