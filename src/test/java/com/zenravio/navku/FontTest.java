/*
 * Tests the font screen as opened from Settings, with TestBackend serving the font list and files.
 * The first test downloads one font through DownFontDialog, compares the saved bytes with the
 * served file, and chooses that font. It then checks both preference keys and that a freshly
 * opened screen draws its sample in the font. The second test removes the active network and
 * checks that the dialog stays open, a toast appears and no file is written. Row lookup and
 * waiting reuse HomeListTest's helpers, which advance the main looper while background work runs.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.activity.FontActivity;
import com.zenravio.navku.activity.SettingActivity;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.navku.popview.dialog.DownFontDialog;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import java.io.File;
import java.nio.file.Files;

/** Fonts: the list from font_res.json, a download from the stand-in's font host, the chosen font kept. */
@RunWith(RobolectricTestRunner.class)
public class FontTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test so the font list and downloads have a server to reach.
        TestBackend.start();
    }

    /** The font screen as the Settings row opens it. */
    private static FontActivity openFonts() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(R.id.iv_layout_font).performClick();
        // The font screen is built from the intent Settings actually started, keeping whatever
        // extras it passes.
        return Robolectric.buildActivity(FontActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void fontIsDownloadedFromTheStandInAndTheChosenOneKeptForRendering() throws Exception {
        FontActivity fonts = openFonts();
        View screen = fonts.getWindow().getDecorView();
        // With no font chosen yet, the header names the system font.
        assertEquals(fonts.getString(R.string.avk_key_font_system_font), text(screen, R.id.nameView));
        RecyclerView list = fonts.findViewById(R.id.mRecyclerView);
        // The list has three rows; row 1 is Book Serif, not yet downloaded, so its use label is
        // empty.
        assertEquals(3, HomeListTest.items(list));
        View row = HomeListTest.row(list, 1);
        assertEquals("Book Serif", text(row, R.id.nameView));
        assertEquals("Download", text(row, R.id.downView));
        assertEquals("", text(row, R.id.useView));

        row.findViewById(R.id.downView).performClick();
        DownFontDialog dialog = (DownFontDialog) ShadowDialog.getLatestDialog();
        assertEquals("Downloading Book Serif font file", text(dialog.getWindow().getDecorView(), R.id.tipView));
        dialog.findViewById(R.id.txt_ok).performClick();
        // The dialog closes once the download ends; HomeListTest.waitFor allows about 15 seconds.
        HomeListTest.waitFor(() -> !dialog.isShowing());
        File font = new File(AKuApp.getFontDir(fonts) + "book_serif.ttf");
        // The saved file must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("target/server-data/files/fontres/ttf/book_serif.ttf").toPath()),
                Files.readAllBytes(font.toPath()));
        // The row is fetched again because the adapter rebinds it after the download.
        row = HomeListTest.row(list, 1);
        assertEquals("Downloaded", text(row, R.id.downView));
        assertEquals("Use", text(row, R.id.useView));
        // Row 0 is not downloaded by this and still offers Download.
        assertEquals("Download", text(HomeListTest.row(list, 0), R.id.downView));

        row.findViewById(R.id.useView).performClick();
        AlertDialog use = (AlertDialog) ShadowDialog.getLatestDialog();
        use.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the choice time to be saved and the list to rebind.
        HomeListTest.run(100);
        Sharedpreference prefs = Sharedpreference.getinitstance(fonts);
        assertEquals("Book Serif", prefs.getstring("Font"));
        // fontRes holds the chosen FontBean as JSON, read back with Gson to check its path.
        FontBean kept = new Gson().fromJson(prefs.getstring("fontRes"), FontBean.class);
        assertEquals("fontres/ttf/book_serif.ttf", kept.path);
        assertEquals("In use", text(HomeListTest.row(list, 1), R.id.useView));

        // Opened again, the screen shows the kept font in its own face, as the video makers load it.
        View again = openFonts().getWindow().getDecorView();
        assertEquals("Book Serif", text(again, R.id.nameView));
        TextView sample = again.findViewById(R.id.useTxtView);
        // Robolectric's typeface shadow records where a typeface came from; a family name equal to
        // the downloaded file's name shows the sample uses that file.
        assertEquals(font.getName(), ((ShadowTypeface) Shadow.extract(sample.getTypeface())).getFontDescription().getFamilyName());
    }

    @Test
    public void withoutNetworkNothingIsDownloadedAndTheUserIsTold() throws Exception {
        FontActivity fonts = openFonts();
        ConnectivityManager cm = (ConnectivityManager) fonts.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeListTest.row(fonts.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.downView).performClick();
        DownFontDialog dialog = (DownFontDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_ok).performClick();
        // Half a second gives any download time to start; the toast, the still-open dialog and the
        // absent clear_sans.ttf show none did.
        HomeListTest.run(500);
        assertEquals(fonts.getString(R.string.network_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(new File(AKuApp.getFontDir(fonts) + "clear_sans.ttf").exists());
    }
}
