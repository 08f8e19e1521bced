/*
 * Drives the drafts screen end to end under Robolectric. Real short videos are written into the
 * app's drafts folder with ffmpeg, and the app is launched through its welcome screen to the main
 * screen's Menu tab, from which the drafts screen is opened. The helpers pump the main looper so
 * background work and posted UI updates land before assertions. next() turns the last started
 * intent into a live activity, so each screen follows from a click on the one before. The single
 * test plays one draft, deletes two checked ones after confirmation, then removes the last by long
 * press and follows the empty view onward.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.MusicPhotoHomeActivity;
import com.zenravio.navku.activity.WelComeActivity;
import com.zenravio.navku.activity.editvideo.DarftFileActivity;
import com.zenravio.navku.activity.editvideo.adapter.DarftFileBean;
import com.zenravio.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Menu tab, drafts: the drafts folder's videos are listed, one plays, the checked ones are removed. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {

    /**
     * Runs only the tasks already due on the main looper; anything posted with a delay stays
     * queued, which is why waitFor and row advance the clock instead.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done, for up to a minute (HTTP and ffmpeg run in the background). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 1200 rounds of a 50 ms sleep give the one-minute ceiling; the real sleep lets background
        // threads finish, while idleFor moves the Robolectric clock 20 ms so their posted results
        // and short delays run.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checking once more after the loop makes a timeout fail here rather than letting the test
        // go on with partial data.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs an external command and returns its combined stdout and stderr, trimmed; a non-zero
     * exit fails the test with that output as the message, so ffmpeg errors show up directly.
     */
    static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a process that writes a lot cannot
        // block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** A w x h, 15 fps video of one colour with a tone, made by ffmpeg. */
    static File video(File file, String color, int w, int h, double seconds) throws Exception {
        // Creates the drafts folder if it does not exist yet, so that ffmpeg has a directory to
        // write into.
        file.getParentFile().mkdirs();
        // Two lavfi inputs, a solid colour frame source and a 330 Hz sine, are encoded as H.264
        // and AAC; -t caps the length and -shortest ends at the shorter stream, so seconds = 1
        // gives a file of about one second.
        run("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=" + color + ":s=" + w + "x" + h + ":r=15",
                "-f", "lavfi", "-i", "sine=frequency=330", "-t", String.valueOf(seconds), "-c:v", "libx264",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    static double duration(File video) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()));
    }

    /**
     * The path is resolved through AKuApp from the application context, so the files written here
     * are in the folder the drafts screen reads.
     */
    static File drafts() {
        return new File(AKuApp.getDarftVideDir(RuntimeEnvironment.getApplication()));
    }

    /** The app from its launcher, with the Menu tab open and the media permissions granted. */
    static MainActivity menu() throws Exception {
        // An empty temporary file's path is stored under lac_mp4_1 before any activity starts, so
        // the value is already present when the screens set up.
        File base = File.createTempFile("base", ".mp4");
        Sharedpreference.getinitstance(RuntimeEnvironment.getApplication()).setstring("lac_mp4_1", base.getPath());
        // Permissions are granted before launch so the screens find AKuApp.mustPermissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AKuApp.mustPermissions);
        Activity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // MainActivity is built from the intent the welcome screen actually started, so any extras
        // it passes are kept.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        // btn_set switches to the Menu tab; idle lets the switch complete before callers look for
        // its views.
        main.findViewById(R.id.btn_set).performClick();
        idle();
        return main;
    }

    /** Starts the activity that from started last, which must be of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing the class name first gives a clear failure message when a click opened a
        // different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // Scrolling makes the RecyclerView bind the row, and advancing the looper 20 ms lets the
        // layout pass run so a view holder exists for that position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list of drafts that shows the file. */
    static View draftRow(RecyclerView list, File file) {
        // The file is looked up in the adapter's data instead of assuming an order; each element
        // is cast to DarftFileBean and compared with File.equals, which compares paths.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((DarftFileBean) data.get(i)).file.equals(file)) return row(list, i);
        }
        throw new AssertionError("not listed: " + file);
    }

    /**
     * Clicks the positive button of the most recent dialog, so it must be called right after the
     * action that shows one.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void draftsAreListedOnePlaysAndTheCheckedOnesAreRemoved() throws Exception {
        // Three one-second 160x120 drafts in distinct colours, so each file can be told apart by
        // name in the list.
        File red = video(new File(drafts(), "red.mp4"), "red", 160, 120, 1);
        File green = video(new File(drafts(), "green.mp4"), "green", 160, 120, 1);
        File blue = video(new File(drafts(), "blue.mp4"), "blue", 160, 120, 1);
        MainActivity main = menu();
        main.findViewById(R.id.view_index_5).performClick();
        DarftFileActivity screen = next(main, DarftFileActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The list is filled off the main thread, so the test waits until all three drafts are in
        // the adapter.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);

        // Tapping a thumbnail opens the player; the VideoView's shadow records the path it was
        // given.
        draftRow(list, green).findViewById(R.id.imageView).performClick();
        DisplayVideoActivity player = next(screen, DisplayVideoActivity.class);
        assertEquals(green.getPath(), shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoPath());

        View delete = screen.findViewById(R.id.next);
        // The delete button stays hidden while no row is checked.
        assertEquals(View.GONE, delete.getVisibility());
        // Blue is clicked twice so its box ends unchecked, leaving red and green checked; the
        // delete must then remove exactly those two files.
        draftRow(list, red).findViewById(R.id.checkbox).performClick();
        draftRow(list, blue).findViewById(R.id.checkbox).performClick();
        draftRow(list, blue).findViewById(R.id.checkbox).performClick();
        draftRow(list, green).findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        confirm();
        assertFalse(red.exists());
        assertFalse(green.exists());
        assertTrue(blue.exists());
        // Only blue is left in the adapter, and with nothing checked the delete button hides
        // again.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals(View.GONE, delete.getVisibility());

        // A long press removes that one draft after its own confirmation.
        draftRow(list, blue).findViewById(R.id.imageView).performLongClick();
        confirm();
        assertFalse(blue.exists());
        // Rebinding after the last removal lets position 0 show the empty layout, whose emptyView
        // click must start MusicPhotoHomeActivity.
        list.getAdapter().notifyDataSetChanged();
        row(list, 0).findViewById(R.id.emptyView).performClick();
        assertEquals(MusicPhotoHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
