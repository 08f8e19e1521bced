/*
 * Checks that the video picker lists the drafts made with DraftsTest helpers and returns the
 * chosen one to MainActivity's Menu tab. Robolectric does not deliver activity results, so each
 * test hands the picker's result code and intent to the caller with receiveResult and then checks
 * what the caller starts. picker and pickFromMenu are static and package-visible so that other
 * tests can reuse the flow. A one-element array carries the picker's request out, because
 * receiveResult must be given the original intent.
 */
package com.zenravio.navku;

import static com.zenravio.navku.DraftsTest.draftRow;
import static com.zenravio.navku.DraftsTest.drafts;
import static com.zenravio.navku.DraftsTest.idle;
import static com.zenravio.navku.DraftsTest.menu;
import static com.zenravio.navku.DraftsTest.next;
import static com.zenravio.navku.DraftsTest.video;
import static com.zenravio.navku.DraftsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.PickerVideoMainActivity;
import com.zenravio.navku.activity.editvideo.VideoClipActivity;
import com.zenravio.navku.activity.fragment.DarftFragment;
import com.zenravio.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The video picker: it offers the drafts and hands the chosen one's path back to the Menu tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoPickerTest {

    /** The picker started for a result by the given activity (after a tap there). */
    static PickerVideoMainActivity picker(Activity caller, ShadowActivity.IntentForResult[] request) {
        // Fails unless the caller's last for-result start targets the picker; request[0] keeps it,
        // so the result can be matched to this request later.
        request[0] = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PickerVideoMainActivity.class.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(PickerVideoMainActivity.class, request[0].intent).setup().get();
    }

    static RecyclerView list(PickerVideoMainActivity picker, Class<? extends Fragment> tab) {
        // The tab is found by fragment class; if no attached fragment matches, an AssertionError
        // names the tab instead of a later null pointer.
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recyclerView_content);
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Menu row -> picker -> the draft tapped -> what the Menu tab opens with it. */
    static Intent pickFromMenu(int menuRow, File draft) throws Exception {
        MainActivity main = menu();
        main.findViewById(menuRow).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        PickerVideoMainActivity picker = picker(main, request);
        RecyclerView drafts = list(picker, DarftFragment.class);
        // Drafts are listed by the tab itself, so the test waits for at least one row.
        waitFor(() -> drafts.getAdapter().getItemCount() > 0);
        // Tapping a draft's image chooses it at once and closes the picker, as asserted next.
        draftRow(drafts, draft).findViewById(R.id.imageView).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets MainActivity finish handling the result, so any screen it starts is queued.
        idle();
        // Null means the Menu tab opened nothing with the result.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theTappedDraftGoesBackToTheMenuWhichOpensTheClipScreenWithIt() throws Exception {
        video(new File(drafts(), "one.mp4"), "red", 160, 120, 1);
        File two = video(new File(drafts(), "two.mp4"), "blue", 160, 120, 1);
        // Two drafts make sure the tapped one, not merely the only one, is returned; view_index_2
        // is the Menu row that leads to the clip screen.
        Intent opened = pickFromMenu(R.id.view_index_2, two);
        assertEquals(VideoClipActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(two.getPath(), opened.getStringExtra("video_path"));
    }

    @Test
    public void aPreviewedDraftIsUsedOnlyOnceConfirmedAndBackReturnsNothing() throws Exception {
        File one = video(new File(drafts(), "one.mp4"), "red", 160, 120, 1);
        MainActivity main = menu();
        main.findViewById(R.id.view_index_3).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        PickerVideoMainActivity picker = picker(main, request);
        RecyclerView drafts = list(picker, DarftFragment.class);
        waitFor(() -> drafts.getAdapter().getItemCount() > 0);

        // The checkmark opens a preview for a result instead of choosing the draft outright.
        draftRow(drafts, one).findViewById(R.id.checkmark).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(picker).getNextStartedActivityForResult();
        DisplayVideoActivity display = Robolectric.buildActivity(DisplayVideoActivity.class, preview.intent).setup().get();
        assertEquals(View.GONE, display.findViewById(R.id.onclick_1View).getVisibility());
        // onclick_3View confirms the preview; its result, handed to the picker, makes the picker
        // finish with RESULT_OK and the path under "intentkey_value".
        display.findViewById(R.id.onclick_3View).performClick();
        shadowOf(picker).receiveResult(preview.intent, shadowOf(display).getResultCode(), shadowOf(display).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(one.getPath(), shadowOf(picker).getResultIntent().getStringExtra("intentkey_value"));

        // Leaving a second picker by its back button gives no result, so nothing opens.
        main.findViewById(R.id.view_index_3).performClick();
        PickerVideoMainActivity again = picker(main, request);
        // The back button finishes the second picker without setting a result.
        again.findViewById(R.id.backView).performClick();
        // Empties the Menu's queue of started screens, so the null check below sees only what the
        // returned result caused.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(request[0].intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
