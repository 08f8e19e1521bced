/*
 * Robolectric tests for three video screens: the player opened from the draft list, the
 * device-video list reached from VideoOnlineActivity, and the picker's own-videos tab. MediaRows
 * answers media-store queries from a static list of paths that the app's inserts and deletes
 * change. setUp empties that list, registers the provider and resets FileProvider's cached roots,
 * so each test starts with no rows and fresh share URIs. Each test checks files on disk,
 * MediaRows.paths, toasts and the intents the screens start. The helpers shared and choose read a
 * started share chooser and tap a list-dialog item.
 */
package com.zenravio.navku;

import static com.zenravio.navku.DraftsTest.confirm;
import static com.zenravio.navku.DraftsTest.draftRow;
import static com.zenravio.navku.DraftsTest.drafts;
import static com.zenravio.navku.DraftsTest.idle;
import static com.zenravio.navku.DraftsTest.menu;
import static com.zenravio.navku.DraftsTest.next;
import static com.zenravio.navku.DraftsTest.row;
import static com.zenravio.navku.DraftsTest.video;
import static com.zenravio.navku.DraftsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.LoacalVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.PickerVideoMainActivity;
import com.zenravio.navku.activity.RegActivity;
import com.zenravio.navku.activity.VideoOnlineActivity;
import com.zenravio.navku.activity.editvideo.DarftFileActivity;
import com.zenravio.navku.activity.fragment.CacheVideoFragment;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The made video's player (share, save to Movies) and the device's videos (list, share, delete). */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {

    /** Robolectric has no media store: this one holds the video rows by path, as the app inserts and deletes them. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static, so the app's resolver and the test see one list; row i is given _ID i + 1, and
         * setUp must clear it between tests.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection, selection, arguments and sort order are ignored: every query gets the
            // same five columns.
            String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DISPLAY_NAME};
            MatrixCursor c = new MatrixCursor(columns);
            // A thumbnails URI gets an empty cursor; any other URI gets one row per path in list
            // order, e.g. [".../Movies/one.mp4"] gives (1, ".../Movies/one.mp4", "one.mp4",
            // "video/mp4", "one.mp4").
            for (int i = 0; i < paths.size() && !uri.getPath().contains("thumbnails"); i++) {
                String name = new File(paths.get(i)).getName();
                c.addRow(new Object[]{i + 1, paths.get(i), name, "video/mp4", name});
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.Video.Media.DATA));
            // The new row's id is the list size after adding, so the first insert into an empty
            // list returns id 1, the same _ID query gives that row.
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The path must be the first selection argument; only the first equal entry is
            // removed, and the count is 1 or 0. Null args would throw.
            return paths.remove(args[0]) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report no rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }
    }

    @Before
    public void setUp() throws Exception {
        MediaRows.paths.clear();
        // Registering under MediaStore.AUTHORITY sends the app's MediaStore URIs to MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        // As on a device: external storage holds the public folders, and FileProvider's roots are
        // this test's folders, not those an earlier test's sandbox cached.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile().toPath());
        // The static map is reached by reflection (null receiver, as the field is static) and
        // emptied.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The size of the file that a share chooser started by the activity offers, found through its content URI. */
    static long shared(Activity from) {
        // Robolectric's queue of started activities is consumed here, so each call checks the next
        // start. The first one must be the chooser.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent carries the
        // content URI in EXTRA_STREAM.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenravio.video.fileprovider", uri.getAuthority());
        // FileProvider answers OpenableColumns.SIZE with the file's length, which the tests
        // compare with File.length(); an empty cursor fails the assertion.
        try (Cursor c = from.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            assertTrue(c.moveToFirst());
            return c.getLong(0);
        }
    }

    /**
     * Taps item index item of the latest AlertDialog's list, then idles so the click's main-thread
     * work runs. In these tests index 1 shares and index 2 deletes.
     */
    static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    @Test
    public void theMadeVideosPlayerSharesItAndSavesItToMovies() throws Exception {
        File made = video(new File(drafts(), "made.mp4"), "red", 160, 120, 1);
        MainActivity main = menu();
        // view_index_5 opens the draft list.
        main.findViewById(R.id.view_index_5).performClick();
        DarftFileActivity draftList = next(main, DarftFileActivity.class);
        RecyclerView list = draftList.findViewById(R.id.mRecyclerView);
        // The list is expected to hold one row, as made.mp4 is the only draft.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        draftRow(list, made).findViewById(R.id.imageView).performClick();
        DisplayVideoActivity player = next(draftList, DisplayVideoActivity.class);
        // The player plays the draft file by its path.
        assertEquals(made.getPath(), shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoPath());

        // onclick_1View shares the file; the offered URI must resolve to a file as long as the
        // draft.
        player.findViewById(R.id.onclick_1View).performClick();
        assertEquals(made.length(), shared(player));
        // onclick_2View copies the draft to Movies, keeps the original, inserts only the copy's
        // path, shows the save toast and closes the player.
        player.findViewById(R.id.onclick_2View).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "made.mp4");
        assertEquals(made.length(), saved.length());
        assertTrue(made.exists());
        assertEquals(List.of(saved.getPath()), MediaRows.paths);
        assertEquals(player.getString(R.string.avk_key_save_str_1), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void theDevicesVideosAreListedSharedAndDeleted() throws Exception {
        TestBackend.start();
        File one = video(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "one.mp4"), "red", 160, 120, 1);
        File two = video(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "two.mp4"), "blue", 160, 120, 1);
        // Rows are added directly, in this order, so one gets _ID 1 and two gets _ID 2.
        MediaRows.paths.add(one.getPath());
        MediaRows.paths.add(two.getPath());
        VideoOnlineActivity online = Robolectric.buildActivity(VideoOnlineActivity.class).setup().get();
        online.findViewById(R.id.next).performClick();
        LoacalVideoActivity screen = next(online, LoacalVideoActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView_content);
        // The list must reach one data item per MediaRows path.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);

        // Publishing a video asks a signed-out user to sign in first.
        row(list, 1).performClick();
        // Row 1 holds two.mp4, as the share below shows.
        assertEquals(RegActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Long press, item 1: the shared file must be two.mp4.
        row(list, 1).performLongClick();
        choose(1);
        assertEquals(two.length(), shared(screen));
        // Long press, item 2, then the confirm dialog: the file, its MediaRows path and its
        // adapter item must all go, and one stays.
        row(list, 1).performLongClick();
        choose(2);
        confirm();
        assertFalse(two.exists());
        assertEquals(List.of(one.getPath()), MediaRows.paths);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void thePickersOwnVideosTabReturnsTheTappedDeviceVideo() throws Exception {
        File one = video(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "one.mp4"), "red", 160, 120, 1);
        MediaRows.paths.add(one.getPath());
        MainActivity main = menu();
        // view_index_4 opens the video picker; the one-slot array receives its start-for-result
        // request.
        main.findViewById(R.id.view_index_4).performClick();
        PickerVideoMainActivity picker = VideoPickerTest.picker(main, new ShadowActivity.IntentForResult[1]);
        // view_index_2 switches to the tab holding CacheVideoFragment; idling lets the tab load.
        picker.findViewById(R.id.view_index_2).performClick();
        idle();
        RecyclerView mine = VideoPickerTest.list(picker, CacheVideoFragment.class);
        // The VideoView next to the list, in the same parent, previews the first video.
        assertEquals(one.getPath(), shadowOf((VideoView) ((View) mine.getParent()).findViewById(R.id.videoView)).getVideoPath());
        // A long press offers the video's actions: sharing it offers its file.
        row(mine, 0).performLongClick();
        choose(1);
        assertEquals(one.length(), shared(picker));
        // Tapping the row finishes the picker with the path in intentkey_value and 0 in
        // intentkey_value_j.
        row(mine, 0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(one.getPath(), shadowOf(picker).getResultIntent().getStringExtra("intentkey_value"));
        assertEquals(0, shadowOf(picker).getResultIntent().getIntExtra("intentkey_value_j", -1));
    }
}
