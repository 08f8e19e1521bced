/*
 * Drives the picture-in-picture flow end to end under Robolectric, using the ffmpeg and ffprobe
 * command-line tools for real media. The two shadows answer MediaPlayer size and
 * MediaMetadataRetriever metadata and frames by probing or decoding the actual file, and setUp
 * takes the player's duration from the same probe. The static helpers chain screens the way the
 * app does: open checks an intent's target and starts it, request waits for a start-for-result,
 * and answer returns the finished screen's result to its caller. Each test therefore clicks
 * through templates, preview, picker, fitter and maker in order. Outputs are checked by probed
 * size, duration and streams, by pixel colours, and by the pitch that tone measures.
 */
package com.zenravio.navku;

import static com.zenravio.navku.ClipFilterEditTest.assertColour;
import static com.zenravio.navku.ClipFilterEditTest.rgb;
import static com.zenravio.navku.DraftsTest.draftRow;
import static com.zenravio.navku.DraftsTest.drafts;
import static com.zenravio.navku.DraftsTest.duration;
import static com.zenravio.navku.DraftsTest.row;
import static com.zenravio.navku.DraftsTest.run;
import static com.zenravio.navku.DraftsTest.waitFor;
import static com.zenravio.navku.HomeListTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.view.crop.CropImage;
import com.yalantis.ucrop.UCropActivity;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.MusicResActivity;
import com.zenravio.navku.activity.PickerVideoMainActivity;
import com.zenravio.navku.activity.SreachVideoCoverActivity;
import com.zenravio.navku.activity.VideoAddBlackActivity;
import com.zenravio.navku.activity.VideoPIPPreViewActivity;
import com.zenravio.navku.activity.VideoPiPMadeActivity;
import com.zenravio.navku.activity.VideoPipResActivity;
import com.zenravio.navku.activity.WelComeActivity;
import com.zenravio.navku.activity.fragment.DarftFragment;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.multi_image_selector.MultiImageSelectorActivity;
import com.zenravio.navku.multi_image_selector.bean.Image;
import com.zenravio.navku.widget.DragImageView;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Home header -> picture-in-picture templates -> the user's video fitted and photo put in -> the made video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PipVideoTest.ProbedPlayer.class, PipVideoTest.FrameRetriever.class})
public class PipVideoTest {

    /** Width, height and length in ms of a media file, as ffprobe reads them (0 where it has none). */
    static int[] probe(String path) {
        // Parses ffprobe's key=value lines: each width, height or duration line sets its slot, and
        // a later line for the same key overwrites an earlier one. Example: "duration=2.000000"
        // puts 2000 ms in r[2]. Values starting with N/A and lines without '=' are skipped, so
        // their slots stay 0. Any failure, including a non-numeric value, is rethrown with the
        // path as its message.
        try {
            String out = run("ffprobe", "-v", "error", "-show_entries", "stream=width,height:format=duration", "-of", "default=nw=1", path);
            int[] r = new int[3];
            for (String line : out.split("\n")) {
                String[] kv = line.split("=");
                if (kv.length < 2 || kv[1].startsWith("N/A")) continue;
                if (kv[0].equals("width")) r[0] = Integer.parseInt(kv[1]);
                if (kv[0].equals("height")) r[1] = Integer.parseInt(kv[1]);
                if (kv[0].equals("duration")) r[2] = (int) (Double.parseDouble(kv[1]) * 1000);
            }
            return r;
        } catch (Exception e) {
            throw new IllegalArgumentException(path, e);
        }
    }

    static String path(DataSource source) {
        // Reads the private dataSource field of Robolectric's DataSource, which holds the string
        // the player was given, so that probe can run on it as a path.
        return ReflectionHelpers.getField(source, "dataSource");
    }

