/*
 * Starts the app from WelComeActivity under Robolectric, with native graphics on a 360x640 dp
 * screen. It follows each activity hand-over to the one left on top and waits for early backend
 * replies. It then prints that activity's class and visible texts, plus those of any dialog still
 * showing, and writes the window, with the dialog drawn centred over it, to target/start.png.
 */
package com.zenravio.navku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenravio.navku.activity.WelComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command (README): runs the app as Android would start it, from AKuApp and the launcher,
 * follows the hand-over to the activity on top, prints it with the texts it shows and saves
 * target/start.png. Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        TestBackend.start();
        Activity top = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // A hand-over counts only when the current activity started another one and is finishing;
        // an activity that starts something but stays open ends the chain and stays on top.
        while ((next = shadowOf(top).getNextStartedActivity()) != null && top.isFinishing()) {
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(c, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 20; i++) { // lets the first answers from the backend stand-in arrive
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("ON TOP: " + top.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collect(top.getWindow().getDecorView(), texts);
        System.out.println("SHOWS:" + texts);
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps the last dialog that is still showing; dismissed ones are skipped.
            if (d.isShowing()) dialog = d;
        }
        if (dialog != null) {
            StringBuilder d = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), d);
            System.out.println("DIALOG:" + d);
        }
        View root = top.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out pixel size. The dialog's decor is drawn after
        // it, shifted by half the size difference in each direction so it sits centred over the
        // window.
        Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream o = new FileOutputStream("target/start.png")) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("PNG: target/start.png " + root.getWidth() + "x" + root.getHeight());
    }

    private static void collect(View v, StringBuilder out) {
        // A hidden or gone view is pruned with its whole subtree, so texts under an invisible
        // parent are not reported; empty TextViews are skipped too.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("\n  [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
