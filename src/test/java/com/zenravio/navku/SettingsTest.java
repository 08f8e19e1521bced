/*
 * Robolectric tests that reach the settings screen the way a user does, then check what each
 * control stores in shared preferences, how it recolours its buttons and which intents it starts.
 * Every test begins with openSettings, which walks from the main screen's Menu tab to the settings
 * row and builds SettingActivity from the intent that row fires. Choices live in the application's
 * preferences, so building a new SettingActivity afterwards shows whether a choice was kept.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvazo.npclib.www.util.SharedpreferenceUtils;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.activity.AboutUsActivity;
import com.zenravio.navku.activity.FontActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.SettingActivity;
import com.zenravio.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Settings, reached from the Menu tab: video mode, font, feedback, rating, about and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs every task queued on the main looper, so posted work such as a fragment switch or a
     * dialog's dismissal has happened before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main screen, Menu tab, settings row: the settings screen as the app starts it. */
    static SettingActivity openSettings() throws Exception {
        // A stored lac_mp4_1 path marks the base video as already made, as StartTest's
        // baseVideoMade does, so MainActivity does not start making one.
        Sharedpreference.getinitstance(RuntimeEnvironment.getApplication())
                .setstring("lac_mp4_1", File.createTempFile("base", ".mp4").getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings row sits in the Menu fragment, so the Menu tab is shown and the looper
        // idled before the row is clicked.
        main.findViewById(R.id.btn_set).performClick();
        idle();
        main.findViewById(R.id.view_index_6).performClick();
        // The started intent is taken from the shadow, checked, and then used to build
        // SettingActivity, so any extras the row adds reach the screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    /**
     * Clicks a view and returns the intent it started, or null if it started none; each call takes
     * that intent off the shadow's queue.
     */
    private static Intent click(SettingActivity s, int id) {
        s.findViewById(id).performClick();
        return shadowOf(s).getNextStartedActivity();
    }

    /**
     * Text colour is how the screen marks the chosen video mode: white for the chosen button,
     * black for the others.
     */
    private static int textColor(SettingActivity s, int id) {
        return ((Button) s.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void videoModeIsKeptAndShownOnTheChosenButton() throws Exception {
        SettingActivity s = openSettings();
        // With nothing stored yet, the first mode button is shown as chosen.
        assertEquals(Color.WHITE, textColor(s, R.id.iv_v_ty1));
        s.findViewById(R.id.iv_v_ty3).performClick();
        // Clicking the third button stores VIDEO_MODE_KEY as 2, so the three buttons stand for
        // modes 0, 1 and 2 in order.
        assertEquals(2, SharedpreferenceUtils.getInitstance(s).getInt("VIDEO_MODE_KEY"));
        assertEquals(Color.WHITE, textColor(s, R.id.iv_v_ty3));
        assertEquals(Color.BLACK, textColor(s, R.id.iv_v_ty1));

        // A fresh SettingActivity, built without the row's intent, has to read the mode back from
        // preferences: only the third button is white.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(Color.WHITE, textColor(again, R.id.iv_v_ty3));
        assertEquals(Color.BLACK, textColor(again, R.id.iv_v_ty1));
        assertEquals(Color.BLACK, textColor(again, R.id.iv_v_ty2));
    }

    @Test
    public void rowsOpenFontsMailStoreAndAbout() throws Exception {
        SettingActivity s = openSettings();
        assertEquals("Settings", ((TextView) s.findViewById(R.id.titleView)).getText().toString());

        // The font row's intent is built into a real FontActivity, and its title shows it is the
        // My Font screen.
        Intent font = click(s, R.id.iv_layout_font);
        FontActivity fonts = Robolectric.buildActivity(FontActivity.class, font).setup().get();
        assertEquals(s.getString(R.string.avk_key_my_font), ((TextView) fonts.findViewById(R.id.titleView)).getText().toString());

        // Feedback is a SENDTO mail intent whose subject comes from a string resource.
        Intent mail = click(s, R.id.iv_layout_fb);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals(s.getString(R.string.avk_key_feebook), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Rating opens the store page for the app's own package id.
        Intent store = click(s, R.id.iv_layout_hp);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + s.getPackageName(), store.getDataString());

        assertEquals(AboutUsActivity.class.getName(), click(s, R.id.iv_layout_about).getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheIdThatSignInWrote() throws Exception {
        // PhoneRigesterActivity keeps the signed-in id this way.
        SharedpreferenceUtils.getInitstance(RuntimeEnvironment.getApplication()).setString("User_OpenId", "MTM4MDAxMzgwMDA=");
        // The id is stored before the screen is built, so the screen shows the sign-out row.
        SettingActivity s = openSettings();
        assertEquals(View.VISIBLE, s.findViewById(R.id.iv_exit_user).getVisibility());

        // Sign-out asks first; the negative button has to leave the stored id as it was.
        s.findViewById(R.id.iv_exit_user).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("MTM4MDAxMzgwMDA=", SharedpreferenceUtils.getInitstance(s).getString("User_OpenId"));

        // The second click shows a new dialog, so it is fetched again rather than reused.
        s.findViewById(R.id.iv_exit_user).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming, the id reads as empty, and a screen built afterwards hides the
        // sign-out row.
        assertEquals("", SharedpreferenceUtils.getInitstance(s).getString("User_OpenId"));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.iv_exit_user).getVisibility());
    }
}
