/*
 * Robolectric tests of the online music screen and its search, run against the backend started in
 * setUp. A track goes from the list through preview by PlayerService, then download into the
 * drafts folder's output_audio, and back to the caller as a name and a local path. The tests also
 * check paging (20, then 24 items), the list cached for offline use, and the rules for search
 * keys. The helpers open the screen with a plain intent and skip the header row. They read the
 * served copy of a track and run the preview service by hand to see what its MediaPlayer was
 * given.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravio.navku.activity.MusicResActivity;
import com.zenravio.navku.activity.PlayerService;
import com.zenravio.navku.activity.SreachMusicActivity;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** Music: the online list and its pages, preview, search, and the chosen track handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /**
     * Its shadow holds the services the screens start, and its drafts folder holds kept tracks.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** The music screen as the template preview opens it (startActivityForResult, MusicQusqset). */
    static MusicResActivity openMusic() {
        // setup() takes the activity through create, start and resume, so its first page request
        // starts at once.
        return Robolectric.buildActivity(MusicResActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MusicResActivity.class)).setup().get();
    }

    /** Data item i of a list whose adapter has one header row. */
    private static View item(RecyclerView list, int i) throws InterruptedException {
        // Row 0 is the header, so data item 0 is row 1.
        return HomeListTest.row(list, i + 1);
    }

    /**
     * The view with that id must be a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static byte[] served(String url) throws Exception {
        return Files.readAllBytes(new File("target/server-data/files/music/" + url.substring(url.lastIndexOf('/') + 1)).toPath());
    }

    /** Runs the preview PlayerService with the intent the screen started; gives what its player was given. */
    private DataSource preview(String url) {
        Intent play;
        // If no PlayerService start is queued, getNextStartedService returns null and
        // getComponent() throws.
        do { // past FileDownloader's own service
            play = shadowOf(app).getNextStartedService();
        } while (!PlayerService.class.getName().equals(play.getComponent().getClassName()));
        assertEquals(url, play.getStringExtra("url"));
        assertEquals(PlayerService.PLAY_MSG, play.getIntExtra("MSG", -1));
        // Robolectric creates the service; onStartCommand is then called by hand with the same
        // intent and start id 1, so the play message is handled.
        PlayerService service = Robolectric.buildService(PlayerService.class, play).create().get();
        service.onStartCommand(play, 0, 1);
        // The private mediaPlayer field is read by reflection; its shadow records the data source
        // set on it.
        MediaPlayer player = ReflectionHelpers.getField(service, "mediaPlayer");
        return shadowOf(player).getDataSource();
    }

    @Test
    public void listPagesPreviewsAndHandsTheChosenTrackBack() throws Exception {
        MusicResActivity music = openMusic();
        RecyclerView list = music.findViewById(R.id.mRecyclerView);
        // The first page holds 20 tracks.
        HomeListTest.waitFor(() -> HomeListTest.items(list) == 20);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Load-more is on while the server may have more pages.
        assertTrue(adapter.isLoadMoreEnable());
        View row = item(list, 2);
        assertEquals("Night Drive", text(row, R.id.name));
        // The duration label uses a full-width colon and two apostrophes after the seconds.
        assertEquals("Duration：4''", text(row, R.id.size));
        // Scrolling to the last row triggers load-more; the second page adds 4 items (24 in all)
        // and then turns load-more off.
        list.scrollToPosition(adapter.getItemCount() - 1);
        HomeListTest.waitFor(() -> HomeListTest.items(list) == 24);
        assertFalse(adapter.isLoadMoreEnable());
        assertEquals("Sweet Dreams", ((JCbean) adapter.getData().get(23)).name);

        JCbean track = (JCbean) adapter.getData().get(2);
        // ShadowMediaPlayer can only prepare a data source that has registered media info, here a
        // 4000 ms track at the remote URL.
        DataSource stream = DataSource.toDataSource(track.musicpath);
        ShadowMediaPlayer.addMediaInfo(stream, new ShadowMediaPlayer.MediaInfo(4000, 0));
        item(list, 2).findViewById(R.id.play).performClick();
        // Before the track is kept, the preview is given its remote URL.
        assertEquals(stream, preview(track.musicpath));

        // R1 chooses the track: it is downloaded and the screen finishes with result code 1.
        item(list, 2).findViewById(R.id.R1).performClick();
        HomeListTest.waitFor(music::isFinishing);
        assertEquals(1, shadowOf(music).getResultCode());
        Intent back = shadowOf(music).getResultIntent();
        assertEquals("Night Drive", back.getStringExtra("intentkey_value"));
        File mp3 = new File(back.getStringExtra("intentkey_mark"));
        // The file goes to output_audio in the drafts folder and must equal the served bytes.
        assertEquals(new File(AKuApp.getDarftFileDir(app) + "/output_audio/night_drive.mp3"), mp3);
        assertArrayEquals(served(track.musicpath), Files.readAllBytes(mp3.toPath()));

        // Once it is kept, the preview plays the local copy.
        MusicResActivity again = openMusic();
        RecyclerView list2 = again.findViewById(R.id.mRecyclerView);
        HomeListTest.waitFor(() -> HomeListTest.items(list2) == 20);
        // The local file gets its own media info. The service intent still carries the remote URL,
        // but the player must get the local path.
        DataSource local = DataSource.toDataSource(mp3.getPath());
        ShadowMediaPlayer.addMediaInfo(local, new ShadowMediaPlayer.MediaInfo(4000, 0));
        item(list2, 2).findViewById(R.id.play).performClick();
        assertEquals(local, preview(track.musicpath));
    }

    @Test
    public void offlineTheCachedListShowsAndAKeptTrackReturnsAtOnce() throws Exception {
        MusicResActivity first = openMusic();
        RecyclerView list = first.findViewById(R.id.mRecyclerView);
        HomeListTest.waitFor(() -> HomeListTest.items(list) == 20);
        // Choosing the first track downloads it, so it is kept before the network goes down.
        item(list, 0).findViewById(R.id.R1).performClick();
        HomeListTest.waitFor(first::isFinishing);
        String kept = shadowOf(first).getResultIntent().getStringExtra("intentkey_mark");

        // With the network down, the cached first page shows at once: there is no waitFor.
        HomeListTest.networkDown();
        MusicResActivity offline = openMusic();
        RecyclerView cached = offline.findViewById(R.id.mRecyclerView);
        assertEquals(20, HomeListTest.items(cached));
        assertEquals("Sunny Morning", text(item(cached, 0), R.id.name));
        // A kept track returns synchronously, with the same local path as before.
        item(cached, 0).findViewById(R.id.R1).performClick();
        assertTrue(offline.isFinishing());
        assertEquals(kept, shadowOf(offline).getResultIntent().getStringExtra("intentkey_mark"));
    }

    @Test
    public void searchStartsWithTheDefaultKeyChecksTheUsersKeyAndItsChoiceGoesBackThroughTheList() throws Exception {
        MusicResActivity music = openMusic();
        // more opens search for a result; that request is replayed below to deliver the search's
        // answer.
        music.findViewById(R.id.more).performClick();
        Intent open = shadowOf(music).getNextStartedActivityForResult().intent;
        assertEquals(SreachMusicActivity.class.getName(), open.getComponent().getClassName());
        SreachMusicActivity search = Robolectric.buildActivity(SreachMusicActivity.class, open).setup().get();
        RecyclerView found = search.findViewById(R.id.recyclerView_content);
        // The search opens with the default key "Sun" and lists 3 results.
        HomeListTest.waitFor(() -> HomeListTest.items(found) == 3);
        assertEquals("搜索关键字 Sun", text(search.getWindow().getDecorView(), R.id.sreachKey));
        assertEquals("Sunny Morning", text(HomeListTest.row(found, 0), R.id.name));

        EditText key = search.findViewById(R.id.input_key);
        // An empty key and "Sunset" (6 characters) are rejected with toasts. "zzz" (3) and "night"
        // (5) are accepted below.
        for (String bad : new String[]{"", "Sunset"}) {
            key.setText(bad);
            search.findViewById(R.id.submit_sreach).performClick();
            assertEquals(bad.isEmpty() ? "请输入搜索关键字" : "你输入关键字太长", ShadowToast.getTextOfLatestToast());
        }
        key.setText("zzz");
        search.findViewById(R.id.submit_sreach).performClick();
        // An accepted key with no match shows the no-data toast.
        HomeListTest.waitFor(() -> "暂未搜索到数据".equals(ShadowToast.getTextOfLatestToast()));
        key.setText("night");
        search.findViewById(R.id.submit_sreach).performClick();
        // "night" also gives 3 results, "Night Drive" first and "Starry Night" third.
        HomeListTest.waitFor(() -> HomeListTest.items(found) == 3);
        assertEquals("Night Drive", text(HomeListTest.row(found, 0), R.id.name));
        assertEquals("Starry Night", text(HomeListTest.row(found, 2), R.id.name));

        // Choosing from search downloads the track too: result code 1, the name, and a file equal
        // to the served starry_night.mp3.
        HomeListTest.row(found, 2).findViewById(R.id.R1).performClick();
        HomeListTest.waitFor(search::isFinishing);
        assertEquals(1, shadowOf(search).getResultCode());
        Intent back = shadowOf(search).getResultIntent();
        assertEquals("Starry Night", back.getStringExtra("intentkey_value"));
        assertArrayEquals(served("starry_night.mp3"), Files.readAllBytes(new File(back.getStringExtra("intentkey_mark")).toPath()));

        // Handing the search result back makes the music screen finish with the same result, so
        // the caller gets the track directly.
        shadowOf(music).receiveResult(open, 1, back);
        assertTrue(music.isFinishing());
        assertEquals(1, shadowOf(music).getResultCode());
        assertEquals("Starry Night", shadowOf(music).getResultIntent().getStringExtra("intentkey_value"));
    }
}
