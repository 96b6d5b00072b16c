// Stand-in for com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView (GSYVideoPlayer): only its shader effect
// interface is used by the app.
package com.shuyu.gsyvideoplayer.render.view;

import android.opengl.GLSurfaceView;

public class GSYVideoGLView {

    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }
}
