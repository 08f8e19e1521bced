/*
 * Test screen that plays a fixed remote SVGA file in a SvagGLView while a GLSurfaceView, rendered
 * by a ViewRenderer built around that same view, sits above it. onCreate inflates the layout and
 * addView builds both views before starting the parse. The completion callback sets the drawable
 * and starts it, then builds one drawer sprite per sprite and logs the frame count and the image
 * keys.
 */
package com.zenravio.navku.activity;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenravio.navku.widget.glsvga.SvagGLView;
import com.zenravio.navku.widget.glsvga.ViewRenderer;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SGVADrawer;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAVideoSpriteEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TestGlSvgaActivity extends AppCompatActivity{
    private RelativeLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2p_ui);
        root=findViewById(R.id.root);
        addView();
    }

    private void addView() {
        // The display is handed to ViewRenderer together with the SvagGLView it renders from.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        SvagGLView svagGLView = new SvagGLView(this);
        ViewRenderer render = new ViewRenderer(getApplicationContext(),svagGLView,defaultDisplay);
        GLSurfaceView glSurfaceView = new GLSurfaceView(getApplicationContext());
        // Requests an OpenGL ES 2.0 context with 8 bits each for red, green, blue and alpha, a
        // 16-bit depth buffer and no stencil buffer.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setEGLConfigChooser(8,8,8,8,16,0);
        glSurfaceView.setRenderer(render);
        glSurfaceView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));

        // The GL surface is added after the source view, so it is drawn above it in the
        // RelativeLayout.
        root.addView(svagGLView);
        root.addView(glSurfaceView);

        palySvga(svagGLView);
    }

    private void palySvga(final SvagGLView svagGLView) {
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.parse(new URL("http://media.example/heart_fly.svga"), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    Log.i("aa","onComplete=======");
                    SVGADynamicEntity DynamicEntity = new SVGADynamicEntity();
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, DynamicEntity);
                    svagGLView.setImageDrawable(drawable);
                    svagGLView.startAnimation();
                    Log.i("aa", "getFrames=" + drawable.getVideoItem().getFrames());
                    List<SGVADrawer.SVGADrawerSprite> drawSprites=new ArrayList<>();
                    List<SVGAVideoSpriteEntity> videoSpriteEntities = drawable.getVideoItem().getSprites();
                    // Each sprite gets its own SGVADrawer and a drawer sprite built from its image
                    // key and its frame at index 1, so every sprite needs at least two frames or
                    // get(1) throws.
                    for (SVGAVideoSpriteEntity sprite: videoSpriteEntities) {
                        SGVADrawer sgvaDrawer = new SGVADrawer(drawable.getVideoItem());
                        SGVADrawer.SVGADrawerSprite drawSprite = sgvaDrawer.new SVGADrawerSprite(sprite.getImageKey(),sprite.getFrames().get(1));
                        drawSprites.add(drawSprite);
                    }

                    // Logs every image key of the parsed animation, one line per key.
                    Iterator<String> iterators=drawable.getVideoItem().getImages().keySet().iterator();
                    while(iterators.hasNext()){
                        Log.i("aa","key="+iterators.next());
                    }
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
