// Shader helper of render.ImageRenderer (see callbacks.GlRenderer); no file of the tree held it. Compiles the
// fragment shader that samples the renderer's image and uploads that image as the bound texture.
package shader;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public class ShaderLoader {
    /**
     * A pass-through fragment shader: each pixel takes the texture colour at the interpolated
     * coordinate, so the linked vertex shader must supply vTextureCoord.
     */
    private static final String IMAGE_FRAGMENT = "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    public int loadFragmentShader(Bitmap image) {
        // With a null image no texture is made, and the shader samples whatever 2D texture is
        // already bound.
        if (image != null) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Needs the GL context current on this thread. The texture id is not returned, so the
            // texture is reachable only while it stays bound.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, image, 0);
        }
        // The shader is compiled whether or not an image was given.
        return compile(GLES20.GL_FRAGMENT_SHADER, IMAGE_FRAGMENT);
    }

    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
