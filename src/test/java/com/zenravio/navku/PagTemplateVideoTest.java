/*
 * Robolectric tests of the .pag template editor, opened from Home's template list. Each test
 * starts the editor from a parcelled copy of the same intent. Through the slot list's picking
 * sheet, the tests put photos (picked, then cropped) or videos into slots and a text into the text
 * list, then save. They check what the maker receives: the template file, the slots, the texts and
 * the template's music. The tests also check that saving needs a replaced photo, that replaced
 * slots survive a restart only until a video is started, and that one slot at most holds a video.
 */
package com.zenravio.navku;

import static com.zenravio.navku.DraftsTest.next;
import static com.zenravio.navku.DraftsTest.waitFor;
import static com.zenravio.navku.HomeListTest.items;
import static com.zenravio.navku.HomeListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.FileCache;
import com.solmelix.view.crop.CropImage;
import com.suke.widget.SwitchButton;
import com.zenravio.navku.activity.EditTextActivity;
import com.zenravio.navku.activity.MadePAGVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.PickerVideoMainActivity;
import com.zenravio.navku.activity.VideoPGlSurfacePriviewActivity;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.multi_image_selector.MultiImageSelectorActivity;
import com.zenravio.navku.multi_image_selector.bean.Image;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** From Home, a .pag template is filled with a photo and a text, previewed and made into a video. */
@RunWith(RobolectricTestRunner.class)
public class PagTemplateVideoTest {

