package downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import app.bookmarks.BookmarksFragment;
import app.downloads.DownloadFragment;
import app.tools.PdfViewerFragment;
import com.vallarel.macx.R;
import com.vallarel.macx.download.DownloadService;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AppDriver;

/** Issue 18: a tool downloaded from the bookmarks tab is kept across a restart, opens from the downloads tab, and deletes. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private static final String TOOL = "Foundation Matching Guide";

    @Test
    public void downloadedToolSurvivesRestartOpensAndDeletes() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Bookmarks");
        app.waitFor(() -> app.shown() instanceof BookmarksFragment && app.shown().getView() != null);
        ViewPager tabs = app.shown().requireView().findViewById(R.id.bookmarks_view_pager);
        tabs.setCurrentItem(2);
        app.waitFor(() -> AppDriver.row(tabs, R.id.text_bookmark_title, TOOL) != null);
        AppDriver.row(tabs, R.id.text_bookmark_title, TOOL).findViewById(R.id.layout_download_black).performClick();

        // The host runs the service the app started.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();
        File pdf = new File(new File(application.getDir("PDF", Context.MODE_PRIVATE), "PDF"), "tool_401.pdf");
        assertTrue(pdf.length() > 0);

        // A new process: the application starts again and reads the store back from its files.
        app.controller.pause().stop().destroy();
        application.onCreate();
        AppDriver again = AppDriver.launch();
        again.waitFor(() -> again.shown() != null && again.shown().getView() != null && again.shown().getView().isShown());
        again.openFromDrawer("Downloads");
        again.waitFor(() -> again.shown() instanceof DownloadFragment && again.shown().getView() != null);
        View root = again.shown().requireView();
        again.waitFor(() -> AppDriver.row(root, R.id.text_tool_title, TOOL) != null);

        AppDriver.row(root, R.id.text_tool_title, TOOL).findViewById(R.id.layout_download).performClick();
        again.waitFor(() -> again.shown() instanceof PdfViewerFragment);
        again.activity().popFragment();
        again.waitFor(() -> again.shown() instanceof DownloadFragment && again.shown().getView() != null);
        View list = again.shown().requireView();
        again.waitFor(() -> AppDriver.row(list, R.id.text_tool_title, TOOL) != null);
        AppDriver.row(list, R.id.text_tool_title, TOOL).findViewById(R.id.layout_delete).performClick();
        again.waitFor(() -> AppDriver.row(list, R.id.text_tool_title, TOOL) == null);
        assertFalse(pdf.exists());
    }
}
