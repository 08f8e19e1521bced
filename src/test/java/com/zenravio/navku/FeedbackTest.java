/*
 * Exercises the feedback form against the local backend started by TestBackend. kept() fetches the
 * backend's stored entries as JSON, and fill() types the text and contact and presses submit.
 * Validation is checked first: two refused submissions must not reach the backend. Then a valid
 * submission's entry must appear at the end of the stored list.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alvazo.npclib.www.FeedBackActivity;
import com.zenravio.video.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The feedback form posts the text and contact to the stand-in, which keeps them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The form posts to this address, and the test reads the same address back to see what was
     * stored.
     */
    private static final String URL = "http://feedback.example/app/feedback/feedback.php";

    private static JSONArray kept() throws Exception {
        try (InputStream in = new URL(URL).openStream()) {
            // The stored entries are the J_data array of the JSON reply.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("J_data");
        }
    }

    private static void fill(FeedBackActivity a, String text, String contact) {
        ((EditText) a.findViewById(R.id.iv_ed)).setText(text);
        ((EditText) a.findViewById(R.id.iv_user)).setText(contact);
        a.findViewById(R.id.iv_submit).performClick();
    }

    @Test
    public void feedbackIsPostedAndKept() throws Exception {
        TestBackend.start();
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Counting the entries first lets the test check growth by one, whatever earlier runs
        // stored.
        int before = kept().length();

        // A three-character text is refused with the feedback-rule toast, and an empty contact
        // with the contact toast; the unchanged count shows neither reached the backend.
        fill(a, "Hi!", "me@mail.example");
        assertEquals(a.getString(R.string.PrivateCelueLib_key_rule_key_input_feeback), ShadowToast.getTextOfLatestToast());
        fill(a, "The export stops at 90 percent.", "");
        assertEquals(a.getString(R.string.PrivateCelueLib_key_input_contact), ShadowToast.getTextOfLatestToast());
        assertEquals(before, kept().length());

        fill(a, "The export stops at 90 percent.", "me@mail.example");
        // The submit button is disabled while the post is in flight.
        assertFalse(a.findViewById(R.id.iv_submit).isEnabled());
        // Up to 200 rounds of 50 ms, about 10 seconds, for the background post to finish and the
        // activity to close.
        for (int i = 0; i < 200 && !a.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.PrivateCelueLib_key_rule_key_post_ok), ShadowToast.getTextOfLatestToast());
        JSONArray list = kept();
        assertEquals(before + 1, list.length());
        JSONObject last = list.getJSONObject(list.length() - 1);
        assertEquals("The export stops at 90 percent.", last.getString("content"));
        // The stored user field is the app name, a star and the contact, joined by spaces.
        assertEquals(a.getString(R.string.app_name) + " ★ me@mail.example", last.getString("user"));
    }
}
