/*
 * Robolectric tests that go from the online video screen through the local video list to the
 * wallpaper picker intent, then run the chosen wallpaper service's engine and check the
 * MediaPlayer it starts. VideoStore answers the media provider's video query with the one file a
 * test makes. setUp records every MediaPlayer created so that play() can return the newest one.
 * The steps must run in this order: register the provider before LoacalVideoActivity queries it,
 * and call setAsWallpaper before play, since the engine plays the path saved under wallpaper_url;
 * the second test sets that key itself.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.Service.VideoWallpaper2Service;
import com.zenravio.navku.Service.VideoWallpaperService;
import com.zenravio.navku.activity.LoacalVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.VideoOnlineActivity;
import com.zenravio.navku.widget.WallpaperSetView;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.DataMaker;

/**
 * Live video wallpaper: a local video long-pressed in the publish list is handed to the system's
 * wallpaper picker, and the named service's engine (run here as the system runs it) plays it.
 * Robolectric's MediaPlayer plays no frames: it keeps the data source and the player's state.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** The device's video store, holding the one video the test made. */
    public static class VideoStore extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // MatrixCursor takes the caller's projection as its columns, and addRow needs exactly
            // one value per column, so a query for other than five columns makes addRow throw
            // IllegalArgumentException; any other URI gets an empty cursor.
            MatrixCursor c = new MatrixCursor(columns);
            // Columns as LoacalVideoActivity asks: _id, _data, title, mime_type, _display_name.
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) c.addRow(new Object[]{1, path, "clip", "video/mp4", "clip.mp4"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    private Application app;
    /**
     * Filled by the create listener in setUp, in creation order, so play() can take the last
     * entry.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Gives every data source, local path or URL alike, a 1000 ms clip with no preparation
        // delay; Robolectric's player has no media info of its own for a source, so without this
        // setDataSource would not be accepted.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the first video and picks the dialog's first entry; gives what was started. */
    private static Intent setAsWallpaper(LoacalVideoActivity local) {
        // RecyclerView creates row views only during layout, so without this fixed 720 by 1280
        // pass findViewHolderForAdapterPosition(0) gives null and the long press below throws.
        RecyclerView list = local.findViewById(R.id.recyclerView_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks a view built by the dialog's own adapter for entry 0, with position 0 and id 0,
        // which reaches the list's item click listener as a tap on the first entry would.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        idle();
        // Only an intent started with startActivityForResult is found here; if the entry started
        // nothing that way the result is null and .intent throws.
        return shadowOf(local).getNextStartedActivityForResult().intent;
    }

    /** Runs the service's engine as the system does for a shown wallpaper; gives its player. */
    private MediaPlayer play(WallpaperService service) {
        // Follows the system's order for a shown wallpaper: create the engine, report its surface,
        // then make it visible.
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        // Returns the newest player even if this engine made none; with no player at all, get(-1)
        // throws IndexOutOfBoundsException.
        return players.get(players.size() - 1);
    }

    @Test
    public void longPressedVideoBecomesTheLiveWallpaperAndPlays() throws Exception {
        File video = DataMaker.mp4(new File(app.getExternalFilesDir(null), "clip.mp4"), 1, 160, 120);
        VideoStore.path = video.getPath();
        // media is the authority MediaStore URIs use, so the activity's query for
        // EXTERNAL_CONTENT_URI reaches VideoStore.
        Robolectric.buildContentProvider(VideoStore.class).create("media");

        // Home's video banner opens the online corner; its publish button lists the local videos.
        VideoOnlineActivity online = Robolectric.buildActivity(VideoOnlineActivity.class).setup().get();
        online.findViewById(R.id.next).performClick();
        LoacalVideoActivity local = Robolectric.buildActivity(LoacalVideoActivity.class, shadowOf(online).getNextStartedActivity()).setup().get();
        idle();

        Intent pick = setAsWallpaper(local);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, pick.getAction());
        ComponentName chosen = pick.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(VideoWallpaperService.class.getName(), chosen.getClassName());
        // The path must be saved before the picker opens: the second test sets only this key and
        // gets it back as the player's source.
        assertEquals(video.getPath(), Sharedpreference.getinitstance(app).getstring("wallpaper_url"));

        // The picker takes only a declared wallpaper service, guarded by BIND_WALLPAPER, with its XML.
        ResolveInfo found = null;
        // GET_META_DATA is needed because WallpaperInfo reads the service's wallpaper XML from its
        // meta-data; if several entries match, the last one is kept.
        for (ResolveInfo r : app.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)) {
            if (r.serviceInfo.name.equals(chosen.getClassName())) found = r;
        }
        assertNotNull(found);
        assertEquals(Manifest.permission.BIND_WALLPAPER, found.serviceInfo.permission);
        assertEquals(app.getString(R.string.app_name_describe), new WallpaperInfo(app, found).loadDescription(app.getPackageManager()));

        MediaPlayer player = play(Robolectric.setupService(VideoWallpaperService.class));
        // ShadowMediaPlayer keeps its source as a DataSource, so the expected path goes through
        // the same conversion before comparing.
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());

        // The overlay over the wallpaper: sound on and off, and back into the app.
        WallpaperSetView overlay = null;
        // The overlay is added through the window manager, so it is found among the views the
        // shadow holds; if none is a WallpaperSetView, overlay stays null and the click below
        // throws.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            if (v instanceof WallpaperSetView) overlay = (WallpaperSetView) v;
        }
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // One view toggles the music stream, muting on the first click and unmuting on the second,
        // so these checks depend on their order.
        overlay.getWallParperSetView().performClick();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        overlay.getWallParperSetView().performClick();
        assertTrue(!audio.isStreamMute(AudioManager.STREAM_MUSIC));
        overlay.getStartAppView().performClick();
        // Read from the application's shadow because the start comes from a non-activity context,
        // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Setting it again names the other service, so the system sees a new wallpaper; it plays too.
        chosen = setAsWallpaper(local).getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(VideoWallpaper2Service.class.getName(), chosen.getClassName());
        player = play(Robolectric.setupService(VideoWallpaper2Service.class));
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void onlineVideoWallpaperPlaysThroughTheCacheProxy() throws Exception {
        DataMaker.mp4(new File("target/server-data/files/wallpaper-test/clip.mp4"), 1, 160, 120);
        String url = "http://rs1.videoapp.example/wallpaper-test/clip.mp4";
        // As the online player keeps the chosen video's address.
        Sharedpreference.getinitstance(app).setstring("wallpaper_url", url);
        VideoWallpaper2Service service = Robolectric.setupService(VideoWallpaper2Service.class);
        assertEquals(DataSource.toDataSource(url), shadowOf(play(service)).getDataSource());

        String cached = url;
        // Polls at most 200 times 50 ms, about 10 seconds, and stops as soon as the proxy gives
        // back anything other than the URL itself.
        for (int i = 0; i < 200 && cached.equals(url); i++) {
            Thread.sleep(50);
            cached = AKuApp.getProxy(app).getProxyUrl(url);
        }
        assertTrue(cached.startsWith("file:"));
        // A second run on the same service makes a new engine and player, which must now be given
        // the cached address.
        MediaPlayer player = play(service);
        assertEquals(DataSource.toDataSource(cached), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }
}
