/*
 * One Robolectric test goes from the main menu through the server's opening-clip list and a clip's
 * detail screen to the draft picker, then joins the clips. Saving before a video is chosen only
 * shows a toast. The join is started after the clip's proxy reports a local file. The result must
 * be about 4 s long, show the user's red frames first and the clip later, and be kept as the one
 * new draft.
 */
package com.zenravio.navku;

import static com.zenravio.navku.ClipFilterEditTest.assertColour;
import static com.zenravio.navku.ClipFilterEditTest.rgb;
import static com.zenravio.navku.DraftsTest.draftRow;
import static com.zenravio.navku.DraftsTest.drafts;
import static com.zenravio.navku.DraftsTest.duration;
import static com.zenravio.navku.DraftsTest.menu;
import static com.zenravio.navku.DraftsTest.next;
import static com.zenravio.navku.DraftsTest.row;
import static com.zenravio.navku.DraftsTest.video;
import static com.zenravio.navku.DraftsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.PickerVideoMainActivity;
import com.zenravio.navku.activity.editvideo.VideoStartInfoActivity;
import com.zenravio.navku.activity.editvideo.VideoStartResActivity;
import com.zenravio.navku.activity.fragment.DarftFragment;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Opening clips: the server's list, and the chosen clip joined with the user's video into drafts. */
@RunWith(RobolectricTestRunner.class)
public class OpeningClipTest {

    @Test
    public void theChosenOpeningClipIsJoinedWithTheUsersVideo() throws Exception {
        // The backend serves the opening-clip list.
        TestBackend.start();
        File mine = video(new File(drafts(), "mine.mp4"), "red", 360, 640, 2);
        MainActivity main = menu();
        main.findViewById(R.id.view_index_1).performClick();
        VideoStartResActivity list = next(main, VideoStartResActivity.class);
        RecyclerView clips = list.findViewById(R.id.mRecyclerView);
        // First the test waits for any data, then exactly 4 clips must be listed, "Countdown"
        // first.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) clips.getAdapter()).getData().size() > 0);
        assertEquals(4, ((BaseQuickAdapter<?, ?>) clips.getAdapter()).getData().size());
        assertEquals("Countdown", ((TextView) row(clips, 0).findViewById(R.id.textView1)).getText().toString());

        row(clips, 0).performClick();
        VideoStartInfoActivity info = next(list, VideoStartInfoActivity.class);
        // The detail screen gets the clip as a JCbean extra and plays its path.
        String clip = ((JCbean) info.getIntent().getSerializableExtra("intentkey_value")).path;
        assertEquals(clip, shadowOf((VideoView) info.findViewById(R.id.videoview)).getVideoPath());
        // Saving with no video chosen only shows the check toast.
        info.findViewById(R.id.saveview).performClick();
        assertEquals(info.getString(R.string.avk_key_frist_check_video), ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.PhotoView).performClick();
        // VideoPickerTest.picker stores the start-for-result request here, so the picker's result
        // can be delivered to the detail screen.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        PickerVideoMainActivity picker = VideoPickerTest.picker(info, request);
        RecyclerView mineList = VideoPickerTest.list(picker, DarftFragment.class);
        waitFor(() -> mineList.getAdapter().getItemCount() > 0);
        draftRow(mineList, mine).findViewById(R.id.imageView).performClick();
        // The picker's result code and intent are handed back by hand, as Robolectric does not
        // return them itself.
        shadowOf(info).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        info.findViewById(R.id.endView).performClick();

        // Robolectric reads no media: the rotation of the user's converted video is given as Android reads it.
        ShadowMediaMetadataRetriever.addMetadata(AKuApp.getCacheVideoDir(info) + "/mine.mp4.mp4",
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // The proxy URL starts with "file:" once the clip is cached locally; the join needs that
        // before saving.
        waitFor(() -> AKuApp.getProxy(info).getProxyUrl(clip).startsWith("file:"));
        // Earlier starts are dropped, so the next started activity is the one saving opens.
        shadowOf(info).clearNextStartedActivities();
        info.findViewById(R.id.saveview).performClick();
        waitFor(info::isFinishing);
        Intent shown = shadowOf(info).getNextStartedActivity();
        assertEquals(DisplayVideoActivity.class.getName(), shown.getComponent().getClassName());
        File joined = new File(shown.getStringExtra("intentkey_value"));
        // The joined video must last 4 s, give or take 0.2 s.
        assertEquals(4.0, duration(joined), 0.2);
        // The user's (red) video first, then the opening clip (ffmpeg's test pattern).
        assertColour(new int[]{254, 0, 0}, rgb(joined, 0.5, 180, 320));
        // At 3 s the pixel at (180, 320) must no longer be pure red: its green or blue is above
        // 60.
        int[] later = rgb(joined, 3, 180, 320);
        assertTrue(Arrays.toString(later), later[1] > 60 || later[2] > 60);
        // Besides mine.mp4, drafts must hold one file, as large as the video shown.
        File[] kept = drafts().listFiles((dir, name) -> !name.equals("mine.mp4"));
        assertEquals(1, kept.length);
        assertEquals(joined.length(), kept[0].length());
    }
}
