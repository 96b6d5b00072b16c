// Base of render.ImageRenderer, the custom GL renderer FullVideoActivity hands to the GSY player; no file of the
// tree held it. Kept minimal: a full-view quad, the view size, the matrices and the program helpers the renderer uses.
package callbacks;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import shader.ShaderLoader;

/**
 * Base GSY render that draws a textured quad over the whole view. onSurfaceChanged resets the
 * model matrix and lets resetTransform adjust it. onDrawFrame clears the screen and binds the
 * quad's attributes. Subclasses use createProgram, the matrix handles and mvpMatrix to set the
 * uniforms and issue the draw.
 */
public abstract class GlRenderer extends GSYVideoGLViewBaseRender {
    /**
     * Four vertices in triangle-strip order, each given as x, y, u, v. v is 1 at the bottom, so an
     * image stored top-down shows upright.
     */
    private static final float[] QUAD = {
            // x, y, u, v
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    protected final float[] modelMatrix = new float[16];
    protected final float[] mvpMatrix = new float[16];
    protected int viewWidth;
    protected int viewHeight;
    protected Bitmap image;

    /**
     * A direct, native-order buffer, as GL needs. put leaves the position at the end, which is why
     * onDrawFrame sets the position before each pointer.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private int mvpMatrixHandle;
    private int textureMatrixHandle;

    public abstract void resetTransform();

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        Matrix.setIdentityM(modelMatrix, 0);
        resetTransform();
        // There is no projection step: mvpMatrix is just a copy of modelMatrix, taken after
        // resetTransform runs.
        System.arraycopy(modelMatrix, 0, mvpMatrix, 0, 16);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        quad.position(0);
        // A stride of 16 bytes is one vertex of four floats. Attribute 0 takes x and y, and GL
        // fills in z and w as 0 and 1.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(0);
        // Starting at float 2 points attribute 1 at the u and v of each vertex.
        quad.position(2);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(1);
    }

    protected String getVertexShader() {
        return "uniform mat4 uMVPMatrix;\n"
                + "uniform mat4 uSTMatrix;\n"
                + "attribute vec4 aPosition;\n"
                + "attribute vec4 aTextureCoord;\n"
                + "varying vec2 vTextureCoord;\n"
                + "void main() {\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n"
                + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
                + "}\n";
    }

    protected int createProgram(String vertexSource, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        // fragmentShader is a shader id that is already compiled; only the vertex shader is
        // compiled here.
        GLES20.glAttachShader(program, ShaderLoader.compile(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, fragmentShader);
        // Bound before linking, so locations 0 and 1 match the pointers set in onDrawFrame.
        GLES20.glBindAttribLocation(program, 0, "aPosition");
        GLES20.glBindAttribLocation(program, 1, "aTextureCoord");
        GLES20.glLinkProgram(program);
        // The handles are stored in the renderer, so they belong to the last program this method
        // created.
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
        return program;
    }

    protected int getMvpMatrixHandle() {
        return mvpMatrixHandle;
    }

    protected int getTextureMatrixHandle() {
        return textureMatrixHandle;
    }
}
