/*
 * Draws an external OES texture over the whole viewport as a two-triangle quad, passing each
 * fragment through a GLSL fragment shader held as a string field. The constructor packs the quad
 * positions, two texture-coordinate layouts and the index list into direct native-order buffers.
 * It then builds one program from the shared vertex shader plus either the alternate colormap
 * shader or the passthrough shader, and looks up the two attribute locations. Each draw binds that
 * program and the given texture to unit 0, points the attributes at the client-side buffers, picks
 * normal or mirrored coordinates, and issues an indexed triangle fan. Both the constructor and
 * draw make GLES20 calls, so they must run on a thread whose GL context is current, and the
 * texture must belong to that context.
 */
package app.colormap;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureFilter {
    /**
     * GL program handle returned by ActivityExtractor.createProgram in the constructor; draw
     * reuses it on every call.
     */
    private int program;

    // 添加顶点着色器和片段着色器代码
    private final String vertexShader =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main(){" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";

    /**
     * Copies the sampled texel unchanged. samplerExternalOES is needed because draw binds the
     * texture to GL_TEXTURE_EXTERNAL_OES, and the "\n" after the #extension directive ends that
     * preprocessor line so the concatenated code that follows isn't swallowed into it.
     */
    private final String passthroughShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";

    /**
     * Weights red, green and blue by the Rec. 709 luma coefficients and writes that value to all
     * three channels with alpha 1; for a texel (1.0, 0.5, 0.0) the gray is 0.2126 + 0.3576 =
     * 0.5702.
     */
    private final String grayscaleShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
            "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
            "}";

    /**
     * Adds 0.3 to red and green and leaves blue and alpha alone; sums above 1.0 saturate in a
     * normalized colour buffer, so (0.5, 0.9, 0.2) is written as (0.8, 1.0, 0.2).
     */
    private final String warmTintShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
            "}";

    /**
     * Samples at (x, 1 − y), mirroring the texture's t axis; with TEXTURE_COORDS, t runs across
     * the screen, so the picture appears mirrored left to right.
     */
    private final String flipShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
            "   gl_FragColor = color;" +
            "}";

    /**
     * Like the warm tint, but adds 0.3 only to blue.
     */
    private final String coolTintShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
            "}";

    /**
     * Subtracts the texel from 1.0 per channel; vec3() keeps the first three components and alpha
     * is forced to 1, so (0.2, 0.6, 1.0) becomes (0.8, 0.4, 0.0).
     */
    private final String invertShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
            "}";

    /**
     * Converts the texel to Rec. 709 gray, then splits 0..1 into eight bins of width 0.125; inside
     * a bin, (gray − bin start) × 8 is a 0..1 blend weight between that bin's two stops. For gray
     * 0.3 the third branch gives weight 0.4 and mix(c2, c3, 0.4) = (0.7, 1.0, 1.0, 1.0). Gray at
     * or above 0.875 is plain c7, black.
     */
    private final String coolColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = c7;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Uses BT.601 weights (0.299, 0.587, 0.114) and four bins of width 0.25 scaled by 4, ramping
     * from c0 through red and yellow to white; from gray 0.75 up the output is white. For gray 0.6
     * the weight is (0.6 − 0.5) × 4 = 0.4 and mix(c2, c3, 0.4) = (1.0, 1.0, 0.4).
     */
    private final String hotColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.25) {\n" +
                    "        color = mix(c0, c1, gray * 4.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
                    "    } else {\n" +
                    "        color = c3;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Six bins of width 0.1, each weight scaled by 10, walk black, red, yellow, white, blue, cyan,
     * white; every gray from 0.6 up is c6, white. For gray 0.35 the weight is 0.5 and mix(c3, c4,
     * 0.5) = (0.5, 0.5, 1.0).
     */
    private final String hotRgbColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.1) {\n" +
                    "        color = mix(c0, c1, gray * 10.0);\n" +
                    "    } else if (gray < 0.2) {\n" +
                    "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
                    "    } else if (gray < 0.3) {\n" +
                    "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
                    "    } else if (gray < 0.4) {\n" +
                    "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
                    "    } else if (gray < 0.6) {\n" +
                    "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
                    "    } else {\n" +
                    "        color = c6;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Nine stops over eight 0.125-wide bins; the last bin still blends c7 into c8, so its weight
     * reaches 1.0 only at gray 1.0 and the ramp has no flat tail. Gray 0.5 starts the fifth bin
     * with weight 0, giving c4 = (0.5, 1.0, 0.5).
     */
    private final String jetColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Reads only the red channel r and outputs (1, 1 − r, 0) with alpha 1, so r = 0 gives yellow,
     * r = 1 gives red and r = 0.25 gives (1.0, 0.75, 0.0); input green and blue have no effect.
     */
    private final String heatShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
            "    float value = color.r;\n" +
            "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
            "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";

    /**
     * Compiled when the constructor gets isColormap true. BT.601 gray is split into eight 0.125
     * bins over stops c0..c7; the [0.625, 0.75) bin returns c5 unblended, so that band is flat
     * orange, and the final bin blends c6 to c7 up to gray 1.0. For gray 0.4 the fourth branch
     * weight is (0.4 − 0.375) × 8 = 0.2, giving mix(c3, c4, 0.2) = (0.6, 1.0, 0.4).
     */
    private final String alternateColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    //对应RGBA的值\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = c5;\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Each vertex carries an (x, y) pair, and both texture-coordinate arrays use the same count.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * Byte distance between consecutive vertices: 2 floats × 4 bytes = 8, which also fits the
     * texture arrays, so draw passes it for both attributes.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;

    /**
     * Clip-space corners in the order top-left (−1, 1), bottom-left (−1, −1), bottom-right (1,
     * −1), top-right (1, 1); spanning −1..1 on both axes fills the viewport.
     */
    private static final float VERTEX_COORDS[] = {
            -1.0f,  // 0 top left
            1.0f,
            -1.0f,  // 1 bottom left
            -1.0f,
            1.0f,  // 2 bottom right
            -1.0f,
            1.0f,  // 3 top right
            1.0f,
    };

    /**
     * Matched by index to VERTEX_COORDS: s grows from 0 at the top edge to 1 at the bottom, and t
     * falls from 1 at the left edge to 0 at the right, so the texture's axes are swapped relative
     * to the screen's.
     */
    private static final float TEXTURE_COORDS[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
    };

    /**
     * Same corners with s reversed (1 at top, 0 at bottom) and t unchanged; since s runs down the
     * screen, draw with invert true shows the image mirrored top to bottom.
     */
    private static final float FLIPPED_TEXTURE_COORDS[] = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    /**
     * Fanning around corner 0 gives triangles (0, 1, 2) and (0, 2, 3), both counter-clockwise in
     * clip space; stored as bytes to match GL_UNSIGNED_BYTE in draw.
     */
    private static final byte DRAW_ORDER[] = {0, 1, 2, 3};

    /**
     * Direct, native-order buffers because glVertexAttribPointer and glDrawElements read these
     * client-side arrays from native memory at draw time; they are filled once in the constructor.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer flippedTextureBuffer;
    private ByteBuffer drawOrderBuffer;

    private int positionHandle;
    private int texCoordHandle;

    /**
     * isColormap picks the fragment shader: true builds the program with alternateColormapShader,
     * false with passthroughShader, and the choice holds for the object's lifetime.
     */
    public TextureFilter(boolean isColormap) {
        // Four bytes per float: 8 floats take 32 bytes.
        int vertexSize = VERTEX_COORDS.length * 4;
        vertexBuffer = ByteBuffer.allocateDirect(vertexSize)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // Rewinding to position 0 after put matters because the GL pointer calls read from the
        // buffer's current position, which put leaves at the end of the data.
        vertexBuffer.put(VERTEX_COORDS).position(0);
        int textureSize = TEXTURE_COORDS.length * 4;
        textureBuffer = ByteBuffer.allocateDirect(textureSize)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS).position(0);
        int flippedTextureSize = FLIPPED_TEXTURE_COORDS.length * 4;
        flippedTextureBuffer = ByteBuffer.allocateDirect(flippedTextureSize)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS).position(0);
        // Indices are single bytes, so the allocation equals the element count and byte order has
        // no effect on them.
        drawOrderBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length)
                .order(ByteOrder.nativeOrder());
        drawOrderBuffer.put(DRAW_ORDER).position(0);

        // 如果启用了colormap
        if (isColormap) {
            // 加载colormap着色器程序
            int vertexShader = ActivityExtractor.createProgram(this.vertexShader, alternateColormapShader);
            program = vertexShader;
        } else {
            int vertexShader = ActivityExtractor.createProgram(this.vertexShader, passthroughShader);
            program = vertexShader;
        }

        // Looked up once from whichever program was built; both choices share the same vertex
        // shader, so both attribute names are present either way, and a name not found would yield
        // −1.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * textureID must name a GL_TEXTURE_EXTERNAL_OES texture in the current context; invert selects
     * FLIPPED_TEXTURE_COORDS instead of TEXTURE_COORDS.
     */
    public void draw(int textureID, boolean invert) {
        GLES20.glUseProgram(program);

        // Culling stays enabled after draw returns. Both fan triangles wind counter-clockwise, so
        // under GL's default front face (counter-clockwise) and culled face (back) the quad is
        // kept.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // s_texture is never set here, and sampler uniforms start at 0, so binding to texture unit
        // 0 is what lets the shader sample this texture.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureID);

        // Attributes are fed straight from the client-side FloatBuffers, with no vertex buffer
        // object bound.
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                VERTEX_STRIDE, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);

        if (invert)
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE,
                    flippedTextureBuffer);
        else
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE,
                    textureBuffer);

        // Four byte-sized indices drawn as a fan produce the two triangles covering the viewport.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE,
                drawOrderBuffer);

        // Disabling both arrays afterwards leaves no attribute array enabled pointing into these
        // buffers for later draws with other programs on the same context.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }
}
