/*
 * Robolectric tests of template search, opened from the Home tab's more button: the default key
 * and its first page, loading the next page, key checks, a new search, and the empty view when the
 * network is down. HomeListTest's setup, run before each test, gives these screens the state they
 * start from. A result is opened through ResInfoActivity to check its labels and to reach the
 * template editor with the chosen template in its intent.
 */
package com.zenravio.navku;

import static com.zenravio.navku.HomeListTest.items;
import static com.zenravio.navku.HomeListTest.row;
import static com.zenravio.navku.HomeListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.ResInfoActivity;
import com.zenravio.navku.activity.SearchResActivity;
import com.zenravio.navku.activity.SvgePriviewActivity;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Template search from the Home tab's "more": default key, results, paging, the template screen. */
@RunWith(RobolectricTestRunner.class)
public class TemplateSearchTest {

    @Before
    public void setUp() throws Exception {
        new HomeListTest().setUp();
    }

    /**
     * Starts from the launcher, taps more, checks the intent it fires and builds the search screen
     * from it.
     */
    private static SearchResActivity openSearch() {
        MainActivity main = HomeListTest.startFromLauncher();
        main.findViewById(R.id.more).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResActivity.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResActivity.class, search).setup().get();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void searchLoadsItsKeyAndPagedResultsAndOpensATemplate() throws Exception {
        SearchResActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.recyclerView_content);
        // The first page holds 20 results; scrolling to its last item loads the next page, which
        // adds one more for 21 in all, after which loading more is switched off.
        waitFor(() -> items(list) == 20);
        assertEquals("Search: Birthday", text(search.findViewById(R.id.sreachKey)));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> items(list) == 21);
        assertFalse(adapter.isLoadMoreEnable());

        row(list, 0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(ResInfoActivity.class.getName(), open.getComponent().getClassName());
        ResInfoActivity info = Robolectric.buildActivity(ResInfoActivity.class, open).setup().get();
        // These labels are the first result's use count, photo count, text count and music name.
        assertEquals("Used 7919 times", text(info.findViewById(R.id.iv_hot_view)));
        assertEquals("2 photos", text(info.findViewById(R.id.iv_img_view)));
        assertEquals("1 texts", text(info.findViewById(R.id.iv_txt_view)));
        assertEquals("calm_tune", text(info.findViewById(R.id.iv_music_view)));
        SVGAImageView preview = info.findViewById(R.id.svgaView);
        // The preview counts as loaded once its drawable is an SVGADrawable.
        waitFor(() -> preview.getDrawable() instanceof SVGADrawable);

        info.findViewById(R.id.saveview).performClick();
        Intent make = shadowOf(info).getNextStartedActivity();
        assertEquals(SvgePriviewActivity.class.getName(), make.getComponent().getClassName());
        // The template reaches the editor as a serializable SvgaResBean under intentkey_mark.
        assertEquals("Bright Birthday 1", ((SvgaResBean) make.getSerializableExtra("intentkey_mark")).imgname);
    }

    @Test
    public void keysAreCheckedAndAFailedSearchShowsTheEmptyView() throws Exception {
        SearchResActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.recyclerView_content);
        waitFor(() -> items(list) == 20);
        EditText key = search.findViewById(R.id.input_key);
        View submit = search.findViewById(R.id.submit_sreach);

        // An empty key and an over-long one are both refused with a toast, and the list keeps its
        // 20 results.
        submit.performClick();
        assertEquals("Please enter a key word", ShadowToast.getTextOfLatestToast());
        key.setText("a key far too long");
        submit.performClick();
        assertEquals("The key word is too long", ShadowToast.getTextOfLatestToast());
        assertEquals(20, items(list));

        // A valid key replaces the list with its 4 results and shows the key at the end of the key
        // label.
        key.setText("travel");
        submit.performClick();
        waitFor(() -> items(list) == 4);
        assertTrue(text(search.findViewById(R.id.sreachKey)).endsWith(" travel"));

        // With the network down, a search on a fresh screen ends with no rows and the empty view
        // shown.
        HomeListTest.networkDown();
        SearchResActivity offline = openSearch();
        ((EditText) offline.findViewById(R.id.input_key)).setText("love");
        offline.findViewById(R.id.submit_sreach).performClick();
        waitFor(() -> offline.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(0, items(offline.findViewById(R.id.recyclerView_content)));
    }
}
