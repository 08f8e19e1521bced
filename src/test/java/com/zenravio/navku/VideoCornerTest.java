/*
 * Drives the app's online video screens end to end against the local backend, which TestBackend
 * starts before each test and points all HTTP at. Helpers walk the real navigation: openPlayer
 * goes from the launcher through the Home banner and a corner card into the player, and signIn
 * goes through the SMS sign-up flow and returns the stored open id. until polls a condition while
 * advancing both real time and the main looper, so that server answers and the UI work they post
 * both land. Results are checked by reopening screens, so each assertion reflects what the server
 * returned. Each test signs in with its own phone number.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvazo.npclib.www.util.SharedpreferenceUtils;
import com.solmelix.baseactivity.WebViewActivity;
import com.solmelix.push.MessageBean;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.view.UpdataDialog;
import com.zenravio.navku.activity.CommentActivity;
import com.zenravio.navku.activity.EditComentActivity;
import com.zenravio.navku.activity.FillVideoPlayerActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.MessageActivity;
import com.zenravio.navku.activity.PhoneRigesterActivity;
import com.zenravio.navku.activity.RegActivity;
import com.zenravio.navku.activity.ReplyCommentActivity;
import com.zenravio.navku.activity.ShareVideoActivity;
import com.zenravio.navku.activity.VideoOnlineActivity;
import com.zenravio.navku.activity.fragment.HomeFragment;
import com.zenravio.navku.activity.fragment.VideoFillFragment;
import com.zenravio.navku.adpter.VideoOnlineAdapter;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.navku.bean.VideoBean;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.push.NotifiManagerClass;
import com.zenravio.navku.widget.LabelsView;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The online video corner against the backend stand-in: browse, play, like, follow, comment, sign in, publish. */
@RunWith(RobolectricTestRunner.class)
public class VideoCornerTest {

    /**
     * Runs before every test: the server is launched only the first time in the JVM, but
     * FileDownloader is re-aimed at this test's service on every call.
     */
    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Up to 300 rounds, each sleeping 30 ms of real time for server threads and advancing the main
     * looper 30 ms for posted work, so a condition gets about 9 seconds before the final assert
     * fails.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        assertTrue(done.getAsBoolean());
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so the startsWith and equals checks on
        // it fail instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The texts shown in a window, each in brackets. */
    private static String texts(Activity a) {
        StringBuilder out = new StringBuilder();
        collect(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not VISIBLE adds nothing, and neither do its children, so only text the
        // user could see is collected.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditTexts are TextViews too, so typed text is included. The brackets let a check match a
        // whole text, such as "[Nice colours]", rather than part of a longer one.
        if (v instanceof TextView) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next start off the source screen's queue and fails unless it names the
        // expected class; the same intent then builds the real screen, so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** On RegActivity, PhoneRigesterActivity with the phone and password typed and the SMS code asked for. */
    private static PhoneRigesterActivity codeSent(RegActivity reg, String phone, String password) throws Exception {
        reg.findViewById(R.id.iv_msgRegester).performClick();
        PhoneRigesterActivity p = next(reg, PhoneRigesterActivity.class);
        ((EditText) p.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) p.findViewById(R.id.et_password)).setText(password);
        p.findViewById(R.id.tv_code).performClick();
        // The server's reply to the code request is shown as a toast beginning "Your code is ";
        // callers read the code with substring(13), 13 being the length of that prefix.
        until(() -> toast().startsWith("Your code is "));
        return p;
    }

    private static RegActivity reg() {
        // A sign-in screen built directly, not reached from a screen that asked for sign-in.
        return Robolectric.buildActivity(RegActivity.class).setup().get();
    }

    private static void submit(PhoneRigesterActivity p, String code) {
        ((EditText) p.findViewById(R.id.et_code)).setText(code);
        p.findViewById(R.id.iv_submit).performClick();
    }

    /** Signs up on RegActivity with the code the server sends, which closes it too, and gives the id the app keeps. */
    private static String signIn(RegActivity reg, String phone) throws Exception {
        PhoneRigesterActivity p = codeSent(reg, phone, "secret1");
        // Uses the code from the toast that codeSent waited for, so the server accepts it.
        submit(p, toast().substring(13));
        until(p::isFinishing);
        // Robolectric does not route a finished screen's result back on its own, so the phone
        // screen's result code and data are handed to the sign-in screen, whose handling closes
        // it.
        shadowOf(reg).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertTrue(reg.isFinishing());
        // The app writes this preference when sign-in succeeds; for a phone number it holds the
        // Base64 of the number, as the sign-in test asserts.
        return SharedpreferenceUtils.getInitstance(p).getString("User_OpenId");
    }

    private static List<VideoBean> videos(VideoOnlineActivity online) throws Exception {
        RecyclerView grid = online.findViewById(R.id.list);
        // Waits for a bound card view as well as data, because callers click on a card.
        until(() -> grid.getAdapter().getItemCount() > 0 && online.findViewById(R.id.cardview) != null);
        return ((VideoOnlineAdapter) grid.getAdapter()).getData();
    }

    /** From the launcher: the Home tab's video banner opens the corner, whose card opens the player. */
    private static FillVideoPlayerActivity openPlayer(int card) throws Exception {
        // A temporary .mp4 path is stored under "lac_mp4_1" before MainActivity starts, so that
        // preference names a file that exists.
        Sharedpreference.getinitstance(RuntimeEnvironment.getApplication())
                .setstring("lac_mp4_1", File.createTempFile("base", ".mp4").getPath());
        MainActivity main = HomeListTest.startFromLauncher();
        RecyclerView rows = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName())
                .getView().findViewById(R.id.mRecyclerView);
        until(() -> rows.getAdapter().getItemCount() > 2);
        // RecyclerView binds only rows near the visible range, so scrolling to the last row is
        // what brings the view with link_onVideo into existence.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        until(() -> main.findViewById(R.id.link_onVideo) != null);
        main.findViewById(R.id.link_onVideo).performClick();
        VideoOnlineActivity online = next(main, VideoOnlineActivity.class);
        videos(online);
        // The card is clicked in the corner's list, and its click starts the player.
        DraftsTest.row(online.findViewById(R.id.list), card).findViewById(R.id.cardview).performClick();
        FillVideoPlayerActivity fill = next(online, FillVideoPlayerActivity.class);
        // Lets the player attach the fragment of its first shown page, which page() looks up.
        shadowOf(Looper.getMainLooper()).idle();
        return fill;
    }

