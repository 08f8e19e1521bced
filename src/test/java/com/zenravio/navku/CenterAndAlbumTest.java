/*
 * Tests the Center tab and the music photo album screens under Robolectric, reusing HomeListTest's
 * setup, launcher start, polling and row helpers. One test pages the hot template list, cuts the
 * network mid-paging, and checks that the failed page is fetched again only after a tap on the
 * load-more row. The others open the portrait album from the Center banner and the landscape album
 * directly. They pick a photo count and a direction, then check the template sent to
 * SvgePriviewActivity, including a second landscape opening while offline.
 */
package com.zenravio.navku;

import static com.zenravio.navku.HomeListTest.items;
import static com.zenravio.navku.HomeListTest.row;
import static com.zenravio.navku.HomeListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.MusicPhotoHomeActivity;
import com.zenravio.navku.activity.MusicVPhotoHomeActivity;
import com.zenravio.navku.activity.ResInfoActivity;
import com.zenravio.navku.activity.SvgePriviewActivity;
import com.zenravio.navku.activity.fragment.CenterFragment;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Center tab's hot templates, and the music photo albums its banner and the Home banner open. */
@RunWith(RobolectricTestRunner.class)
public class CenterAndAlbumTest {

    @Before
    public void setUp() throws Exception {
        // Runs HomeListTest's setUp on a fresh instance, so these tests start from the same
        // prepared state as the home list tests.
        new HomeListTest().setUp();
    }

    private static View openCenter(MainActivity main) throws InterruptedException {
        // Switches to the Center tab and lets queued work run through HomeListTest.run(50) before
        // the fragment's view is looked up.
        main.findViewById(R.id.btn_made).performClick();
        HomeListTest.run(50);
        return HomeListTest.fragmentView(main, CenterFragment.class);
    }

    /** Picks a photo count and a direction, saves, and gives the template sent to the editor. */
    private static SvgaResBean chooseAndSave(Activity album, int count, int direction) throws InterruptedException {
        // The count list starts at two photos, so row count - 2 selects count; for example, count
        // 4 taps row 2 and count 9 taps row 7.
        row(album.findViewById(R.id.numRecyclerView), count - 2).performClick();
        album.findViewById(direction).performClick();
        album.findViewById(R.id.saveview).performClick();
        Intent edit = shadowOf(album).getNextStartedActivity();
        assertEquals(SvgePriviewActivity.class.getName(), edit.getComponent().getClassName());
        // The chosen template reaches the editor as a Serializable extra under intentkey_mark.
        return (SvgaResBean) edit.getSerializableExtra("intentkey_mark");
    }

    @Test
    public void centerTabPagesHotTemplatesAndRetriesAFailedPage() throws Exception {
        MainActivity main = HomeListTest.startFromLauncher();
        RecyclerView hot = openCenter(main).findViewById(R.id.mRecyclerView);
        // The first page holds 20 items, ordered by userCount from high to low; this is checked by
        // comparing the first item with the twentieth.
        waitFor(() -> items(hot) == 20);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) hot.getAdapter();
        SvgaResBean first = (SvgaResBean) adapter.getData().get(0);
        assertTrue(Integer.parseInt(first.userCount) >= Integer.parseInt(((SvgaResBean) adapter.getData().get(19)).userCount));

        // With the network down, scrolling to the load-more row asks for a page that fails,
        // leaving the list at 20 items.
        HomeListTest.networkDown();
        hot.scrollToPosition(adapter.getItemCount() - 1);
        HomeListTest.run(500);
        assertEquals(20, items(hot));
        TestBackend.start();
        // The failed page is not asked for again by itself; tapping the load-more row retries it.
        HomeListTest.run(500);
        assertEquals(20, items(hot));
        row(hot, adapter.getItemCount() - 1).performClick();
        // The retry adds 18 more, 38 in all, after which load-more is disabled because the list
        // has ended.
        waitFor(() -> items(hot) == 38);
        assertFalse(adapter.isLoadMoreEnable());

        // Tapping row 1 opens the first data item in ResInfoActivity, so the rows sit one place
        // after the data indices.
        row(hot, 1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ResInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.imgname, ((SvgaResBean) open.getSerializableExtra("intentkey_mark")).imgname);
    }

    @Test
    public void centerBannerOpensThePhotoAlbumWhichSendsTheChosenTemplate() throws Exception {
        MainActivity main = HomeListTest.startFromLauncher();
        openCenter(main).findViewById(R.id.musicPhotoIn).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicPhotoHomeActivity.class.getName(), open.getComponent().getClassName());

        MusicPhotoHomeActivity album = Robolectric.buildActivity(MusicPhotoHomeActivity.class, open).setup().get();
        SVGAImageView preview = album.findViewById(R.id.svgaView);
        // The preview counts as loaded once the SVGAImageView holds an SVGADrawable; the album
        // then lists 8 templates.
        waitFor(() -> preview.getDrawable() instanceof SVGADrawable);
        assertEquals(8, album.resdata.size());
        SvgaResBean chosen = chooseAndSave(album, 4, R.id.topView);
        assertEquals(4, chosen.imgNum);
        // Four photos with the top direction must select the file ending
        // 4_direction_2_ressimple.svga.
        assertTrue(chosen.respath.endsWith("/4_direction_2_ressimple.svga"));
    }

    @Test
    public void landscapeAlbumLoadsAndOpensAgainFromItsCacheOffline() throws Exception {
        Activity album = Robolectric.buildActivity(MusicVPhotoHomeActivity.class).setup().get();
        SVGAImageView preview = album.findViewById(R.id.landscapesvgaView);
        waitFor(() -> preview.getDrawable() instanceof SVGADrawable);
        // The landscape album previews in landscapesvgaView and hides the portrait svgaView.
        assertEquals(View.GONE, album.findViewById(R.id.svgaView).getVisibility());
        assertTrue(chooseAndSave(album, 9, R.id.btmView).respath.endsWith("/9_hdirection_4_ressimple.svga"));

        // A second album opened with the network down must still list 8 templates and still send a
        // template, so it works from what the first opening stored.
        HomeListTest.networkDown();
        MusicVPhotoHomeActivity again = Robolectric.buildActivity(MusicVPhotoHomeActivity.class).setup().get();
        assertEquals(8, again.resdata.size());
        assertEquals(3, chooseAndSave(again, 3, R.id.leftView).imgNum);
    }
}