    @Before
    public void setUp() throws Exception {
        // Home's setup is reused, then the permissions in AKuApp.mustPermissions are granted so
        // the screens start without asking.
        new HomeListTest().setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AKuApp.mustPermissions);
    }

    /** Taps Home's first .pag template once its list item has fetched the file to play it. */
    private static Intent tapPagTemplate() throws Exception {
        MainActivity main = HomeListTest.startFromLauncher();
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        waitFor(() -> items(home) > 0);
        // The template item is row 3 of the nested list inside Home's row 1.
        View item = row(row(home, 1).findViewById(R.id.mRecyclerView), 3);
        waitFor(() -> new File(AKuApp.getDarftFileDir(main), "photo_text.pag").isFile());
        item.performClick();
        // The tap must start the editor; its intent is returned unstarted so a test can start it
        // more than once.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPGlSurfacePriviewActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** Starts the editor with its own copy of the template, as Android hands the intent over. */
    private static VideoPGlSurfacePriviewActivity start(Intent open) {
        // Writing the intent to a parcel and reading it back gives the editor new objects for its
        // serialised extras. Its edits then leave open's SvgaResBean as it was, and a later
        // start(open) begins from the same template.
        Parcel parcel = Parcel.obtain();
        open.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(VideoPGlSurfacePriviewActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<SvgaResChildBean> slots(Activity edit) {
        // This is the adapter's own list, so changes the editor makes to slots show here.
        return ((BaseQuickAdapter<SvgaResChildBean, ?>) ((RecyclerView) edit.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
    }

    /** Taps a row of the sheet that a slot opens, as a user sees it: shown, with its word, beside a close image. */
    private static void pickFrom(int row, int word) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        DraftsTest.idle();
        View view = sheet.findViewById(row);
        // Idling first lets the sheet lay out; the row must be visible with a height above zero.
        assertTrue(view.isShown() && view.getHeight() > 0);
        // The row's first child is the TextView holding its word.
        assertEquals(sheet.getContext().getString(word), ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
        assertNotNull(((ImageView) sheet.findViewById(R.id.iv_close)).getDrawable());
        view.performClick();
    }

    /** Taps the slot, picks a one-colour photo made here, crops it and waits until the slot holds it. */
    private static SvgaResChildBean putPhoto(VideoPGlSurfacePriviewActivity edit, int slot, int color) throws Exception {
        // A 300×400 bitmap of one colour, saved as a PNG in a temporary file, is the picked photo.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        row(edit.findViewById(R.id.mRecyclerView), slot).performClick();
        pickFrom(R.id.image_layout, R.string.pick_sheet_photos);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // The selector's result carries the picked images as a list under "select_result".
        ArrayList<Image> picked = new ArrayList<>(List.of(new Image(file.getPath(), file.getName(), 0, Uri.fromFile(file))));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        // The crop screen is started only after the pick is handled, so the test waits for the
        // start.
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        CropImage crop = next(edit, CropImage.class);
        // button1 confirms the crop, and its result is handed back to the editor.
        crop.findViewById(android.R.id.button1).performClick();
        shadowOf(edit).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        SvgaResChildBean bean = slots(edit).get(slot);
        // The path before the crop is kept so the wait ends only when the slot's path changes,
        // which also covers a slot that already held a photo.
        String before = bean.loacalPath;
        waitFor(() -> bean.loacalPath != null && !bean.loacalPath.equals(before));
        return bean;
    }

    /** Taps the slot and picks the video through the video picker. */
    private static void putVideo(VideoPGlSurfacePriviewActivity edit, int slot, String video) throws Exception {
        row(edit.findViewById(R.id.mRecyclerView), slot).performClick();
        pickFrom(R.id.video_layout, R.string.pick_sheet_videos);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(PickerVideoMainActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is not run: its result, the path in intentkey_value, is delivered directly.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("intentkey_value", video));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPagTemplateWithAPhotoAndATextIsRenderedUntilTheEncoderWaitsForItsEnd() throws Exception {
        VideoPGlSurfacePriviewActivity edit = start(tapPagTemplate());
        SvgaResChildBean photo = putPhoto(edit, 0, Color.RED);
        Bitmap inSlot = BitmapFactory.decodeFile(photo.loacalPath);
        // The centre pixel of the slot's image must stay red: red above 240, green and blue below
        // 16.
        int centre = inSlot.getPixel(inSlot.getWidth() / 2, inSlot.getHeight() / 2);
        assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) < 16);

        ((SwitchButton) edit.findViewById(R.id.iv_switch)).setChecked(true);
        // With the switch on, text row 0 opens the text editor, and its result is handed back.
        row(edit.findViewById(R.id.textGridview), 0).performClick();
        EditTextActivity text = next(edit, EditTextActivity.class);
        ((EditText) text.findViewById(R.id.iv_editview)).setText("Sunny words");
        text.findViewById(R.id.iv_okview).performClick();
        shadowOf(edit).receiveResult(text.getIntent(), shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());

        // Saving starts the maker. peek leaves the start queued for next() below.
        edit.findViewById(R.id.saveview).performClick();
        Intent make = shadowOf(edit).peekNextStartedActivity();
        // The maker gets the template path in keyView1, the slots in intentkey_value and the texts
        // in intentkey_value_s. intentkey_value_a is true after the switch was checked.
        assertEquals(new File(AKuApp.getDarftFileDir(edit), "photo_text.pag").getPath(), make.getStringExtra("keyView1"));
        assertEquals(photo.loacalPath, ((List<SvgaResChildBean>) make.getSerializableExtra("intentkey_value")).get(0).loacalPath);
        assertEquals("Sunny words", ((List<SvgaResChildBean>) make.getSerializableExtra("intentkey_value_s")).get(0).text);
        assertTrue(make.getBooleanExtra("intentkey_value_a", false));
        // The template's own music, fetched when the editor opened, goes to the maker.
        String tune = AKuApp.getDarftFileDir(edit) + "/output_audio/" + FileCache.getFileName(((SvgaResBean) edit.getIntent().getSerializableExtra("intentkey_mark")).musicpath);
        assertEquals(tune, make.getStringExtra("intentkey_value_j"));
        assertTrue(new File(tune).length() > 0);

        // All 100 frames of the 4 s, 25 fps template go to the encoder and the muxer's file is made
        // in drafts. Robolectric's MediaCodec gives no input surface (nothing is drawn) and never
        // ends its stream, so the job waits in drainEncoder(true): the file stays empty and
        // DisplayVideoActivity is not opened.
        MadePAGVideoActivity made = next(edit, MadePAGVideoActivity.class);
        // Frame 99 is the last of 100 (0 to 99).
        waitFor(() -> ShadowLog.getLogsForTag("Jzj").stream().anyMatch(l -> l.msg.equals("sending frame 99 to encoder")));
        HomeListTest.run(500);
        File[] drafts = DraftsTest.drafts().listFiles();
        assertEquals(1, drafts.length);
        // The one draft's name is test_, digits, then _720x1280.mp4, e.g. test_42_720x1280.mp4.
        assertTrue(drafts[0].getName().matches("test_\\d+_720x1280\\.mp4"));
        assertEquals(0, drafts[0].length());
        assertNull(shadowOf(made).peekNextStartedActivity());
        assertFalse(made.isFinishing());
    }

    @Test
    public void savingNeedsAReplacedPhotoAndReplacedSlotsAreKeptUntilAVideoIsStarted() throws Exception {
        Intent open = tapPagTemplate();
        VideoPGlSurfacePriviewActivity edit = start(open);
        // Saving with no photo replaced shows the toast and starts nothing.
        edit.findViewById(R.id.saveview).performClick();
        assertEquals(edit.getString(R.string.avk_key_replace_one_need), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).peekNextStartedActivity());

        String photo = putPhoto(edit, 1, Color.BLUE).loacalPath;
        // The editor saves slots under the template's resid plus "svgaSignerName_1", with 1 the
        // slot index. String.valueOf turns a missing file (null) into "null", so the wait goes on.
        String saved = ((SvgaResBean) open.getSerializableExtra("intentkey_mark")).resid + "svgaSignerName_1";
        waitFor(() -> String.valueOf(FileCache.readFile(edit, saved)).contains(photo));
        // A restarted editor reads the saved slots back, so slot 1 holds the photo again.
        edit.finish();
        VideoPGlSurfacePriviewActivity again = start(open);
        assertEquals(photo, slots(again).get(1).loacalPath);
        again.findViewById(R.id.saveview).performClick();
        // Starting the maker clears the saved slots: a fresh editor has no path in slot 1.
        assertEquals(MadePAGVideoActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        VideoPGlSurfacePriviewActivity fresh = start(open);
        assertNull(slots(fresh).get(1).loacalPath);
    }

    @Test
    public void onlyOneSlotMayHoldAVideo() throws Exception {
        VideoPGlSurfacePriviewActivity edit = start(tapPagTemplate());
        List<SvgaResChildBean> slots = slots(edit);
        // Slot 0 holds a video; a second video in slot 1 is refused with a toast and slot 1 stays
        // empty.
        putVideo(edit, 0, "/sdcard/a.mp4");
        assertTrue(slots.get(0).isVideo);
        putVideo(edit, 1, "/sdcard/b.mp4");
        assertEquals(edit.getString(R.string.once_video_place), ShadowToast.getTextOfLatestToast());
        assertNull(slots.get(1).loacalPath);
        // The slot that already holds a video may swap it for another.
        putVideo(edit, 0, "/sdcard/b.mp4");
        assertEquals("/sdcard/b.mp4", slots.get(0).loacalPath);

        // A photo in slot 0 clears its video flag, so slot 1 may then take a video.
        putPhoto(edit, 0, Color.GREEN);
        assertFalse(slots.get(0).isVideo);
        putVideo(edit, 1, "/sdcard/b.mp4");
        assertTrue(slots.get(1).isVideo);
    }
}
