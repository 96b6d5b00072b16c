// Stand-in for com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender (GSYVideoPlayer): the base of
// a custom GL renderer. The stand-in player keeps the renderer it is given but draws through no GL surface.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.opengl.GLSurfaceView;

public abstract class GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer {
}
