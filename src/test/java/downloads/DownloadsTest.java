/*
 * Exercises downloads end to end. A tool PDF downloaded from the bookmarks tab is listed in My
 * Profile, survives a simulated process restart, opens offline from the downloads screen and is
 * then deleted. A video downloaded from a watch category plays from its local file. The app's
 * start of DownloadService is taken from the shadow application and run on the test thread by
 * runStartedDownload, so the file exists as soon as that call returns. Files are looked for under
 * the app's private PDF and VIDEO directories, each holding a subdirectory of the same name.
 */
package downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.bookmarks.BookmarksFragment;
import app.downloads.DownloadFragment;
import app.garnevio.GarneVioFragment;
import app.garnevio.PlayerRequest;
import app.garnevio.WatchCategoryFragment;
import app.profile.MyProfileFragment;
import app.tools.PdfViewerFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.vallarel.macx.R;
import com.vallarel.macx.download.DownloadService;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AppDriver;
import support.TestBackend;
import support.Views;

/** Downloads started from the bookmarks and videos screens are kept, open from the downloads screen, and delete. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * The same title locates the tool's row on the bookmarks, profile and downloads screens.
     */
    private static final String TOOL = "Foundation Matching Guide";

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void storagePermissions() {
        // Granted before each test, so any storage permission check the app makes while
        // downloading passes.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The host runs the download service the app started. */
    private void runStartedDownload() {
        // getNextStartedService removes the intent from the queue, so each started download runs
        // once; if no service was started, the getComponent call below throws
        // NullPointerException.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // handleIntent is called directly, so the whole download finishes before this method
        // returns.
        Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();
    }

    @Test
    public void aToolDownloadedFromBookmarksSurvivesRestartOpensOfflineAndDeletes() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Bookmarks");
        app.waitFor(() -> app.shown() instanceof BookmarksFragment && app.shown().getView() != null);
        ViewPager tabs = app.shown().requireView().findViewById(R.id.bookmarks_view_pager);
        // Index 2 selects the third tab, where the tool bookmark is listed.
        tabs.setCurrentItem(2);
        app.waitFor(() -> AppDriver.row(tabs, R.id.text_bookmark_title, TOOL) != null);
        AppDriver.row(tabs, R.id.text_bookmark_title, TOOL).findViewById(R.id.layout_download_black).performClick();
        runStartedDownload();
        // A nonzero length shows the service wrote bytes, not just an empty file.
        File pdf = new File(new File(application.getDir("PDF", Context.MODE_PRIVATE), "PDF"), "tool_401.pdf");
        assertTrue(pdf.length() > 0);
        // My Profile lists it in its downloads section, the last one.
        app.openFromDrawer("My Profile");
        app.waitFor(() -> app.shown() instanceof MyProfileFragment && app.shown().getView() != null);
        View profile = app.shown().requireView();
        RecyclerView sections = profile.findViewById(R.id.recycler_profile);
        app.waitFor(() -> {
            // The downloads section sits at adapter position 4; scrolling inside the poll repeats
            // until the RecyclerView has bound that row.
            sections.scrollToPosition(4);
            return AppDriver.row(profile, R.id.text_tool_title, TOOL) != null;
        });

        // A new process: the application starts again and reads the store back from its files.
        app.controller.pause().stop().destroy();
        // Calling onCreate again on the same Application object, after the old activity is
        // destroyed, imitates a new process, so only what the app reads back from storage is
        // there.
        application.onCreate();
        AppDriver again = AppDriver.launch();
        // Waits until the new activity shows its first fragment, whichever screen the start leads
        // to.
        again.waitFor(() -> again.shown() != null && again.shown().getView() != null && again.shown().getView().isShown());

        // Offline: no network and no server.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Starting and stopping the backend leaves no server answering, so both the list and the
        // viewer must work from local files.
        TestBackend.start().stop();
        again.openFromDrawer("Downloads");
        again.waitFor(() -> again.shown() instanceof DownloadFragment && again.shown().getView() != null);
        View root = again.shown().requireView();
        again.waitFor(() -> AppDriver.row(root, R.id.text_tool_title, TOOL) != null);

        AppDriver.row(root, R.id.text_tool_title, TOOL).findViewById(R.id.layout_download).performClick();
        again.waitFor(() -> again.shown() instanceof PdfViewerFragment && again.shown().getView() != null);
        PDFView viewer = again.shown().requireView().findViewById(R.id.pdf_viewer);
        again.waitFor(() -> viewer.getPageCount() > 0);
        // Popping goes back to the downloads list, which is built again, so a fresh root view is
        // fetched before the delete.
        again.activity().popFragment();
        again.waitFor(() -> again.shown() instanceof DownloadFragment && again.shown().getView() != null);
        View list = again.shown().requireView();
        again.waitFor(() -> AppDriver.row(list, R.id.text_tool_title, TOOL) != null);
        AppDriver.row(list, R.id.text_tool_title, TOOL).findViewById(R.id.layout_delete).performClick();
        // The row vanishing and the file no longer existing show that delete removes both the
        // entry and the stored PDF.
        again.waitFor(() -> AppDriver.row(list, R.id.text_tool_title, TOOL) == null);
        assertFalse(pdf.exists());
    }

    @Test
    public void aVideoDownloadedFromTheVideosScreenPlaysItsFileFromTheDownloadsScreen() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Go Watch");
        app.waitFor(() -> app.shown() instanceof GarneVioFragment && app.shown().getView() != null);
        View watch = app.shown().requireView();
        // Waiting on the title list first means the category row exists before Views.row looks it
        // up.
        app.waitFor(() -> Views.texts(watch, R.id.text_go_watch_title).contains("Tutorials"));
        Views.row(watch, R.id.layout_go_watch_item, R.id.text_go_watch_title, "Tutorials").performClick();
        app.waitFor(() -> app.shown() instanceof WatchCategoryFragment && app.shown().getView() != null);
        View category = app.shown().requireView();
        TabLayout tabs = category.findViewById(R.id.tab_layout_go_watch_category);
        ViewPager pages = category.findViewById(R.id.viewpager_go_watch_category);
        app.waitFor(() -> tabs.getTabCount() == 2);
        // selectTab returns false when no tab has the label, which the assertion then reports.
        assertTrue(Views.selectTab(tabs, "Lips"));
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_go_watch_category_title).contains("PERFECT RED LIPS"));
        // The row is looked up on the pager's shown page, that is the Lips tab just selected.
        Views.inRow(Views.shownPage(pages), R.id.text_go_watch_category_title, "PERFECT RED LIPS", R.id.layout_download).performClick();
        // peekNextStartedService leaves the intent queued, so runStartedDownload can still take
        // it.
        app.waitFor(() -> shadowOf(application).peekNextStartedService() != null);
        runStartedDownload();
        File video = new File(new File(application.getDir("VIDEO", Context.MODE_PRIVATE), "VIDEO"), "video_502.mp4");
        assertTrue(video.length() > 0);

        app.openFromDrawer("Downloads");
        app.waitFor(() -> app.shown() instanceof DownloadFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        assertTrue(Views.selectTab(root.findViewById(R.id.download_tabs), "Videos"));
        // The list shows the title in mixed case, whereas the category showed it in capitals, so
        // the row is matched by the list's own text.
        app.waitFor(() -> AppDriver.row(root, R.id.text_tool_title, "Perfect Red Lips") != null);
        AppDriver.row(root, R.id.text_tool_title, "Perfect Red Lips").findViewById(R.id.layout_download_video).performClick();
        app.waitFor(() -> app.shown() instanceof PlayerRequest && app.shown().getView() != null);
        // The player must get the local file URI rather than a server address.
        assertEquals(android.net.Uri.fromFile(video).toString(), app.playerSource());
    }
}