    /** Robolectric decodes no media: its MediaPlayer here gives the file's real size (its length comes from setUp). */
    @Implements(MediaPlayer.class)
    public static class ProbedPlayer extends ShadowMediaPlayer {
        @Implementation
        protected int getVideoWidth() {
            // Runs ffprobe on every call, so each size query reads the file afresh.
            return probe(path(getDataSource()))[0];
        }

        @Implementation
        protected int getVideoHeight() {
            return probe(path(getDataSource()))[1];
        }
    }

    /** ... and its MediaMetadataRetriever gives the real frames, taken by ffmpeg, as Glide asks for them. */
    @Implements(MediaMetadataRetriever.class)
    public static class FrameRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Temporary copy of the media written by setDataSource; the other methods probe or decode
         * this file, so setDataSource must have run first.
         */
        private File file;

        @Implementation
        protected void setDataSource(FileDescriptor fd, long offset, long length) {
            // Copies everything from offset to the end of the descriptor into a new temp file, so
            // that ffprobe and ffmpeg get a plain path instead of a descriptor.
            try (InputStream in = new FileInputStream(fd)) {
                in.skip(offset);
                file = File.createTempFile("media", ".mp4");
                Files.write(file.toPath(), in.readAllBytes());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Implementation
        protected String extractMetadata(int key) {
            // Probes the copy on each call: width, height and duration come from it, rotation is
            // always reported as 0, and every other key gives null.
            int[] p = probe(file.getPath());
            switch (key) {
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH: return String.valueOf(p[0]);
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT: return String.valueOf(p[1]);
                case MediaMetadataRetriever.METADATA_KEY_DURATION: return String.valueOf(p[2]);
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION: return "0";
                default: return null;
            }
        }

        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            try {
                // Decodes one frame with ffmpeg into a temp PNG and reads it back as a Bitmap. The
                // time goes from microseconds to seconds with negatives clamped to 0: 1500000 µs
                // seeks to 1.5 s, and -1 seeks to 0.0 s. Any failure returns null rather than
                // throwing.
                File png = File.createTempFile("frame", ".png");
                run("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-ss", String.valueOf(Math.max(0, timeUs) / 1e6),
                        "-i", file.getPath(), "-frames:v", "1", png.getPath());
                byte[] b = Files.readAllBytes(png.toPath());
                return BitmapFactory.decodeByteArray(b, 0, b.length);
            } catch (Exception e) {
                return null;
            }
        }

        @Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int w, int h) {
            // Takes the full frame and scales it to exactly w by h with filtering, whatever the
            // source's aspect.
            return Bitmap.createScaledBitmap(getFrameAtTime(timeUs, option), w, h, true);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The screens below load their templates, music and settings from the test backend, so it
        // is started before any of them opens.
        TestBackend.start();
        // Each prepared MediaPlayer reports its file's probed length with zero preparation delay;
        // ProbedPlayer's size methods do not cover length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(probe(path(source))[2], 0));
        // Grants the app's required permissions up front, so no screen stops at a permission
        // request.
        shadowOf(app).grantPermissions(AKuApp.mustPermissions);
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails fast if the screen started something other than the expected activity, before
        // Robolectric creates, starts and resumes it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen to start another for a result and gives that request (plain starts are passed over). */
    static ShadowActivity.IntentForResult request(Activity from) throws InterruptedException {
        // Peeks repeatedly. An entry with a negative request code is a plain start recorded in the
        // same queue, so it is removed to let the next entry surface. Waiting ends at the first
        // entry with a code of 0 or more, which is then taken off the queue and returned.
        waitFor(() -> {
            ShadowActivity.IntentForResult r = shadowOf(from).peekNextStartedActivityForResult();
            if (r != null && r.requestCode < 0) shadowOf(from).getNextStartedActivityForResult();
            return r != null && r.requestCode >= 0;
        });
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Hands the finished screen's result back to the one that asked for it. */
    static void answer(Activity asker, ShadowActivity.IntentForResult request, Activity done) throws InterruptedException {
        // The result is only final once the screen is finishing. It is then delivered with the
        // original request intent, so the asker's onActivityResult sees the matching request code.
        waitFor(done::isFinishing);
        shadowOf(asker).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The app from its launcher, once it has its black base video, with the Home header's templates open. */
    static VideoPipResActivity templatesFromHome() throws InterruptedException {
        // The welcome screen starts the main screen. The test then waits until preference
        // lac_mp4_1 is non-empty, which this method's comment ties to the base video, and for the
        // home list to fill, before clicking the musicPhotoIn view of its first row.
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        MainActivity main = open(shadowOf(welcome).getNextStartedActivity(), MainActivity.class);
        Sharedpreference prefs = Sharedpreference.getinitstance(main);
        waitFor(() -> !TextUtils.isEmpty(prefs.getstring("lac_mp4_1")));
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        waitFor(() -> items(home) > 0);
        row(home, 0).findViewById(R.id.musicPhotoIn).performClick();
        VideoPipResActivity templates = open(shadowOf(main).getNextStartedActivity(), VideoPipResActivity.class);
        waitFor(() -> items(templates.findViewById(R.id.recyclerView_content)) > 0);
        return templates;
    }

    static SvgaResChildBean slot(RecyclerView slots, int i) {
        // Slots are the adapter's data items; in the tests below, index 0 is the video slot and 1
        // the photo slot.
        return (SvgaResChildBean) ((BaseQuickAdapter<?, ?>) slots.getAdapter()).getData().get(i);
    }

    @Test
    public void aTemplateFilledWithAVideoAndAPhotoBecomesAVideoInTheDrafts() throws Exception {
        // The user's 2 s video (red left half, blue right half, no sound) in the drafts, and a green photo.
        File clip = new File(drafts(), "clip.mp4");
        clip.getParentFile().mkdirs();
        // Red, 640x480, 15 fps, 2 s long, with a blue box filling x 320 to 639.
        run("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=640x480:r=15:d=2",
                "-vf", "drawbox=x=320:y=0:w=320:h=480:color=blue:t=fill", "-pix_fmt", "yuv420p", clip.getPath());
        File photo = new File(app.getCacheDir(), "photo.png");
        run("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=0x00C000:s=300x400", "-frames:v", "1", photo.getPath());

        // First start: the app makes its black base video, then the Home header opens the templates.
        VideoPipResActivity templates = templatesFromHome();
        RecyclerView list = templates.findViewById(R.id.recyclerView_content);
        // The first template row starts the preview and carries its SvgaResBean under
        // intentkey_mark.
        row(list, 0).performClick();
        Intent chosen = shadowOf(templates).getNextStartedActivity();
        assertEquals("Heart frame 1", ((SvgaResBean) chosen.getSerializableExtra("intentkey_mark")).imgname);

        // The template's slots: the video slot, then the photo slot; its music is fetched, then a
        // 4 s mp3 from the music list is chosen instead.
        VideoPIPPreViewActivity preview = open(chosen, VideoPIPPreViewActivity.class);
        RecyclerView slots = preview.findViewById(R.id.mRecyclerView);
        // Waits until the video slot has its cover and the template's music has been saved as
        // pip_tune.aac in the draft directory.
        waitFor(() -> slot(slots, 0).loacalCover != null && new File(AKuApp.getDarftFileDir(app) + "/output_audio/pip_tune.aac").isFile());
        preview.findViewById(R.id.musicview).performClick();
        ShadowActivity.IntentForResult chooseMusic = request(preview);
        MusicResActivity music = open(chooseMusic.intent, MusicResActivity.class);
        RecyclerView tracks = music.findViewById(R.id.mRecyclerView);
        waitFor(() -> items(tracks) > 0);
        // The R1 view of the fourth track row selects that track and finishes the music screen.
        row(tracks, 3).findViewById(R.id.R1).performClick();
        answer(preview, chooseMusic, music);
        assertEquals("Night Drive", ((TextView) preview.findViewById(R.id.name)).getText().toString());

        row(slots, 0).performClick();
        ShadowActivity.IntentForResult pick = request(preview);
        PickerVideoMainActivity picker = open(pick.intent, PickerVideoMainActivity.class);
        // The picker's drafts tab lists the clip written into drafts() above.
        RecyclerView draftList = VideoPickerTest.list(picker, DarftFragment.class);
        waitFor(() -> draftList.getAdapter().getItemCount() > 0);
        draftRow(draftList, clip).findViewById(R.id.imageView).performClick();
        // Once the pick is answered, the preview itself starts the fitting screen for a result,
        // which the next request picks up.
        answer(preview, pick, picker);

        // Fitting: crop to 9:16 (uCrop's preselected ratio, centred), then save onto the base video.
        ShadowActivity.IntentForResult fit = request(preview);
        VideoAddBlackActivity fitter = open(fit.intent, VideoAddBlackActivity.class);
        DragImageView frame = fitter.findViewById(R.id.dragView);
        waitFor(() -> frame.getDrawable() != null);
        fitter.findViewById(R.id.next).performClick();
        // The next click starts uCrop; finishing it unchanged keeps its preselected, centred crop.
        ShadowActivity.IntentForResult crop = request(fitter);
        answer(fitter, crop, open(crop.intent, UCropActivity.class));
        // Waits until the fitter shows the cropped frame, whose width times 16 over its height
        // must be within 0.2 of 9. The 480-row clip cropped to 9:16 is 270 wide, and 270 × 16 /
        // 480 = 9.
        waitFor(() -> frame.getDrawable() != null && Math.abs(frame.getDrawable().getIntrinsicWidth() * 16.0 / frame.getDrawable().getIntrinsicHeight() - 9) < 0.2);
        fitter.findViewById(R.id.saveview).performClick();
        answer(preview, fit, fitter);

        // The photo slot starts the image selector for a result, which is answered by hand below.
        row(slots, 1).performClick();
        ShadowActivity.IntentForResult pickPhoto = request(preview);
        // Robolectric has no gallery: the picker's answer is the test's photo.
        assertEquals(MultiImageSelectorActivity.class.getName(), pickPhoto.intent.getComponent().getClassName());
        Image picked = new Image(photo.getPath(), photo.getName(), 0, Uri.fromFile(photo));
        shadowOf(preview).receiveResult(pickPhoto.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_result", new ArrayList<>(List.of(picked))));
        ShadowActivity.IntentForResult cut = request(preview);
        // Once the photo arrives, the preview asks for a crop, and button1 confirms it.
        CropImage cropper = open(cut.intent, CropImage.class);
        cropper.findViewById(android.R.id.button1).performClick();
        answer(preview, cut, cropper);
        // The photo slot's local path is set only after the crop result has been handled.
        waitFor(() -> slot(slots, 1).loacalPath != null);

        // Making: the template's frame over the fitted video, with its music; then played and kept in drafts.
        preview.findViewById(R.id.saveview).performClick();
        // Saving starts the maker, which finishes on its own after writing the video and then
        // starts the player.
        VideoPiPMadeActivity maker = open(shadowOf(preview).getNextStartedActivity(), VideoPiPMadeActivity.class);
        waitFor(maker::isFinishing);
        DisplayVideoActivity player = open(shadowOf(maker).getNextStartedActivity(), DisplayVideoActivity.class);
        // The made file's path arrives in intentkey_value and must be the path the VideoView
        // plays.
        File made = new File(player.getIntent().getStringExtra("intentkey_value"));
        assertEquals(made.getPath(), shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoPath());
        // The fitted video is the centred 9:16 part of the clip (red | blue) filling the 10 s base, as
        // the fitting screen showed it; the photo shows in the frame's photo slot; the sound is the
        // chosen track (Night Drive, 260 Hz), repeated to the end. The drafts get the same.
        assertEquals(List.of(720, 1280), List.of(probe(made.getPath())[0], probe(made.getPath())[1]));
        assertEquals(10.0, duration(made), 0.2);
        // ffprobe prints one stream per line in file order, here a video stream then an audio
        // stream.
        assertEquals("video\naudio", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", made.getPath()));
        assertColour(new int[]{255, 0, 0}, rgb(made, 5, 180, 30));
        assertColour(new int[]{0, 0, 255}, rgb(made, 5, 540, 30));
        assertColour(new int[]{255, 0, 0}, rgb(made, 5, 180, 1240));
        assertColour(new int[]{0, 0, 255}, rgb(made, 5, 712, 640));
        assertColour(new int[]{0, 192, 0}, rgb(made, 5, 540, 640));
        assertEquals(260, tone(made), 15);
        // Apart from the source clip, drafts must hold exactly one file, the made video, with the
        // same length and tone.
        File[] kept = drafts().listFiles((dir, name) -> !name.equals("clip.mp4"));
        assertEquals(1, kept.length);
        assertEquals(10.0, duration(kept[0]), 0.2);
        assertEquals(260, tone(kept[0]), 15);
    }

    /** The main pitch in Hz of the first two seconds of a file's sound, from its zero crossings. */
    static int tone(File media) throws Exception {
        // Decodes the first 2 s of the first audio stream to mono 16 kHz signed 16-bit
        // little-endian PCM on stdout; a non-zero exit fails the test.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-i", media.getPath(), "-map", "0:a",
                "-t", "2", "-ac", "1", "-ar", "16000", "-f", "s16le", "pipe:1").start();
        byte[] b = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        int crossings = 0;
        // Each sample's high byte sits at an odd index, so comparing b[i] with b[i-2] compares the
        // signs of consecutive samples and counts each sign change.
        for (int i = 3; i < b.length; i += 2) {
            if ((b[i] < 0) != (b[i - 2] < 0)) crossings++;
        }
        // A tone crosses zero twice per cycle, so Hz = crossings / 2 / seconds, with seconds =
        // samples / 16000; this gives crossings × 8000 / samples. Example: 260 Hz over 2 s gives
        // about 1040 crossings in 32000 samples, and 1040 × 8000 / 32000 = 260.
        return crossings * 8000 / (b.length / 2);
    }

    @Test
    public void aTallClipWithItsOwnSoundDraggedUpIsMadeAsTheScreenShowedItWithTheTemplatesTune() throws Exception {
        // 720x1600, red over blue (rows 800 and down), with a 1 kHz tone.
        File clip = new File(app.getCacheDir(), "tall.mp4");
        // Two lavfi inputs, one for the picture and one for the tone; the audio is encoded as AAC,
        // and -shortest ends the file with the shorter input.
        run("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=720x1600:r=15:d=2",
                "-f", "lavfi", "-i", "sine=frequency=1000:duration=2", "-vf", "drawbox=x=0:y=800:w=720:h=800:color=blue:t=fill",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", clip.getPath());
        VideoPipResActivity templates = templatesFromHome();
        row(templates.findViewById(R.id.recyclerView_content), 0).performClick();
        VideoPIPPreViewActivity preview = open(shadowOf(templates).getNextStartedActivity(), VideoPIPPreViewActivity.class);
        RecyclerView slots = preview.findViewById(R.id.mRecyclerView);
        waitFor(() -> slot(slots, 0).loacalCover != null && new File(AKuApp.getDarftFileDir(app) + "/output_audio/pip_tune.aac").isFile());
        row(slots, 0).performClick();
        ShadowActivity.IntentForResult pick = request(preview);
        // The picker is skipped: its result is faked with the clip's path in intentkey_value.
        shadowOf(preview).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("intentkey_value", clip.getPath()));

        // The clip is shown as wide as the canvas and taller than it; the user drags it up by 160
        // of the clip's rows, so its red/blue edge sits at 640 of the canvas' 1280.
        ShadowActivity.IntentForResult fit = request(preview);
        VideoAddBlackActivity fitter = open(fit.intent, VideoAddBlackActivity.class);
        DragImageView frame = fitter.findViewById(R.id.dragView);
        View canvas = fitter.findViewById(R.id.rl_content_root);
        // Waits until the frame is laid out taller than the canvas, which is only true once the
        // tall clip is shown.
        waitFor(() -> frame.getDrawable() != null && frame.getHeight() > canvas.getHeight());
        // Shown as wide as the canvas, the frame keeps the clip's aspect. A 360-wide canvas, for
        // example, gives 360 × 1600 / 720 = 800, within 2 px.
        assertEquals(canvas.getWidth() * 1600 / 720.0, frame.getHeight(), 2);
        // 160 clip rows in view pixels, e.g. 160 × 360 / 720 = 80 on a 360-wide canvas. The down,
        // move and up events move the view by the finger's vertical travel, so its translation
        // must end at -up.
        float up = 160f * canvas.getWidth() / 720;
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 400 - up, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 400 - up, 0));
        assertEquals(-up, frame.getTranslationY(), 0.01);
        fitter.findViewById(R.id.saveview).performClick();
        answer(preview, fit, fitter);

        // Made with the template's tune (440 Hz), not the clip's own sound.
        preview.findViewById(R.id.saveview).performClick();
        VideoPiPMadeActivity maker = open(shadowOf(preview).getNextStartedActivity(), VideoPiPMadeActivity.class);
        waitFor(maker::isFinishing);
        File made = new File(open(shadowOf(maker).getNextStartedActivity(), DisplayVideoActivity.class).getIntent().getStringExtra("intentkey_value"));
        // At 720 wide the clip is not scaled, so shifting it up 160 rows puts clip row 800 at row
        // 640. Rows 30 and 610 (clip rows 190 and 770) are red, and rows 670 and 1250 (clip rows
        // 830 and 1410) are blue.
        assertEquals(List.of(720, 1280), List.of(probe(made.getPath())[0], probe(made.getPath())[1]));
        assertColour(new int[]{255, 0, 0}, rgb(made, 5, 180, 30));
        assertColour(new int[]{255, 0, 0}, rgb(made, 5, 180, 610));
        assertColour(new int[]{0, 0, 255}, rgb(made, 5, 180, 670));
        assertColour(new int[]{0, 0, 255}, rgb(made, 5, 180, 1250));
        assertEquals(440, tone(made), 15);
    }

    @Test
    public void theTemplatesComeInPagesAndTheCoverSearchFindsThemByName() throws Exception {
        VideoPipResActivity templates = templatesFromHome();
        assertEquals("Picture in picture", ((TextView) templates.findViewById(R.id.titleView)).getText().toString());
        RecyclerView list = templates.findViewById(R.id.recyclerView_content);
        BaseQuickAdapter<?, ?> pages = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 20 templates with more to load. Scrolling to the last row fetches
        // the next page, which adds 2 and ends loading.
        assertEquals(20, items(list));
        assertTrue(pages.isLoadMoreEnable());
        list.scrollToPosition(pages.getItemCount() - 1);
        waitFor(() -> items(list) == 22);
        assertFalse(pages.isLoadMoreEnable());

        // The search opens with the server's default key for covers and what it finds.
        templates.findViewById(R.id.more).performClick();
        SreachVideoCoverActivity search = open(shadowOf(templates).getNextStartedActivity(), SreachVideoCoverActivity.class);
        RecyclerView found = search.findViewById(R.id.recyclerView_content);
        // The search screen fills with 6 default results before any key is typed.
        waitFor(() -> items(found) == 6);
        assertEquals("Results for Film", ((TextView) search.findViewById(R.id.sreachKey)).getText().toString());
        EditText key = search.findViewById(R.id.input_key);
        key.setText("hearts");
        search.findViewById(R.id.submit_sreach).performClick();
        // The six-letter key "hearts" is refused with that string's toast, while "moon" and
        // "Heart" below are sent.
        assertEquals(search.getString(R.string.avk_key_video_sreach_key_tolenght), ShadowToast.getTextOfLatestToast());
        key.setText("moon");
        search.findViewById(R.id.submit_sreach).performClick();
        waitFor(() -> search.getString(R.string.avk_key_no_data).equals(ShadowToast.getTextOfLatestToast()));
        // A search with no data leaves the earlier 6 results in place.
        assertEquals(6, items(found));
        key.setText("Heart");
        search.findViewById(R.id.submit_sreach).performClick();
        // Waits until the first result's name starts with Heart, which shows the list was
        // replaced.
        waitFor(() -> ((SvgaResBean) ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().get(0)).imgname.startsWith("Heart"));
        assertEquals(6, items(found));
        // The sixth result opens the preview with its own bean.
        row(found, 5).performClick();
        Intent chosen = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoPIPPreViewActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("Heart frame 21", ((SvgaResBean) chosen.getSerializableExtra("intentkey_mark")).imgname);
    }

    @Test
    public void aPortraitSizedVideoIsKeptAsItIsAndWithoutMusicTheFramedVideoIsSilent() throws Exception {
        File clip = new File(drafts(), "clip.mp4");
        clip.getParentFile().mkdirs();
        run("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=yellow:s=720x1280:r=15:d=1", "-pix_fmt", "yuv420p", clip.getPath());
        VideoPipResActivity templates = templatesFromHome();
        row(templates.findViewById(R.id.recyclerView_content), 0).performClick();
        VideoPIPPreViewActivity preview = open(shadowOf(templates).getNextStartedActivity(), VideoPIPPreViewActivity.class);
        RecyclerView slots = preview.findViewById(R.id.mRecyclerView);
        waitFor(() -> slot(slots, 0).loacalCover != null);

        // Nothing is made before a video is in.
        preview.findViewById(R.id.saveview).performClick();
        // With the video slot empty, saving only shows this toast and starts nothing.
        assertEquals(preview.getString(R.string.avk_key_frist_check_video), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());

        row(slots, 0).performClick();
        ShadowActivity.IntentForResult pick = request(preview);
        shadowOf(preview).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("intentkey_value", clip.getPath()));
        ShadowActivity.IntentForResult fit = request(preview);
        VideoAddBlackActivity fitter = open(fit.intent, VideoAddBlackActivity.class);
        // For a clip already 720x1280, the fitter shows resVideo, and clicking it returns the
        // clip's own path unchanged as the result.
        assertEquals(View.VISIBLE, fitter.findViewById(R.id.resVideo).getVisibility());
        fitter.findViewById(R.id.resVideo).performClick();
        assertEquals(clip.getPath(), shadowOf(fitter).getResultIntent().getStringExtra("intentkey_value"));
        answer(preview, fit, fitter);

        // After deleteView, the made file has only a video stream, and its length follows the 1 s
        // clip rather than the 10 s base.
        preview.findViewById(R.id.deleteView).performClick();
        preview.findViewById(R.id.saveview).performClick();
        VideoPiPMadeActivity maker = open(shadowOf(preview).getNextStartedActivity(), VideoPiPMadeActivity.class);
        waitFor(maker::isFinishing);
        File made = new File(open(shadowOf(maker).getNextStartedActivity(), DisplayVideoActivity.class).getIntent().getStringExtra("intentkey_value"));
        assertEquals("video", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", made.getPath()));
        assertEquals(1.0, duration(made), 0.2);
        // The video shows through the video slot; the photo slot keeps the template's own picture.
        assertColour(new int[]{255, 255, 0}, rgb(made, 0.5, 180, 640));
        assertColour(new int[]{102, 204, 204}, rgb(made, 0.5, 540, 300));
    }
}
