/*
 * Tests the Home tab against the local backend from TestBackend, and holds the looper and list
 * helpers that the other tests here reuse. Each test launches through WelComeActivity into
 * MainActivity, waits for the category list to fill, then follows clicks to the intents they
 * start. Failures are produced by pointing the JVM's http.proxyPort at a closed port or at a local
 * server that answers 500. Calling TestBackend.start() again brings the normal replies back. The
 * last test uses the time stored under HomeFragment's class name to show that a list younger than
 * ten minutes is served from cache.
 */
package com.zenravio.navku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.Sharedpreference;
import com.sun.net.httpserver.HttpServer;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.activity.MusicVPhotoHomeActivity;
import com.zenravio.navku.activity.ResInfoActivity;
import com.zenravio.navku.activity.ResSvgaActivity;
import com.zenravio.navku.activity.VideoPGlSurfacePriviewActivity;
import com.zenravio.navku.activity.WelComeActivity;
import com.zenravio.navku.activity.fragment.HomeFragment;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Home tab: template categories from the stand-in, their templates, "more" lists and banners. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the list and its images have a server to reach.
        TestBackend.start();
        // An empty temporary file's path is stored under lac_mp4_1 before any screen starts.
        File video = File.createTempFile("base", ".mp4");
        Sharedpreference.getinitstance(RuntimeEnvironment.getApplication()).setstring("lac_mp4_1", video.getPath());
    }

    static void run(int ms) throws InterruptedException {
        // ms / 50 rounds, each a real 50 ms sleep for background threads plus 20 ms on the
        // Robolectric clock, so run(1000) is 20 rounds; values under 50 do nothing.
        for (int i = 0; i < ms / 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 300 rounds of run(50), roughly 15 seconds in all.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            run(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static MainActivity startFromLauncher() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // MainActivity gets the intent the welcome screen started.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    static View fragmentView(FragmentActivity main, Class<? extends Fragment> type) {
        // Fragments are looked up by their simple class name used as the tag.
        return main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()).getView();
    }

    /** Scrolls the list to the row and gives its view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        run(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Sends the JVM's HTTP to a port where nothing listens: every request fails to connect. */
    static void networkDown() throws IOException {
        // Port 0 lets the system pick a free port, and closing the socket at once leaves nothing
        // listening there. The JVM uses http.proxyPort only together with http.proxyHost, so the
        // redirect takes effect only when a proxy host is set.
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
        }
    }

    /** Sends the JVM's HTTP to a server that answers every request with HTTP 500. */
    static HttpServer serverError() throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> {
            // Status 500 with length -1 sends no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        s.start();
        // Uses the same proxy property as networkDown; the caller must stop the returned server.
        System.setProperty("http.proxyPort", String.valueOf(s.getAddress().getPort()));
        return s;
    }

    @Test
    public void homeTabShowsCategoriesWhoseTemplatesAndLinksOpenTheirScreens() throws Exception {
        MainActivity main = startFromLauncher();
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        waitFor(() -> items(home) > 0);
        // Birthday, the app's music photo banner, Love, Travel, the video banner
        assertEquals(5, items(home));
        View birthday = row(home, 1);
        assertEquals("Birthday", ((TextView) birthday.findViewById(R.id.titleNameView)).getText().toString());
        RecyclerView templates = birthday.findViewById(R.id.mRecyclerView);
        // The Birthday row shows six templates.
        assertEquals(6, items(templates));

        // Template 0 is an .svga resource and opens ResInfoActivity, while template 3 is a .pag
        // resource and opens the GL preview, so each resource kind lands on its own screen.
        row(templates, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ResInfoActivity.class.getName(), open.getComponent().getClassName());
        SvgaResBean bean = (SvgaResBean) open.getSerializableExtra("intentkey_mark");
        assertEquals("Bright Birthday 1", bean.imgname);
        assertTrue(bean.respath.endsWith(".svga"));

        row(templates, 3).performClick();
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPGlSurfacePriviewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(((SvgaResBean) open.getSerializableExtra("intentkey_mark")).respath.endsWith(".pag"));

        // Row 2 is the music photo banner, whose link opens MusicVPhotoHomeActivity.
        row(home, 2).findViewById(R.id.link_onVideo).performClick();
        assertEquals(MusicVPhotoHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryMoreListPagesOnScrollToItsEnd() throws Exception {
        MainActivity main = startFromLauncher();
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        waitFor(() -> items(home) > 0);
        row(home, 1).findViewById(R.id.moreView).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(ResSvgaActivity.class.getName(), more.getComponent().getClassName());

        ResSvgaActivity category = Robolectric.buildActivity(ResSvgaActivity.class, more).setup().get();
        assertEquals("Birthday", ((TextView) category.findViewById(R.id.titleView)).getText().toString());
        RecyclerView list = category.findViewById(R.id.recyclerView_content);
        // The first page holds 20 templates; scrolling to the last row triggers load-more, which
        // adds 8 for 28 and then turns load-more off.
        waitFor(() -> items(list) == 20);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(adapter.isLoadMoreEnable());
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> items(list) == 28);
        assertFalse(adapter.isLoadMoreEnable());
        assertEquals("Sunny Birthday 28", ((SvgaResBean) adapter.getData().get(27)).imgname);
    }

    @Test
    public void failedRequestsTakeTheErrorPathsAndRefreshLoadsAgain() throws Exception {
        networkDown();
        MainActivity main = startFromLauncher();
        ViewGroup errors = main.findViewById(R.id.gdtview);
        // With every connection refused, one error view is added to gdtview and the list stays
        // empty.
        waitFor(() -> errors.getChildCount() == 1);
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        assertEquals(0, items(home));

        // HomeFragment is the refresh listener, so onRefresh is called directly instead of
        // simulating a swipe.
        SwipeRefreshLayout.OnRefreshListener refresh = (HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getSimpleName());
        HttpServer failing = serverError();
        // Reset so that the wait sees only the toast from this refresh.
        ShadowToast.reset();
        refresh.onRefresh();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Stopped once the toast shows; the 500 reply maps to this exact message.
        failing.stop(0);
        assertEquals("Request failed (HTTP 500)", ShadowToast.getTextOfLatestToast());
        assertEquals(0, items(home));

        // With normal replies back, a refresh fills all five rows and stops the refresh spinner.
        TestBackend.start();
        refresh.onRefresh();
        waitFor(() -> items(home) == 5);
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.sRefreshLayout)).isRefreshing());
    }

    @Test
    public void withinTenMinutesTheCachedListIsShownWithoutAsking() throws Exception {
        RecyclerView first = startFromLauncher().findViewById(R.id.mRecyclerView);
        // The first launch fetches the list and stores it with its time.
        waitFor(() -> items(first) == 5);

        networkDown();
        MainActivity again = startFromLauncher();
        // A second launch within ten minutes shows the five rows with the network down and adds no
        // error view, so no request was made.
        run(1000);
        assertEquals(5, items(again.findViewById(R.id.mRecyclerView)));
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.gdtview)).getChildCount());

        Sharedpreference prefs = Sharedpreference.getinitstance(again);
        // Back-dating the stored time by 11 minutes passes the 10-minute limit: the cached list
        // still shows at once, but a request is made, fails, and adds the error view.
        prefs.setlong(HomeFragment.class.getName(), System.currentTimeMillis() - 11 * 60 * 1000L);
        MainActivity later = startFromLauncher();
        assertEquals(5, items(later.findViewById(R.id.mRecyclerView)));
        waitFor(() -> ((ViewGroup) later.findViewById(R.id.gdtview)).getChildCount() == 1);
    }
}
