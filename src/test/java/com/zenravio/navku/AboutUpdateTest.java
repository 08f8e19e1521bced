/*
 * Drives the About screen under Robolectric, reached from Settings. One test checks that the
 * version check offers a newer version in an AppVersionDialog, and that accepting it makes
 * DownService save the same APK bytes as the server-side file. Another checks that a raised
 * installed versionCode gives only the up-to-date toast. The last opens each legal and company
 * page, plus the privacy dialog's two rule pages, and checks that each URL answers 200 with
 * text/html. Network work finishes on other threads, so results are polled with waitFor, which
 * alternates sleeping with draining the main looper.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvazo.npclib.www.LibWebActivity;
import com.alvazo.npclib.www.dialog.AppVersionDialog;
import com.alvazo.npclib.www.dialog.PrivateRuleDialog;
import com.alvazo.npclib.www.util.DownService;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.activity.AboutUsActivity;
import com.zenravio.navku.activity.JsWebActivity;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.SettingActivity;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Properties;

/** About: the update check against the stand-in, the offered download, and the legal pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateTest {

    /**
     * The Robolectric application, fetched again for each test; its package name prefixes the
     * version property keys and the downloaded file name.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // TestBackend.start() runs first, so it has already run before any screen is built in the
        // test.
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, such as callbacks posted back from
        // background threads; without it those results never reach the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settings (as the Menu tab opens it), then its About row. */
    private static AboutUsActivity openAbout() {
        // The click on the About row only records the next intent, so that intent is used to build
        // AboutUsActivity, reaching it the way the app navigates.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(R.id.iv_layout_about).performClick();
        return Robolectric.buildActivity(AboutUsActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds, idling the main looper after
        // each sleep; the final assert fails the test if the condition never became true.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void newerVersionIsOfferedAndItsFileDownloaded() throws Exception {
        Properties offer = new Properties();
        // The expected offer is read from the server data under target and keyed by package name,
        // so the test follows whatever version those data files advertise.
        try (FileInputStream in = new FileInputStream("target/server-data/app/versions.properties")) {
            offer.load(in);
        }
        String pack = app.getPackageName();
        AboutUsActivity about = openAbout();
        assertEquals("v 1.0", ((TextView) about.findViewById(R.id.iv_vserion)).getText().toString());

        about.findViewById(R.id.iv_checkversion).performClick();
        // The check answers asynchronously, so the test waits until the latest dialog is the
        // update dialog; its content must equal the "<package>.comment" property.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppVersionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(offer.getProperty(pack + ".comment"), ((TextView) dialog.findViewById(R.id.iv_content)).getText().toString());

        dialog.findViewById(R.id.iv_ok).performClick();
        // Accepting starts DownService; Robolectric only records that intent, so the service is
        // built and its command is run by hand with start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownService.class, start).create().startCommand(0, 1);
        // Expected name is package, underscore, versionName, then .apk; for example, package p
        // with versionName 1.1 gives p_1.1.apk in the external files directory.
        String name = pack + "_" + offer.getProperty(pack + ".versionName") + ".apk";
        File apk = new File(app.getExternalFilesDir(null), name);
        waitFor(apk::isFile);
        // The byte-for-byte comparison with the server's copy proves the whole file arrived, not
        // only that a file appeared.
        assertArrayEquals(Files.readAllBytes(new File("target/server-data/files/app_version/apk/" + name).toPath()),
                Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void currentVersionIsToldItIsTheLatest() throws Exception {
        // The installed versionCode is set to 2 before the screen is built; with it, the check
        // must end in the up-to-date toast and not in an update dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        AboutUsActivity about = openAbout();
        about.findViewById(R.id.iv_checkversion).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(about.getString(R.string.avk_key_version_new), ShadowToast.getTextOfLatestToast());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AppVersionDialog));
    }

    /** The page a WebView was given is the one the stand-in serves as HTML. */
    private static void servedPage(WebView web, String url) throws Exception {
        // Checks that the WebView was asked to load exactly the intent's URL, and that this URL
        // really answers 200 with text/html.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("text/html", c.getContentType());
    }

    @Test
    public void legalAndCompanyPagesOpenServedPages() throws Exception {
        AboutUsActivity about = openAbout();
        // rows and titles are parallel arrays: the row at index i must open a JsWebActivity titled
        // titles[i] that loads the URL from extra keyView2.
        int[] rows = {R.id.iv_privaterule, R.id.iv_userule, R.id.iv_about_company};
        int[] titles = {R.string.avk_key_privateRule, R.string.avk_key_userRule, R.string.avk_key_linkus};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            Intent open = shadowOf(about).getNextStartedActivity();
            JsWebActivity page = Robolectric.buildActivity(JsWebActivity.class, open).setup().get();
            assertEquals(about.getString(titles[i]), ((TextView) page.findViewById(R.id.titleView)).getText().toString());
            servedPage(page.findViewById(R.id.webview), open.getStringExtra("keyView2"));
        }

        // The first start's privacy dialog opens its two rule pages in LibWebActivity.
        Sharedpreference.getinitstance(app).setstring("lac_mp4_1", File.createTempFile("base", ".mp4").getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivateRuleDialog rules = null;
        // Scans all shown dialogs rather than only the latest, keeping the last PrivateRuleDialog
        // found.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PrivateRuleDialog) rules = (PrivateRuleDialog) d;
        }
        assertNotNull(rules);
        // Each rule row opens LibWebActivity with its URL under LibWebActivity.URL_KEY; that
        // page's WebView has the id webView, not JsWebActivity's webview.
        for (int id : new int[]{R.id.iv_prule, R.id.iv_urule}) {
            rules.findViewById(id).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            LibWebActivity page = Robolectric.buildActivity(LibWebActivity.class, open).setup().get();
            servedPage(page.findViewById(R.id.webView), open.getStringExtra(LibWebActivity.URL_KEY));
        }
    }
}
