/*
 * Starts each screen that the app itself never launches, one test per screen, and checks that it
 * survives Robolectric's full start-up and the main-looper work it posts. Most screens get an
 * empty intent through the one-argument opens helper. The SVGA image screen is given a real PNG
 * path, because it is handed photos to load. AdService is a service rather than a screen, so it is
 * only created.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that nothing in the app starts: each is declared and starts when started. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    /**
     * An empty intent carries no extras, so a screen that needs them must use the two-argument
     * form.
     */
    private static void opens(Class<? extends Activity> screen) {
        opens(screen, new Intent());
    }

    private static void opens(Class<? extends Activity> screen, Intent intent) {
        // setup runs create, start, post-create, resume and visible in that order, so an exception
        // in any of these fails the test.
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what the screen posted to the main thread while starting, so a failure in that work
        // shows up in this test rather than in a later one.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's simple name labels the failure message.
        assertFalse(screen.getSimpleName(), a.isDestroyed());
    }

    @Test public void moreShotCamera() { opens(com.zenravio.navku.activity.MoreShotCamreaActivity.class); }
    @Test public void videoCamera() { opens(com.zenravio.navku.activity.VideoCamareActivity.class); }
    @Test public void videoTestCamera() { opens(com.zenravio.navku.activity.VideoTestCameraActivity.class); }
    @Test public void recordAudio() { opens(com.zenravio.navku.activity.RecoreAudioActivity.class); }
    @Test public void madeVideoV2() { opens(com.zenravio.navku.activity.MadeVideoV2Activity.class); }
    @Test public void beautifull() { opens(com.zenravio.navku.activity.BeautifullActivity.class); }
    @Test public void folder() { opens(com.zenravio.navku.activity.FolderActivity.class); }
    @Test public void svgaImage() throws Exception {
        // A real 64 by 64 PNG is written, because the screen is handed this path in the
        // "intentkey_value" list as a photo to show.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        opens(com.zenravio.navku.activity.SvgaImageActivity.class, new Intent().putStringArrayListExtra("intentkey_value", photos));
    }
    @Test public void testGlSvga() { opens(com.zenravio.navku.activity.TestGlSvgaActivity.class); }
    @Test public void video() { opens(com.zenravio.navku.activity.VideoActivity.class); }
    @Test public void downWeb() { opens(com.solmelix.baseactivity.DownWebAcitivity.class); }
    @Test public void webVideo() { opens(com.solmelix.baseactivity.WebVideoActivity.class); }
    @Test public void webView() { opens(com.solmelix.baseactivity.WebViewActivity.class); }
    @Test public void loadWeb() { opens(com.alvazo.npclib.www.LoadWebActivity.class); }
    @Test public void userList() { opens(com.zenravio.navku.activity.review.UserListActivity.class); }
    @Test public void privateLibDialog() { opens(com.alvazo.npclib.www.PrivateLibDialogActivity.class); }
    @Test public void privateLibWeb() { opens(com.alvazo.npclib.www.PrivateLibWebActivity.class); }

    @Test
    public void adService() {
        // setupService returns the created service, so a non-null result shows that creating it
        // did not throw.
        assertNotNull(Robolectric.setupService(com.zenravio.navku.activity.AdService.class));
    }

    @Test public void autoComment() { opens(com.zenravio.navku.activity.review.AutoCommentActivity.class); }
}
