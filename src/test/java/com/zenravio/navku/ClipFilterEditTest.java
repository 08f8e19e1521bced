/*
 * Tests the clip, filter and edit screens, each opened through the Menu tab's video picker. Each
 * test checks that the finished video lands in the drafts folder and is handed to
 * DisplayVideoActivity. Source videos are generated with ffmpeg. Results are checked by length and
 * by sampling single pixels through an ffmpeg process, within 16 per colour channel. Robolectric
 * plays no media, so the test reports preparation and durations to the players by hand.
 */
package com.zenravio.navku;

import static com.zenravio.navku.DraftsTest.drafts;
import static com.zenravio.navku.DraftsTest.duration;
import static com.zenravio.navku.DraftsTest.row;
import static com.zenravio.navku.DraftsTest.run;
import static com.zenravio.navku.DraftsTest.video;
import static com.zenravio.navku.DraftsTest.waitFor;
import static com.zenravio.navku.VideoPickerTest.pickFromMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.editvideo.VideoClipActivity;
import com.zenravio.navku.activity.editvideo.VideoFilterActivity;
import com.zenravio.navku.activity.editvideo.fragment.FilterFragment;
import com.zenravio.navku.activity.editvideo.fragment.SpecialEffectsFragment;
import com.zenravio.navku.activity.editvideo.fragment.TxtPngFragment;
import com.zenravio.navku.editVideo.VideoEditActivity;
import com.zenravio.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** Clip, filter and edit, each from the Menu tab through the picker, each keeping its result in drafts. */
@RunWith(RobolectricTestRunner.class)
public class ClipFilterEditTest {

