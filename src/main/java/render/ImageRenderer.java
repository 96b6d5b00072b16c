/*
 * 用 OpenGL ES 2.0 把一张图片画成铺满视图的四边形。它接在父类 GlRenderer 的绘制流程之后：先在 onSurfaceCreated 里用 ShaderLoader
 * 按图片生成片元着色器，并连同父类的顶点着色器链接成 program，再在每帧里设置矩阵并画四个顶点。
 */
package render;

import android.annotation.SuppressLint;
import android.opengl.GLES20;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import callbacks.GlRenderer;
import shader.ShaderLoader;

@SuppressLint("ViewConstructor")
public class ImageRenderer extends GlRenderer {
    public int program;


    @Override
    public void resetTransform() {
        // Resets only the model matrix; mvpMatrix is still uploaded as the parent renderer left
        // it.
        Matrix.setIdentityM(modelMatrix, 0);
    }


    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        GLES20.glUseProgram(program);

        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        // The texture matrix scales by the view-to-image ratio, so a 1080×1920 view showing a
        // 540×960 image gives scale factors 2 and 2.
        Matrix.scaleM(matrix, 0, (float) viewWidth / image.getWidth(), (float) viewHeight / image.getHeight(), 1);


        GLES20.glUniformMatrix4fv(getMvpMatrixHandle(), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(getTextureMatrixHandle(), 1, false, matrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until all issued GL commands have completed before returning.
        GLES20.glFinish();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);

        int fragmentLoader = new ShaderLoader().loadFragmentShader(image);

        program = createProgram(getVertexShader(), fragmentLoader);
    }

}
