package com.zenravio.navku.widget.openGL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.widget.GLPAGView;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;
import org.libpag.PAGText;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Plays a PAG template in a GLPAGView, looping: a PAGPlayer draws the current frame into a Surface
 * over an external texture, and each frame that texture is drawn centred in the view at the
 * template's proportions. setAnimPath loads the template; palySvga reloads it with the user's
 * photos and, when asked, texts.
 */
public class GLRender implements GLSurfaceView.Renderer {
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;attribute vec4 aCoord;"
            + "uniform mat4 uTexMatrix;varying vec2 vCoord;"
            + "void main(){gl_Position=aPosition;vCoord=(uTexMatrix*aCoord).xy;}";
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;varying vec2 vCoord;uniform samplerExternalOES uTexture;"
            + "void main(){gl_FragColor=texture2D(uTexture,vCoord);}";
    /** x, y, s, t of a strip covering the viewport. */
    private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    private final GLPAGView mView;
    private final PAGPlayer mPlayer = new PAGPlayer();
    private final float[] mTexMatrix = new float[16];
    private final FloatBuffer mQuad;
    /** A template waiting to be handed to the player on the GL thread. */
    private volatile PAGFile mNextFile;
    private PAGFile mFile;
    private SurfaceTexture mSurfaceTexture;
    private int mProgram;
    private long mStartTime;
    private int mViewWidth;
    private int mViewHeight;

    public GLRender(Context context, GLPAGView view) {
        mView = view;
        mQuad = GLQuad.buffer(QUAD);
    }

    public void setAnimPath(String path) {
        mNextFile = PAGFile.Load(path);
    }

    /**
     * Loads the template again and puts in each photo whose local file exists (slot name = image
     * index) and, when drawText is set, each edited text (slot name = text index).
     */
    public void palySvga(String path, List<SvgaResChildBean> imgs, List<SvgaResChildBean> texts, boolean drawText) {
        PAGFile file = PAGFile.Load(path);
        if (file == null) {
            return;
        }
        for (SvgaResChildBean img : imgs) {
            if (TextUtils.isEmpty(img.loacalPath) || !new File(img.loacalPath).exists()) {
                continue;
            }
            Bitmap bitmap = new ImageUtils().getResimage(img.loacalPath);
            if (bitmap != null) {
                file.replaceImage(Integer.parseInt(img.name), PAGImage.FromBitmap(bitmap));
            }
        }
        if (drawText) {
            for (SvgaResChildBean text : texts) {
                PAGText data = file.getTextData(Integer.parseInt(text.name));
                data.text = text.text;
                file.replaceText(Integer.parseInt(text.name), data);
            }
        }
        mNextFile = file;
        mView.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mProgram = GLQuad.program(VERTEX_SHADER, FRAGMENT_SHADER);
        int texture = GLQuad.texture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        mSurfaceTexture = new SurfaceTexture(texture);
        mPlayer.setSurface(PAGSurface.FromSurface(new Surface(mSurfaceTexture)));
        // A new GL context means a new surface: the current template is set up on it again.
        if (mNextFile == null) {
            mNextFile = mFile;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        PAGFile next = mNextFile;
        if (next != null) {
            mNextFile = null;
            mFile = next;
            mSurfaceTexture.setDefaultBufferSize(next.width(), next.height());
            mPlayer.setComposition(next);
            mStartTime = SystemClock.elapsedRealtime();
        }
        if (mFile == null || mFile.duration() <= 0) {
            return;
        }
        long playedUs = (SystemClock.elapsedRealtime() - mStartTime) * 1000;
        mPlayer.setProgress((playedUs % mFile.duration()) / (float) mFile.duration());
        mPlayer.flush();
        mSurfaceTexture.updateTexImage();
        mSurfaceTexture.getTransformMatrix(mTexMatrix);
        // The template keeps its proportions, centred in the view.
        float scale = Math.min(mViewWidth / (float) mFile.width(), mViewHeight / (float) mFile.height());
        int w = Math.round(mFile.width() * scale);
        int h = Math.round(mFile.height() * scale);
        GLES20.glViewport((mViewWidth - w) / 2, (mViewHeight - h) / 2, w, h);

        GLQuad.draw(mProgram, mQuad, mTexMatrix);
    }
}
