/*
 * Robolectric tests of the app's start: the launcher handing over to the main screen, switching
 * tabs, the privacy dialog that must be accepted once, and the first-run creation of a blank base
 * video. The privacy answer and the base video path are kept in shared preferences under
 * LOAD_TAK_V1 and lac_mp4_1. Tests therefore build MainActivity a second time to see what a later
 * start does with what the first one stored. Three tests seed lac_mp4_1 first, so only the last
 * one leaves the video to be created.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.alvazo.npclib.www.dialog.PrivateRuleDialog;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.WelComeActivity;
import com.zenravio.navku.activity.fragment.HomeFragment;
import com.zenravio.navku.activity.fragment.MuenFragment;
import com.zenravio.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A base video that is already there, so that MainActivity does not make one. */
    private static void baseVideoMade() throws Exception {
        File video = File.createTempFile("base", ".mp4");
        Sharedpreference.getinitstance(RuntimeEnvironment.getApplication()).setstring("lac_mp4_1", video.getPath());
    }

    /**
     * Looks through every dialog shown since the last reset and returns the first
     * PrivateRuleDialog, or null if there is none, so a test has to reset ShadowDialog before a
     * second start or it would find the earlier dialog.
     */
    private static PrivateRuleDialog privacyDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PrivateRuleDialog) return (PrivateRuleDialog) d;
        }
        return null;
    }

    @Test
    public void launcherHandsOverToMainActivityShowingTheHomeTab() throws Exception {
        baseVideoMade();
        // During setup WelComeActivity starts MainActivity and finishes itself.
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // The handed-over intent is used, so MainActivity sees whatever extras the launcher set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // Fragments are tagged with their class's simple name; the Home fragment is visible and
        // its icon selected.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        assertNotNull(home);
        assertTrue(home.isVisible());
        assertTrue(main.findViewById(R.id.img_home).isSelected());

        // Switching to Menu hides Home rather than removing it, and moves the selection to the
        // Menu icon.
        main.findViewById(R.id.btn_set).performClick();
        idle();
        Fragment menu = main.getSupportFragmentManager().findFragmentByTag(MuenFragment.class.getSimpleName());
        assertTrue(menu.isVisible());
        assertTrue(home.isHidden());
        assertTrue(main.findViewById(R.id.img_set).isSelected());
        assertFalse(main.findViewById(R.id.img_home).isSelected());
    }

    @Test
    public void privacyDialogShowsUntilAccepted() throws Exception {
        baseVideoMade();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = privacyDialog();
        assertTrue(dialog.isShowing());

        // OK without the box checked keeps the dialog and says why.
        dialog.findViewById(R.id.iv_ok).performClick();
        // Pressing OK without the box checked leaves the dialog open and shows a toast.
        assertTrue(dialog.isShowing());
        assertNotNull(ShadowToast.getLatestToast());

        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.iv_ok).performClick();
        assertFalse(dialog.isShowing());
        // Accepting stores LOAD_TAK_V1 as 1, and a later start reads it and shows no dialog.
        assertEquals(1, SharedpreferenceUtils.getInitstance(main).getInt("LOAD_TAK_V1"));

        // Reset clears the list of shown dialogs so that privacyDialog sees only what the new
        // start shows.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(privacyDialog());
    }

    @Test
    public void declinedPrivacyDialogClosesAndComesBack() throws Exception {
        baseVideoMade();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Declining finishes MainActivity and leaves LOAD_TAK_V1 at 0, so the next start asks
        // again.
        privacyDialog().findViewById(R.id.iv_cacle).performClick();
        assertTrue(main.isFinishing());
        assertEquals(0, SharedpreferenceUtils.getInitstance(main).getInt("LOAD_TAK_V1"));

        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(privacyDialog().isShowing());
    }

    @Test
    public void firstStartMakesTheBlankBaseVideo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String path = null;
        // No path is seeded here, so MainActivity makes the base video itself; the loop sleeps 100
        // ms and idles the looper, up to 600 rounds (about a minute), until a path is stored.
        for (int i = 0; i < 600 && path == null; i++) {
            Thread.sleep(100);
            idle();
            path = Sharedpreference.getinitstance(main).getstring("lac_mp4_1");
            // An empty string counts as not yet written.
            if (path != null && path.isEmpty()) path = null;
        }
        assertNotNull(path);
        File video = new File(path);
        // The video must have content and lie directly in the app's draft folder.
        assertTrue(video.length() > 0);
        assertTrue(video.getParent().equals(new File(AKuApp.getDarftFileDir(RuntimeEnvironment.getApplication())).getPath()));
    }
}