    /** The page the player shows. */
    private static VideoFillFragment page(FillVideoPlayerActivity fill) {
        ViewPager pager = fill.findViewById(R.id.verticalviewpager);
        // FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager's id and
        // the position, so this finds the fragment of the current item.
        return (VideoFillFragment) fill.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    private static ShadowVideoView video(FillVideoPlayerActivity fill) {
        return shadowOf((VideoView) page(fill).getView().findViewById(R.id.videoview));
    }

    /** Swipes the player a page down (1) or up (-1) as a finger would; the page shown must ask for its video. */
    private static void swipe(FillVideoPlayerActivity fill, int pages) {
        ViewPager pager = fill.findViewById(R.id.verticalviewpager);
        pager.beginFakeDrag();
        // A negative offset moves toward later pages. 70% of a page is enough for a slow drag to
        // settle on the neighbour in either direction instead of snapping back, so pages of 1 or
        // -1 move exactly one page.
        pager.fakeDragBy(-pages * pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        // 40 frames of 16 ms advance the looper by 640 ms.
        for (int frame = 0; frame < 40; frame++) { // the pager settles over frames, which Robolectric does not draw
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // A null path would mean the newly shown page never handed its video to its VideoView.
        assertNotNull("page " + pager.getCurrentItem(), video(fill).getVideoPath());
    }

    private static int count(View v) {
        CharSequence text = ((TextView) v).getText();
        // An empty counter counts as zero; any other text must be a plain integer, or parseInt
        // throws.
        return text.length() == 0 ? 0 : Integer.parseInt(text.toString());
    }

    @Test
    public void homeBannerOpensTheCornerAndEachVideoSwipedToPlays() throws Exception {
        // Card 1 is opened so there are videos both above and below to swipe to.
        FillVideoPlayerActivity fill = openPlayer(1);
        @SuppressWarnings("unchecked")
        List<VideoBean> list = (List<VideoBean>) fill.getIntent().getSerializableExtra("name");
        StringBuilder titles = new StringBuilder();
        for (VideoBean v : list) titles.append(v.title).append(';');
        assertTrue(titles.toString(), titles.toString().contains("Test pattern;Night lights;Sunrise;"));

        View page = page(fill).getView();
        assertEquals(list.get(1).title, ((TextView) page.findViewById(R.id.titleView)).getText().toString());
        ShadowVideoView video = video(fill);
        // The media address is the media host followed by the bean's path.
        assertEquals("http://rs1.videoapp.example/" + list.get(1).path, video.getVideoPath());
        // ShadowVideoView prepares no media, so the test fires the prepared callback itself; the
        // page must answer it by starting playback.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Down to the last video, which loads the next page, then back up: each page shown asks for its video.
        int last = list.size() - 1;
        // Starting on index 1, i from 2 to last gives last-1 forward swipes, ending on the last
        // video; with 5 videos that is 3 swipes, to index 4. The backward loop then swipes last
        // times, from the last video to index 0.
        for (int i = 2; i <= last; i++) swipe(fill, 1);
        HomeListTest.run(500); // the next page's answer arrives
        for (int i = last - 1; i >= 0; i--) swipe(fill, -1);

        fill.findViewById(R.id.back).performClick();
        assertTrue(fill.isFinishing());
        // The back button finishes the player with 0 under "from".
        assertEquals(0, shadowOf(fill).getResultIntent().getIntExtra("from", -1));
    }

    @Test
    public void likesDownloadsAndFollowsAreKeptByTheServer() throws Exception {
        FillVideoPlayerActivity fill = openPlayer(0);
        View page = page(fill).getView();
        // The page's VideoBean comes from its fragment arguments; its path builds the expected
        // wallpaper address.
        VideoBean bean = (VideoBean) page(fill).getArguments().getSerializable("section_number");
        // Counts are read before any tap so the reopened player can be compared with them at the
        // end.
        int likes = count(page.findViewById(R.id.goodNum)), downs = count(page.findViewById(R.id.sett));

        ShadowSettings.setCanDrawOverlays(true);
        // Tapping the download counter starts the live wallpaper chooser and stores the video's
        // address; the server counts one more download, checked when the player is reopened.
        page.findViewById(R.id.sett).performClick();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(fill).getNextStartedActivity().getAction());
        assertEquals("http://rs1.videoapp.example/" + bean.path,
                Sharedpreference.getinitstance(fill).getstring("wallpaper_url"));
        // Following asks a signed-out user to sign in, which leads back to the player.
        TextView follow = page.findViewById(R.id.add_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals("关注", follow.getText().toString());
        // Signed out, this tap opens RegActivity; signIn then stores the user and closes it, so
        // the second tap actually follows.
        follow.performClick();
        signIn(next(fill, RegActivity.class), "13900000001");
        follow.performClick();
        until(() -> "已关注".contentEquals(follow.getText()));
        page.findViewById(R.id.goodNum).performClick();
        until(() -> count(page.findViewById(R.id.goodNum)) == likes + 1);

        // A second launch from the launcher reloads counts and follow state from the server, so
        // the asserts below show the server kept them.
        View again = page(openPlayer(0)).getView();
        assertEquals(likes + 1, count(again.findViewById(R.id.goodNum)));
        assertEquals(downs + 1, count(again.findViewById(R.id.sett)));
        assertEquals("已关注", ((TextView) again.findViewById(R.id.add_follow)).getText().toString());
    }

    @Test
    public void signInWithTheSmsCodeFromTheServer() throws Exception {
        // Trying to send a comment while signed out is the way into sign-in here; videoid "1"
        // gives the comment a target.
        VideoBean video = new VideoBean();
        video.videoid = "1";
        EditComentActivity edit = Robolectric.buildActivity(EditComentActivity.class,
                new Intent().putExtra(HttpUtil.INTENTKEY, video)).setup().get();
        ((EditText) edit.findViewById(R.id.editView)).setText("hello");
        edit.findViewById(R.id.ok).performClick();
        PhoneRigesterActivity p = codeSent(next(edit, RegActivity.class), "13500000001", "secret1");
        String code = toast().substring(13);
        // Picks a code that cannot be the one sent: "1111" if the real code is "0000", "0000"
        // otherwise.
        submit(p, code.equals("0000") ? "1111" : "0000");
        until(() -> toast().equals("Wrong code"));
        assertFalse(p.isFinishing());
        // A refused code stores no id, so the preference reads "".
        assertEquals("", SharedpreferenceUtils.getInitstance(p).getString("User_OpenId"));

        Thread.sleep(1100); // the button takes one click a second
        submit(p, code);
        until(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertEquals(Base64.encodeToString("13500000001".getBytes(), Base64.NO_WRAP),
                SharedpreferenceUtils.getInitstance(p).getString("User_OpenId"));

        // The number is already registered with "secret1" above, so signing up again with another
        // password fails with the right code.
        PhoneRigesterActivity again = codeSent(reg(), "13500000001", "other12");
        submit(again, toast().substring(13));
        until(() -> toast().equals("Wrong password"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void commentsAndRepliesComeBackFromTheServer() throws Exception {
        // Signing in first means sending the comment needs no detour through sign-in.
        signIn(reg(), "13700000001");
        FillVideoPlayerActivity fill = openPlayer(0);
        page(fill).getView().findViewById(R.id.commentNum).performClick();
        // This intent is kept and reused to open fresh comment screens, each loading the list anew
        // from the server.
        Intent open = shadowOf(fill).getNextStartedActivity();
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        comments.findViewById(R.id.editonView).performClick();
        EditComentActivity edit = next(comments, EditComentActivity.class);
        EditText text = edit.findViewById(R.id.editView);
        View send = edit.findViewById(R.id.ok);
        // The send button follows the text: one character enables it and empty text disables it.
        text.setText("好");
        assertTrue(send.isEnabled());
        text.setText("");
        assertFalse(send.isEnabled());
        text.setText("Nice colours");
        send.performClick();
        // The editor clears its field once the post is accepted, which is the signal waited for.
        until(() -> text.length() == 0);

        // Signing in as a second user replaces the stored id; second is kept for the direct post
        // at the end.
        String second = signIn(reg(), "13700000002");
        CommentActivity other = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        until(() -> texts(other).contains("[Nice colours]"));
        // On the comment row add_follow opens the editor as a reply, whose hint names the first
        // user.
        other.findViewById(R.id.add_follow).performClick();
        EditComentActivity reply = next(other, EditComentActivity.class);
        EditText replyText = reply.findViewById(R.id.editView);
        assertEquals("回复 User0001", replyText.getHint().toString());
        replyText.setText("谢");
        assertTrue(reply.findViewById(R.id.ok).isEnabled());
        reply.findViewById(R.id.ok).performClick();
        until(() -> replyText.length() == 0);

        CommentActivity after = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        // A new comment screen shows the reply count on the first comment.
        until(() -> texts(after).contains("[1回复]"));
        after.findViewById(R.id.replynumView).performClick();
        ReplyCommentActivity replies = next(after, ReplyCommentActivity.class);
        until(() -> texts(replies).contains("[谢]"));
        assertTrue(texts(replies).contains("[Nice colours]"));

        // A comment another client kept as plain text, not Base64, shows as written.
        VideoBean video = (VideoBean) open.getSerializableExtra(HttpUtil.INTENTKEY);
        // All of the JVM's HTTP goes through the local server as a proxy, so this host needs no
        // DNS and the post reaches the same server the app uses.
        HttpURLConnection post = (HttpURLConnection) new URL("http://app.example/bizhuan_user/bizhuan_cm_publishi.php").openConnection();
        post.setDoOutput(true);
        // from_uid is URL-encoded because a Base64 id may contain '+', '/' or '=', which would
        // break the form body.
        post.getOutputStream().write(("topic_id=" + video.videoid + "&from_uid=" + URLEncoder.encode(second, "UTF-8") + "&content=Great!").getBytes());
        assertEquals(200, post.getResponseCode());
        CommentActivity plain = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        until(() -> texts(plain).contains("[Great!]"));
    }

    @Test
    public void aPublishedVideoShowsInTheCorner() throws Exception {
        // me is the open id; the server names the uploaded file with it, as checked after
        // publishing.
        String me = signIn(reg(), "13600000001");
        Application app = RuntimeEnvironment.getApplication();
        File made = new File(AKuApp.getDarftFileDir(app), "made.mp4");
        // Needs ffmpeg at /usr/bin; it writes a 2-second 160x288 test-pattern video at 15 fps into
        // the drafts folder, and -y overwrites a file left by an earlier run.
        Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=size=160x288:rate=15:duration=2", "-pix_fmt", "yuv420p", made.getPath()).start();
        // A non-zero exit means no video was made, so the test stops here.
        assertEquals(0, ffmpeg.waitFor());
        // Robolectric's MediaMetadataRetriever reads no files: it is told what the video holds.
        Bitmap frame = Bitmap.createBitmap(160, 288, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addMetadata(made.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE,
                String.valueOf(made.length() * 8 / 2));
        ShadowMediaMetadataRetriever.addFrame(made.getPath(), 1, frame);
        // The duration is registered under a data source built from a Uri, while the bitrate and
        // frame above are keyed by plain path; "2000" ms is what reaches filetime.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(made.getPath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        FileBean bean = new FileBean();
        bean.path = made.getPath();
        bean.name = made.getName();

        ShareVideoActivity share = Robolectric.buildActivity(ShareVideoActivity.class,
                new Intent().putExtra("name", bean)).setup().get();
        LabelsView type = share.findViewById(R.id.typeLables), labels = share.findViewById(R.id.tableLables),
                price = share.findViewById(R.id.tablebuyLables);
        // The three label groups are filled from the server's answer, so the test waits until each
        // has the children it taps below.
        until(() -> type.getChildCount() > 1 && labels.getChildCount() > 1 && price.getChildCount() > 0);

        // The publishing notice: a link to a page is loaded, a link to a file (here the served apk,
        // whose address does not end in .apk) is offered for download.
        share.findViewById(R.id.titp).performClick();
        WebViewActivity notice = next(share, WebViewActivity.class);
        WebView web = notice.findViewById(R.id.webView);
        assertEquals("http://web.videohub.example/web/global_ky_user_rule.html", shadowOf(web).getLastLoadedUrl());
        // Calls the WebView client as a tapped link would; a page link must simply be loaded.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://web.videohub.example/web/user_rule.html");
        until(() -> "http://web.videohub.example/web/user_rule.html".equals(shadowOf(web).getLastLoadedUrl()));
        // The apk name comes from the server's data folder, so the test follows whatever file it
        // serves.
        String apk = "http://app.example/app_version/apk/" + new File("target/server-data/files/app_version/apk").list()[0];
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, apk + "?from=notice");
        until(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        // Offering the download leaves the loaded page unchanged.
        assertEquals("http://web.videohub.example/web/user_rule.html", shadowOf(web).getLastLoadedUrl());

        // Type child 1, labels 0 and 1 and price 0 lead to type "Video", labels "Nature、City" and
        // king "0" in the published video asserted below.
        type.getChildAt(1).performClick();
        labels.getChildAt(0).performClick();
        labels.getChildAt(1).performClick();
        price.getChildAt(0).performClick();
        ((EditText) share.findViewById(R.id.title)).setText("My made clip");
        share.findViewById(R.id.button).performClick();
        until(share::isFinishing);
        assertEquals("Published", toast());
        // The server stores the upload under files/ as the open id followed by the file name; an
        // equal length shows the whole file arrived.
        assertEquals(made.length(), new File("target/server-data/files/" + me + "made.mp4").length());

        // The corner lists the newest video first, so the first entry must be the one just
        // published.
        VideoBean first = videos(Robolectric.buildActivity(VideoOnlineActivity.class).setup().get()).get(0);
        assertEquals("My made clip", first.title);
        assertEquals("Video", first.type);
        assertEquals("Nature、City", first.lable);
        assertEquals("0", first.king);
        assertEquals("2000", first.filetime);
        assertEquals(me, first.user.openId);
    }

    @Test
    public void aPushOpensTheMessageCentreWhichClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // A default MessageBean is enough to build a notification, which the shadow holds under id
        // 0.
        new NotifiManagerClass(app).createPushNotification(new MessageBean());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification push = shadowOf(manager).getNotification(0);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(push.contentIntent).getSavedIntent()).setup().get();
        assertEquals("消息中心", ((TextView) messages.findViewById(R.id.title)).getText().toString());
        // Opening the message centre cancels the notification, leaving the manager with none.
        assertEquals(0, shadowOf(manager).size());
        messages.findViewById(R.id.back).performClick();
        assertTrue(messages.isFinishing());
    }
}