    /** The colour (r, g, b) of one pixel of the frame at t seconds. */
    static int[] rgb(File video, double t, int x, int y) throws Exception {
        // ffmpeg seeks to t, decodes one frame, converts it to rgb24 and crops a 1x1 box at (x,
        // y), writing three raw bytes to stdout; for example, x 80 and y 60 is the centre pixel of
        // a 160x120 frame.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-ss", String.valueOf(t), "-i", video.getPath(),
                "-frames:v", "1", "-vf", "format=rgb24,crop=1:1:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24", "pipe:1").start();
        byte[] b = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // Java bytes are signed, so & 255 maps each one to 0..255; for example, byte -2 becomes
        // 254.
        return new int[]{b[0] & 255, b[1] & 255, b[2] & 255};
    }

    static void assertColour(int[] expected, int[] actual) {
        for (int i = 0; i < 3; i++) {
            // Each channel may differ by up to 16 to absorb encoding error; if any channel is
            // further off, assertArrayEquals fails and shows both colours. For example, 100
            // against 110 passes, while 100 against 120 fails.
            if (Math.abs(expected[i] - actual[i]) > 16) assertArrayEquals(expected, actual);
        }
    }

    /** The made video that the finished screen handed to the player. */
    static File result(Activity screen) throws InterruptedException {
        // The finished screen closes itself; the activity it last started must be the player, and
        // the made video's path comes from extra intentkey_value.
        waitFor(screen::isFinishing);
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(DisplayVideoActivity.class.getName(), shown.getComponent().getClassName());
        File made = new File(shown.getStringExtra("intentkey_value"));
        assertEquals(drafts(), made.getParentFile());
        return made;
    }

    static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Finds the page among the attached fragments by its type and returns its
            // mRecyclerView; if no such page is attached, it throws AssertionError.
            if (page.isInstance(f)) return f.getView().findViewById(R.id.mRecyclerView);
        }
        throw new AssertionError("no page " + page);
    }

    @Test
    public void theClipScreenCutsTheMarkedSpan() throws Exception {
        File source = video(new File(drafts(), "source.mp4"), "red", 160, 120, 3);
        VideoClipActivity clip = Robolectric.buildActivity(VideoClipActivity.class, pickFromMenu(R.id.view_index_2, source)).setup().get();
        VideoView player = clip.findViewById(R.id.player_view_mp);
        assertEquals(source.getPath(), shadowOf(player).getVideoPath());
        // Robolectric plays nothing: the player reports the video prepared with its length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(source.getPath());
        mp.prepare();
        // Calling the VideoView's prepared listener with a 3000 ms player gives the screen the
        // video length, from which it builds 10 thumbnails, one per 0.3 s.
        shadowOf(player).getOnPreparedListener().onPrepared(mp);
        RecyclerView thumbs = clip.findViewById(R.id.recyclerview);
        assertEquals(10, thumbs.getAdapter().getItemCount());

        row(thumbs, 3).performClick();
        clip.findViewById(R.id.frame_left).performClick();
        row(thumbs, 6).performClick();
        clip.findViewById(R.id.frame_right).performClick();
        // Left at row 3 and right at row 6 mark 0.9 s to 1.8 s; the clip button refuses this span
        // with the cut-time error toast.
        assertEquals("00:00.9 - 00:01.8", ((TextView) clip.findViewById(R.id.tv_start_time)).getText().toString());
        clip.findViewById(R.id.tv_clip).performClick();
        assertEquals(clip.getString(R.string.avk_key_cut_time_error), ShadowToast.getTextOfLatestToast());

        // Moving the right mark to row 8 gives 0.9 s to 2.4 s, so the cut video must last about
        // 1.5 s, within 0.15 s.
        row(thumbs, 8).performClick();
        clip.findViewById(R.id.frame_right).performClick();
        clip.findViewById(R.id.tv_clip).performClick();
        assertEquals(1.5, duration(result(clip)), 0.15);
    }

    @Test
    public void theFilterScreenRendersTheChosenFilter() throws Exception {
        File source = video(new File(drafts(), "source.mp4"), "red", 160, 120, 1);
        VideoFilterActivity screen = Robolectric.buildActivity(VideoFilterActivity.class, pickFromMenu(R.id.view_index_3, source)).setup().get();
        assertEquals(source.getPath(), shadowOf((VideoView) screen.findViewById(R.id.video_preview)).getVideoPath());
        RecyclerView filters = list(screen, FilterFragment.class);
        // The filter list has 11 entries; row 7 titles the screen 怀旧, and its colour effect is
        // checked below.
        assertEquals(11, filters.getAdapter().getItemCount());
        row(filters, 7).performClick();
        assertEquals("怀旧", ((TextView) screen.findViewById(R.id.titleView)).getText().toString());
        screen.findViewById(R.id.next).performClick();
        File made = result(screen);
        // Filtering keeps the source's 1 s length.
        assertEquals(1.0, duration(made), 0.15);
        // Red through the old-photo (sepia) matrix: 255 x (0.393, 0.349, 0.272).
        assertColour(new int[]{100, 89, 69}, rgb(made, 0.5, 80, 60));
    }

    @Test
    public void theEditScreenRendersTheSpanWithTheChosenEffectAndTextPicture() throws Exception {
        TestBackend.start();
        File source = new File(drafts(), "source.mp4");
        source.getParentFile().mkdirs();
        // A 320x240, 15 fps, 3 s source with a red left half and a blue right half, so the
        // effect's layout shows up in the pixel samples.
        run("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=320x240:r=15:d=3",
                "-vf", "drawbox=x=160:y=0:w=160:h=240:color=blue:t=fill", "-pix_fmt", "yuv420p", source.getPath());
        Intent open = pickFromMenu(R.id.view_index_4, source);
        assertEquals(source.getPath(), open.getStringExtra("VideoFilePath"));
        VideoEditActivity screen = Robolectric.buildActivity(VideoEditActivity.class, open).setup().get();
        VideoView preview = screen.findViewById(R.id.video_preview);
        assertEquals(source.getPath(), shadowOf(preview).getVideoPath());
        // The shadow VideoView is told the video lasts 3000 ms. Seeking to 500 before tapping the
        // start-time row, then to 2500 before tapping the end-time row, marks a 2 s span.
        shadowOf(preview).setDuration(3000);
        preview.seekTo(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((View) screen.findViewById(R.id.tv_start_time).getParent()).performClick();
        preview.seekTo(2500);
        ((View) screen.findViewById(R.id.tv_end_time).getParent()).performClick();

        // Effect row 7 is the four-way split that the samples below check.
        row(list(screen, SpecialEffectsFragment.class), 7).performClick();
        RecyclerView texts = list(screen, TxtPngFragment.class);
        waitFor(() -> texts.getAdapter().getItemCount() > 0);
        row(texts, 0).performClick();
        // Choosing the text picture is confirmed only by the text-ok toast, so the test waits for
        // that toast before tapping next.
        waitFor(() -> screen.getString(R.string.avk_key_video_text_ok).equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.next).performClick();
        File made = result(screen);
        // The span marked from 0.5 s to 2.5 s gives a 2.0 s result, within 0.15 s.
        assertEquals(2.0, duration(made), 0.15);
        // Four-way split: the top left quarter holds the whole picture, red then blue.
        assertColour(new int[]{254, 0, 0}, rgb(made, 1, 40, 60));
        // x 40 and x 120 of row 60 fall in the left and right halves of a 160-pixel-wide quarter,
        // which must hold the red and blue halves of the source.
        assertColour(new int[]{0, 0, 254}, rgb(made, 1, 120, 60));
        // The first text picture (a dark red card) at the bottom centre.
        assertColour(new int[]{153, 46, 46}, rgb(made, 1, 92, 176));
    }
}
