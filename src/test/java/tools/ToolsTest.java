/*
 * Checks the Tools screen reached from the drawer: its two tabs list tools on the shown ViewPager
 * page, and a tool opens in the PDF viewer. The same tool is opened twice, once before any
 * download and once after the download service has saved it. The saved file is overwritten with a
 * three-page copy, so the page count shows which source the viewer read.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.tools.PdfViewerFragment;
import app.tools.ToolsFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.vallarel.macx.R;
import com.vallarel.macx.download.DownloadService;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AppDriver;
import support.Views;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Clicks the tool whose title row is on the shown page and waits until at least one page has
     * loaded. It checks that the header shows the same title, then returns the viewer so the
     * caller can compare page counts.
     */
    private static PDFView openTool(AppDriver app, ViewPager pages, String title) throws InterruptedException {
        Views.row(Views.shownPage(pages), R.id.layout_tool, R.id.text_tool_title, title).performClick();
        app.waitFor(() -> app.shown() instanceof PdfViewerFragment && app.shown().getView() != null);
        PDFView pdf = app.shown().requireView().findViewById(R.id.pdf_viewer);
        app.waitFor(() -> pdf.getPageCount() > 0);
        assertEquals(title, ((TextView) app.shown().requireView().findViewById(R.id.text_title)).getText().toString());
        return pdf;
    }

    @Test
    public void toolCategoriesListToolsAndAToolOpensItsPdfThenFromTheDownloadedFile() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Granted before launch, for the download step later in the test.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Tools");
        app.waitFor(() -> app.shown() instanceof ToolsFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        TabLayout tabs = root.findViewById(R.id.tools_tabs);
        ViewPager pages = root.findViewById(R.id.tools_view_pager);
        app.waitFor(() -> tabs.getTabCount() == 2);
        // shownTexts reads only the current page, because the ViewPager keeps neighbouring pages
        // laid out offscreen; the tab selected at first lists these two tools.
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_tool_title)
                .equals(Arrays.asList("Foundation Matching Guide", "Brush Care Guide")));
        assertTrue(Views.selectTab(tabs, "Checklists"));
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_tool_title).equals(Arrays.asList("Opening Checklist")));
        // Switching back to Guides restores the two tools, so the later row lookups can find Brush
        // Care Guide.
        assertTrue(Views.selectTab(tabs, "Guides"));
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_tool_title).size() == 2);

        // Not downloaded: the viewer fetches the PDF from the server.
        File cached = new File(new File(application.getDir("PDF", Context.MODE_PRIVATE), "PDF"), "tool_402.pdf");
        // The file must not exist yet, so the first open can only have read the server's PDF.
        assertTrue(!cached.exists());
        assertEquals(1, openTool(app, pages, "Brush Care Guide").getPageCount());
        app.activity().popFragment();
        app.waitFor(() -> app.shown() instanceof ToolsFragment && app.shown().getView() != null);
        // The pager is read again from the view now shown rather than the earlier reference, so
        // the checks follow what is on screen after returning.
        ViewPager again = app.shown().requireView().findViewById(R.id.tools_view_pager);
        app.waitFor(() -> Views.shownTexts(again, R.id.text_tool_title).size() == 2);

        // Downloaded from its row: the host runs the service the app started; the viewer then reads that file.
        Views.inRow(Views.shownPage(again), R.id.text_tool_title, "Brush Care Guide", R.id.layout_download_black).performClick();
        // Robolectric records started services without running them, so the test takes the
        // recorded intent, checks that it targets DownloadService and runs it itself.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent();
        assertTrue(cached.length() > 0);
        // A marked copy (three pages) tells the cached file from the server's.
        Files.write(cached.toPath(), "%PDF-1.4\n/Type /Page\n/Type /Page\n/Type /Page\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
        // Three pages here against one before shows that the viewer read the cached file.
        assertEquals(3, openTool(app, again, "Brush Care Guide").getPageCount());
    }
}
