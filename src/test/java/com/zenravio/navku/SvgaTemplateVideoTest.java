/*
 * End-to-end Robolectric tests that fill an SVGA template with photos, a text and music, let the
 * app render it, and inspect the output with the ffmpeg and ffprobe command-line tools. MediaRows
 * takes the place of the media store: photo adds pictures that the picker lists, and the app's
 * save inserts its row there. setUp also lets Robolectric's MediaPlayer learn each file's length
 * from ffprobe. The helpers fill, music and render follow the order a user takes through the
 * screens and hand each result back to the edit screen through the activity shadows. Both tests
 * then check stream layout, length, frame colours and the draft copy.
 */
package com.zenravio.navku;

import static com.zenravio.navku.DraftsTest.duration;
import static com.zenravio.navku.DraftsTest.next;
import static com.zenravio.navku.DraftsTest.run;
import static com.zenravio.navku.DraftsTest.waitFor;
import static com.zenravio.navku.HomeListTest.items;
import static com.zenravio.navku.HomeListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.view.crop.CropImage;
import com.suke.widget.SwitchButton;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.EditTextActivity;
import com.zenravio.navku.activity.MadeVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.MusicResActivity;
import com.zenravio.navku.activity.MusicVPhotoHomeActivity;
import com.zenravio.navku.activity.ResInfoActivity;
import com.zenravio.navku.activity.SvgePriviewActivity;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.multi_image_selector.MultiImageSelectorActivity;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** From Home: a template filled with two photos, a text and music is rendered, played and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgaTemplateVideoTest {

    /** Robolectric has no media store: this one lists the test's photos and keeps the rows the app inserts. */
    public static class MediaRows extends ContentProvider {
        /**
         * Data paths in row order; a row's _ID is its index plus one, which photo relies on when
         * it builds the content URI. The list is static, so setUp clears it before each test.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores selection and sort and returns every path as a row with only the requested
            // columns: _ID is the 1-based position, DATA the path, DISPLAY_NAME the file name, and
            // any other column gets 100 minus the index, e.g. 100 and then 99 for two photos.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < paths.size(); i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < row.length; k++) {
                    String col = projection[k];
                    row[k] = col.equals(MediaStore.MediaColumns._ID) ? i + 1 : col.equals(MediaStore.MediaColumns.DATA) ? paths.get(i)
                            : col.equals(MediaStore.MediaColumns.DISPLAY_NAME) ? new File(paths.get(i)).getName() : (Object) (100 - i);
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert appends its DATA path, so a saved video can later be found in paths; the
            // returned id matches the 1-based _ID that query would give that row.
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Runs HomeListTest's setup first, so these tests start from the same state as the Home
        // list tests.
        new HomeListTest().setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AKuApp.mustPermissions);
        MediaRows.paths.clear();
        // Registers MediaRows under the MediaStore authority, so the app's store queries and
        // inserts reach it.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        // Robolectric's MediaPlayer knows no file's length: ffprobe tells it.
        Field path = DataSource.class.getDeclaredField("dataSource");
        // DataSource keeps its path in a private field, which is read by reflection.
        path.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            try {
                // duration gives seconds, and they become whole milliseconds, e.g. 2.6667 s gives
                // 2666 ms; any failure is rethrown as an AssertionError so that it fails the test.
                return new ShadowMediaPlayer.MediaInfo((int) (1000 * duration(new File((String) path.get(ds)))), 0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    static File media(String name, String... args) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // ffmpeg runs with the given arguments and the file as its last argument, the output; -y
        // overwrites an old file and -nostdin keeps ffmpeg from reading input.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        cmd.addAll(List.of(args));
        cmd.add(file.getPath());
        run(cmd.toArray(new String[0]));
        return file;
    }

    /** A picture drawn by ffmpeg's lavfi source in the media store, readable through its content URI. */
    static void photo(String name, String source) throws Exception {
        // One frame of the lavfi source is written as a PNG in the app's files folder.
        File file = media(name + ".png", "-f", "lavfi", "-i", source, "-frames:v", "1");
        MediaRows.paths.add(file.getPath());
        // The id is the new size of paths, which is the _ID that MediaRows.query gives this row.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaRows.paths.size());
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Every open of that URI gets a fresh stream over the same bytes, so the picture can be
        // read more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
    }

    /** Hands the result of a screen that from started for one back to from. */
    static void handBack(Activity from, Activity to) {
        // The started screen must have finished, or it has no result to hand back.
        assertTrue(to.isFinishing());
        // The result is delivered to from, matched by the intent that started to.
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** Puts the picture at each grid position into the template's image slots in turn: picker, then crop. */
    static void fill(SvgePriviewActivity edit, int... gridPositions) throws Exception {
        RecyclerView slots = edit.findViewById(R.id.mRecyclerView);
        // The adapter's data are the template's image slots, filled in list order by the loop.
        List<SvgaResChildBean> images = ((BaseQuickAdapter<SvgaResChildBean, ?>) slots.getAdapter()).getData();
        for (int i = 0; i < gridPositions.length; i++) {
            row(slots, i).performClick();
            MultiImageSelectorActivity picker = next(edit, MultiImageSelectorActivity.class);
            GridView grid = picker.findViewById(R.id.grid);
            // The grid holds one item more than the store has rows and must be fully loaded before
            // a click; in these tests positions 1 and 2 pick the first and second photo.
            waitFor(() -> grid.getAdapter().getCount() == 1 + MediaRows.paths.size());
            grid.performItemClick(null, gridPositions[i], gridPositions[i]);
            handBack(edit, picker);
            // The crop screen is started only after the picked image is handled, so the test waits
            // for it.
            waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
            CropImage crop = next(edit, CropImage.class);
            crop.findViewById(android.R.id.button1).performClick();
            handBack(edit, crop);
            SvgaResChildBean slot = images.get(i);
            // A slot is done once its local path is set, and only then does the next slot begin.
            waitFor(() -> slot.loacalPath != null);
        }
    }

    /** Gives the screen the music file as the music screens hand it back. */
    static void music(SvgePriviewActivity edit, File tune) {
        edit.findViewById(R.id.musicview).performClick();
        Intent asked = shadowOf(edit).getNextStartedActivity();
        assertEquals(MusicResActivity.class.getName(), asked.getComponent().getClassName());
        // Result code 1, with the file path as intentkey_mark and the shown name as
        // intentkey_value, is how the music screens return a chosen tune.
        shadowOf(edit).receiveResult(asked, 1, new Intent().putExtra("intentkey_mark", tune.getPath()).putExtra("intentkey_value", "Tune"));
    }

    /** Saves, lets the video be made and gives the player it opens. */
    static DisplayVideoActivity render(SvgePriviewActivity edit) throws Exception {
        edit.findViewById(R.id.saveview).performClick();
        // Saving starts MadeVideoActivity, which finishes once the video is made and then starts
        // the player.
        MadeVideoActivity made = next(edit, MadeVideoActivity.class);
        waitFor(made::isFinishing);
        return next(made, DisplayVideoActivity.class);
    }

    static String streams(File video) throws Exception {
        // Gives one line per stream: codec type, then width and height for video, so a portrait
        // result reads "video,720,1280" followed by "audio".
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height", "-of", "csv=p=0", video.getPath());
    }

    /** The draft copy of the made video. */
    static File draft() {
        // Exactly one draft must exist: the copy of the video just made.
        File[] all = DraftsTest.drafts().listFiles();
        assertEquals(1, all.length);
        return all[0];
    }

    @Test
    public void aHomeTemplateWithTwoPhotosATextAndMusicBecomesAVideoThatIsPlayedAndSaved() throws Exception {
        photo("green", "color=c=green:s=300x400");
        // The blue picture is landscape, 400x300, with its lower half, from y 150, filled with
        // yellow.
        photo("blue", "color=c=blue:s=400x300,drawbox=y=150:h=150:color=yellow:t=fill");
        // A music file whose name holds a space, longer than the video.
        File tune = media("my tune.mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=5", "-b:a", "48k");
        MainActivity main = HomeListTest.startFromLauncher();
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        waitFor(() -> items(home) > 0);
        // Opens the first template of the second row of the Home list.
        row(row(home, 1).findViewById(R.id.mRecyclerView), 0).performClick();
        ResInfoActivity info = next(main, ResInfoActivity.class);
        info.findViewById(R.id.saveview).performClick();
        SvgePriviewActivity edit = next(info, SvgePriviewActivity.class);
        edit.findViewById(R.id.saveview).performClick();
        // Saving before any slot is filled is refused with a toast.
        assertEquals(edit.getString(R.string.avk_key_replace_one_need), ShadowToast.getTextOfLatestToast());
        fill(edit, 1, 2);

        RecyclerView texts = edit.findViewById(R.id.textGridview);
        SvgaResChildBean text = ((BaseQuickAdapter<SvgaResChildBean, ?>) texts.getAdapter()).getData().get(0);
        // The text slot's image has to be on disk before the text is edited.
        waitFor(() -> new File(text.imgPath).exists());
        ((SwitchButton) edit.findViewById(R.id.iv_switch)).setChecked(true);
        row(texts, 0).performClick();
        EditTextActivity editText = next(edit, EditTextActivity.class);
        ((EditText) editText.findViewById(R.id.iv_editview)).setText("Hi Ann");
        // Red is picked and confirmed in the colour dialog.
        EditTextTest.pickRed(editText, DialogInterface.BUTTON_POSITIVE);
        editText.findViewById(R.id.iv_okview).performClick();
        handBack(edit, editText);
        assertEquals("Hi Ann", text.text);
        music(edit, tune);

        DisplayVideoActivity shown = render(edit);
        File video = new File(shown.getIntent().getStringExtra("intentkey_value"));
        // The player plays the made file, whose path arrives as intentkey_value.
        assertEquals(video.getPath(), shadowOf((VideoView) shown.findViewById(R.id.videoview)).getVideoPath());
        assertEquals("video,720,1280\naudio", streams(video));
        // The template's 40 frames at the app's 15 frames a second; the music is cut to that.
        assertEquals(40 / 15.0, duration(video), 0.1);
        // The draft matches the made video in length and in streams.
        assertEquals(duration(video), duration(draft()), 0.1);
        assertEquals(streams(video), streams(draft()));
        // Slot 1 holds the green photo, slot 2 the blue and yellow one (whose blur is the background:
        // blue at that height); the text is drawn in red in the third cell.
        ClipFilterEditTest.assertColour(new int[]{0, 128, 0}, ClipFilterEditTest.rgb(video, 2, 180, 320));
        ClipFilterEditTest.assertColour(new int[]{255, 255, 0}, ClipFilterEditTest.rgb(video, 2, 540, 500));
        // Counts near-red pixels in a 320x120 box at (20, 900) of the frame at 2 s; more than 200
        // of its 38400 pixels show that the text was drawn.
        assertTrue(redPixels(video, 2, 20, 900, 320, 120) > 200);

        shown.findViewById(R.id.onclick_2View).performClick();
        // Saving copies the video to the public Movies folder under the same name and inserts it
        // into the store.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), video.getName());
        assertEquals(video.length(), saved.length());
        assertTrue(MediaRows.paths.contains(saved.getPath()));
    }

    /** How many pixels of the w x h area at (x, y) of the frame at t seconds are near pure red. */
    static int redPixels(File video, double t, int x, int y, int w, int h) throws Exception {
        // Seeks to t, crops to the box and writes raw RGB to stdout, three bytes per pixel.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-ss", String.valueOf(t), "-i", video.getPath(),
                "-frames:v", "1", "-vf", "crop=" + w + ":" + h + ":" + x + ":" + y + ",format=rgb24", "-f", "rawvideo", "pipe:1").start();
        // Output is read fully before waiting, so a full pipe cannot leave ffmpeg blocked.
        byte[] b = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        int n = 0;
        for (int i = 0; i < b.length; i += 3) {
            // A pixel counts when red is above 200 and green and blue are below 60; & 255 reads
            // the signed bytes as 0 to 255.
            if ((b[i] & 255) > 200 && (b[i + 1] & 255) < 60 && (b[i + 2] & 255) < 60) n++;
        }
        return n;
    }

    @Test
    public void musicShorterThanALandscapeAlbumsVideoIsRepeatedToItsEnd() throws Exception {
        photo("green", "color=c=green:s=300x400");
        photo("blue", "color=c=blue:s=400x300,drawbox=y=150:h=150:color=yellow:t=fill");
        // A 1 s tune, shorter than the video's 40 / 15 ≈ 2.67 s.
        File tune = media("short.mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-b:a", "48k");
        // The album screen is built directly rather than reached from Home.
        MusicVPhotoHomeActivity album = Robolectric.buildActivity(MusicVPhotoHomeActivity.class).setup().get();
        RecyclerView counts = album.findViewById(R.id.numRecyclerView);
        waitFor(() -> items(counts) > 0);
        row(counts, 0).performClick();
        album.findViewById(R.id.saveview).performClick();
        SvgePriviewActivity edit = next(album, SvgePriviewActivity.class);
        // This template is landscape and is shown in its own view.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.landscapesvgaViewLayout).getVisibility());
        fill(edit, 1, 2);
        music(edit, tune);

        File video = new File(render(edit).getIntent().getStringExtra("intentkey_value"));
        // The landscape output is 1080x600.
        assertEquals("video,1080,600\naudio", streams(video));
        assertEquals(40 / 15.0, duration(video), 0.1);
        // The audio stream lasts as long as the video, so the 1 s tune was repeated up to the end.
        assertEquals(duration(video), Double.parseDouble(run("ffprobe", "-v", "error", "-select_streams", "a",
                "-show_entries", "stream=duration", "-of", "csv=p=0", video.getPath())), 0.1);
        // The green photo shows at (270, 300) of the frame at 2 s.
        ClipFilterEditTest.assertColour(new int[]{0, 128, 0}, ClipFilterEditTest.rgb(video, 2, 270, 300));
        assertEquals(streams(video), streams(draft()));
    }
}
