/*
 * Checks the text slot editor on its own, by building EditTextActivity from an intent that carries
 * a SvgaResChildBean under keyView1, the same key it returns its result under. One test covers the
 * field's length cap and the OK button's refusal of empty text. The other covers the size seek
 * bar's range around the starting size, and the colour wheel dialog, where only the positive
 * button applies the picked colour. result() reads the edited bean back from the finishing
 * activity's result intent.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenravio.navku.activity.EditTextActivity;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.colorpicker.ColorPickerView;
import com.zenravio.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The text slot editor: the text's length, the font size range, and the colour wheel. */
@RunWith(RobolectricTestRunner.class)
public class EditTextTest {

    /** Opens the colour wheel, touches it at the right edge of its middle row (pure red) and presses the button. */
    static void pickRed(Activity editText, int button) {
        // onclick_1 shows the colour dialog; idling lets it appear before it is fetched as the
        // latest dialog.
        editText.findViewById(R.id.onclick_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is found by type with a depth-first walk of the dialog's decor view.
        ColorPickerView wheel = find((ViewGroup) dialog.getWindow().getDecorView());
        // The wheel must be laid out, or the touch coordinates below would be zero.
        assertTrue(wheel.getWidth() > 0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // x = width - 2 on the middle row sits just inside the right edge; sending down and
            // then up makes one complete tap.
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, wheel.getWidth() - 2, wheel.getHeight() / 2f, 0));
        }
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ColorPickerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // A ColorPickerView child is returned at once, other view groups are searched
            // recursively, and plain views give null so the loop moves on; null comes back if the
            // tree has none.
            ColorPickerView found = v instanceof ColorPickerView ? (ColorPickerView) v : v instanceof ViewGroup ? find((ViewGroup) v) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The editor as the template preview opens it for a text slot. */
    private static EditTextActivity open(String text, int size) {
        SvgaResChildBean slot = new SvgaResChildBean();
        slot.type = 1;
        slot.name = "txt_1";
        slot.text = text;
        slot.size = size;
        slot.color = "#FFFFFF";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTextActivity.class).putExtra("keyView1", slot);
        return Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
    }

    private static SvgaResChildBean result(Activity screen) {
        // A result exists only once the activity has finished with RESULT_OK; the edited bean
        // comes back under the same keyView1 key.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return (SvgaResChildBean) shadowOf(screen).getResultIntent().getSerializableExtra("keyView1");
    }

    @Test
    public void theTextMayGrowByFourLettersAndMayNotBeEmpty() {
        EditTextActivity screen = open("Happy", 28);
        EditText field = screen.findViewById(R.id.iv_editview);
        assertEquals("Happy", field.getText().toString());
        // Starting from 5 letters the cap is 9, so setting the 10 characters of "Happy days" keeps
        // the first 9 and shows the too-long toast.
        field.setText("Happy days");
        assertEquals("Happy day", field.getText().toString());
        assertEquals(screen.getString(R.string.avk_key_input_txt_tolong), ShadowToast.getTextOfLatestToast());

        field.setText("");
        screen.findViewById(R.id.iv_okview).performClick();
        assertEquals(screen.getString(R.string.avk_key_replace_text), ShadowToast.getTextOfLatestToast());
        // Empty text is refused with a toast and the screen stays open.
        assertFalse(screen.isFinishing());

        field.setText("Hey");
        screen.findViewById(R.id.iv_okview).performClick();
        assertEquals("Hey", result(screen).text);
    }

    @Test
    public void theSizeSpansTenEitherSideAndOnlyTheOkButtonTakesAColour() {
        EditTextActivity screen = open("Happy", 28);
        SeekBar size = screen.findViewById(R.id.seekBar1);
        // The range is the start size plus or minus 10: 28 gives a minimum of 18 and a maximum of
        // 38.
        assertEquals(18, size.getMin());
        assertEquals(38, size.getMax());
        assertEquals(28, size.getProgress());
        size.setProgress(34);
        // Moving the bar updates the label straight away.
        assertEquals("Font size 34", ((TextView) screen.findViewById(R.id.textsizeView)).getText().toString());

        EditText field = screen.findViewById(R.id.iv_editview);
        int before = field.getCurrentTextColor();
        // Cancelling after touching red leaves the text colour as it was.
        pickRed(screen, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(before, field.getCurrentTextColor());
        pickRed(screen, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, field.getCurrentTextColor());

        screen.findViewById(R.id.iv_okview).performClick();
        SvgaResChildBean edited = result(screen);
        // The size carries the seek bar value, the picked colour comes back as an int in
        // loaclColor, and the text is unchanged.
        assertEquals(34, edited.size);
        assertEquals(Color.RED, edited.loaclColor);
        assertEquals("Happy", edited.text);
    }
}
