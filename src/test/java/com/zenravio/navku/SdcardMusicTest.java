/*
 * Tests choosing music stored on the device. AudioStore answers every media store query with the
 * rows in SONGS, so each test fills SONGS before opening screens. The device-music screen lists a
 * song, plays it, and converts the chosen one to AAC; its result is then fed back into the music
 * list. A file ffmpeg cannot read and a denied read permission cover the failure paths, and
 * ffprobe, called through run, checks the converted file.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenravio.navku.activity.MusicResActivity;
import com.zenravio.navku.activity.PlayerService;
import com.zenravio.navku.activity.SdcardMusicActivity;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.DataMaker;

/** Music on the device: the media store's songs, one converted to AAC and handed back through the music list. */
@RunWith(RobolectricTestRunner.class)
public class SdcardMusicTest {

    /** The device's media store of audio: title, artist, duration (ms), file, size. */
    public static class AudioStore extends ContentProvider {
        /**
         * Every query returns these rows. Each row must follow the order of the columns the app
         * asks for: title, artist, duration in ms, path, size. The list is static, so setUp clears
         * it before each test.
         */
        static final List<Object[]> SONGS = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Uri, selection, arguments and order are ignored: every query gets all of SONGS, in
            // insertion order, under the caller's column names.
            MatrixCursor c = new MatrixCursor(columns);
            for (Object[] song : SONGS) c.addRow(song);
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Drops rows left by an earlier test, then registers the provider under
        // MediaStore.AUTHORITY so that media store queries reach it.
        AudioStore.SONGS.clear();
        Robolectric.buildContentProvider(AudioStore.class).create(MediaStore.AUTHORITY);
    }

    /** The device-music row of the music list, clicked; gives the list screen. */
    private static MusicResActivity clickDeviceMusic() throws Exception {
        MusicResActivity music = MusicTest.openMusic();
        // The line1 view in the music list's first row is the device-music entry.
        HomeListTest.row(music.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.line1).performClick();
        return music;
    }

    private static String run(String... cmd) throws Exception {
        // Merges stderr into stdout and returns the trimmed text whatever the exit status.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        p.waitFor();
        return out;
    }

    @Test
    public void deviceSongIsConvertedToAacAndGoesBackThroughTheMusicList() throws Exception {
        File song = DataMaker.mp3(new File(app.getCacheDir(), "My Song.mp3"), 3, 523);
        // Values in AudioStore's column order; the 3000 ms here is the duration the list shows.
        AudioStore.SONGS.add(new Object[]{"My Song", "Me", 3000L, song.getPath(), song.length()});
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MusicResActivity music = clickDeviceMusic();
        Intent open = shadowOf(music).getNextStartedActivityForResult().intent;
        assertEquals(SdcardMusicActivity.class.getName(), open.getComponent().getClassName());

        SdcardMusicActivity device = Robolectric.buildActivity(SdcardMusicActivity.class, open).setup().get();
        RecyclerView list = device.findViewById(R.id.recyclerView_content);
        HomeListTest.waitFor(() -> HomeListTest.items(list) == 1);
        View row = HomeListTest.row(list, 0);
        // The name reads title--artist, and the size view shows the duration in whole seconds:
        // 3000 ms gives 3''.
        assertEquals("My Song--Me", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("时长：3''", ((TextView) row.findViewById(R.id.size)).getText().toString());
        row.findViewById(R.id.play).performClick();
        // Play starts PlayerService with the song's file path in the url extra.
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals(song.getPath(), play.getStringExtra("url"));

        // R1 converts the song and finishes: result code 1, the title in intentkey_value, and the
        // AAC path, under the audio dir, in intentkey_mark.
        row.findViewById(R.id.R1).performClick();
        HomeListTest.waitFor(device::isFinishing);
        assertEquals(1, shadowOf(device).getResultCode());
        Intent back = shadowOf(device).getResultIntent();
        assertEquals("My Song", back.getStringExtra("intentkey_value"));
        String aac = back.getStringExtra("intentkey_mark");
        assertTrue(aac.startsWith(AKuApp.getAudioDir(app)) && aac.endsWith(".aac"));
        String probe = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,sample_rate,channels:format=duration",
                "-of", "default=nw=1", aac);
        assertTrue(probe, probe.contains("codec_name=aac") && probe.contains("sample_rate=16000") && probe.contains("channels=2"));
        // The regex keeps only the number after duration=, so "duration=3.012000" parses to 3.012.
        double seconds = Double.parseDouble(probe.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
        assertEquals(3.0, seconds, 0.2);

        // Handing the device screen's result to the music list makes it finish, passing on the
        // same AAC path.
        shadowOf(music).receiveResult(open, 1, back);
        assertTrue(music.isFinishing());
        assertEquals(aac, shadowOf(music).getResultIntent().getStringExtra("intentkey_mark"));
    }

    @Test
    public void aSongFfmpegCannotReadLeavesTheScreenOpenWithNothingReturned() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.mp3");
        // A file of plain text under an .mp3 name, which ffmpeg cannot decode.
        Files.write(broken.toPath(), "not audio".getBytes(StandardCharsets.UTF_8));
        AudioStore.SONGS.add(new Object[]{"Broken", "Nobody", 1000L, broken.getPath(), broken.length()});
        SdcardMusicActivity device = Robolectric.buildActivity(SdcardMusicActivity.class).setup().get();
        RecyclerView list = device.findViewById(R.id.recyclerView_content);
        HomeListTest.waitFor(() -> HomeListTest.items(list) == 1);
        HomeListTest.row(list, 0).findViewById(R.id.R1).performClick();
        // The latest dialog closing marks the end of the conversion attempt; the screen must then
        // still be open, with no result intent.
        HomeListTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(device.isFinishing());
        assertNull(shadowOf(device).getResultIntent());
    }

    @Test
    public void deniedReadPermissionOpensNothingAndOffersTheAppSettings() throws Exception {
        MusicResActivity music = clickDeviceMusic();
        String[] asked = {Manifest.permission.READ_MEDIA_AUDIO};
        // Without the permission, clicking the row requests READ_MEDIA_AUDIO, and Robolectric
        // records that request as a start for result with code 11.
        assertEquals(asked[0], shadowOf(music).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(11, shadowOf(music).getNextStartedActivityForResult().requestCode);
        // A denial with the same code must start nothing further; clearing the recorded starts
        // leaves the settings intent as the next one.
        music.onRequestPermissionsResult(11, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(music).getNextStartedActivityForResult());
        shadowOf(music).clearNextStartedActivities();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the dialog shown on denial must open the app-details settings for
        // this package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeListTest.run(50);
        Intent settings = shadowOf(music).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
