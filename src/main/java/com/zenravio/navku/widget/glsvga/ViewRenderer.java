package com.zenravio.navku.widget.glsvga;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.view.Display;
import android.view.ViewGroup;

import com.zenravio.navku.widget.openGL.GLQuad;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows a SvagGLView's latest frame on a GL surface: the view is sized to the display, and each
 * GL frame uploads its bitmap to a texture drawn over the whole surface.
 */
public class ViewRenderer implements GLSurfaceView.Renderer {
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;attribute vec2 aCoord;varying vec2 vCoord;"
            + "void main(){gl_Position=aPosition;vCoord=aCoord;}";
    private static final String FRAGMENT_SHADER = "precision mediump float;varying vec2 vCoord;uniform sampler2D uTexture;"
            + "void main(){gl_FragColor=texture2D(uTexture,vCoord);}";
    /** x, y, s, t: the bitmap's first row is at the top of the surface. */
    private static final float[] QUAD = {-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    private final SvagGLView mView;
    private final FloatBuffer mQuad;
    private int mProgram;
    private int mTexture;

    public ViewRenderer(Context context, SvagGLView view, Display display) {
        mView = view;
        Point size = new Point();
        display.getRealSize(size);
        view.setLayoutParams(new ViewGroup.LayoutParams(size.x, size.y));
        mQuad = GLQuad.buffer(QUAD);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mProgram = GLQuad.program(VERTEX_SHADER, FRAGMENT_SHADER);
        mTexture = GLQuad.texture(GLES20.GL_TEXTURE_2D);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
        synchronized (mView) {
            Bitmap frame = mView.getFrame();
            if (frame == null) {
                return;
            }
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, frame, 0);
        }
        GLQuad.draw(mProgram, mQuad, null);
    }
}
