/*
 * Drives the signed-in dashboard through AppDriver and checks the greeting, the spotlight pager,
 * the course cell and where a spotlight or the cell leads when tapped: the video spotlight goes to
 * the player, the PDF spotlight to the viewer, and the course cell to its module list. Each test
 * launches and signs in again, then polls with waitFor until the views that load later exist
 * before touching them. spotlightPage finds a pager page by the title text it shows.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.course.modules.ModuleListFragment;
import app.garnevio.PlayerRequest;
import app.tools.PdfViewerFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.vallarel.macx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Scans only the pages the pager has attached as children, not adapter positions, so a page is
     * found only once its view exists; that is why callers first wait for three children. Returns
     * the page's spotlight layout, or null when no page has the title, in which case the caller's
     * performClick throws NullPointerException.
     */
    private static View spotlightPage(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            TextView text = page.findViewById(R.id.text_spotlight_title);
            if (text != null && title.contentEquals(text.getText())) {
                return page.findViewById(R.id.dashboard_spotlight_layout);
            }
        }
        return null;
    }

    @Test
    public void dashboardShowsSpotlightsAndCoursesAndAVideoSpotlightPlays() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        View root = app.shown().requireView();
        String greeting = ((TextView) root.findViewById(R.id.text_greet_user)).getText().toString();
        // The time-of-day word depends on the clock when the test runs, so all three are accepted;
        // the message argument shows the actual text on failure.
        assertTrue(greeting, greeting.matches("Good (morning|afternoon|evening), MARIA"));
        // A one-element array lets the waitFor lambda assign the pager, since a lambda cannot
        // assign a local variable.
        ViewPager[] pager = new ViewPager[1];
        app.waitFor(() -> {
            pager[0] = root.findViewById(R.id.dashboard_viewpager_spotlight);
            // Both counts must be three: the adapter may already report its pages before the pager
            // has created their views.
            return pager[0] != null && pager[0].getAdapter() != null && pager[0].getAdapter().getCount() == 3
                    && pager[0].getChildCount() == 3;
        });
        app.waitFor(() -> root.findViewById(R.id.text_learning_progress_dashboard) != null
                && root.findViewById(R.id.text_learning_progress_dashboard).getVisibility() == View.VISIBLE);
        assertEquals("Foundations of Makeup",
                ((TextView) root.findViewById(R.id.text_learning_title_dashboard)).getText().toString());

        spotlightPage(pager[0], "Smoky Eye in Five Minutes").performClick();
        app.waitFor(() -> app.shown() instanceof PlayerRequest);
        String source = app.playerSource();
        // Only the path ending is asserted, so the check holds whatever scheme and host come
        // before it.
        assertTrue(source, source.endsWith("/files/video/vid501.mp4"));
    }

    @Test
    public void courseCellOpensItsModules() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        View root = app.shown().requireView();
        app.waitFor(() -> root.findViewById(R.id.layout_learning_level_dashboard) != null);
        root.findViewById(R.id.layout_learning_level_dashboard).performClick();
        app.waitFor(() -> app.shown() instanceof ModuleListFragment);
        // The module list learns which course was tapped from its course_nid argument.
        assertEquals(100, app.shown().requireArguments().getInt("course_nid"));
    }

    @Test
    public void aSpotlightWithAPdfOpensTheViewer() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        View root = app.shown().requireView();
        ViewPager[] pager = new ViewPager[1];
        app.waitFor(() -> {
            pager[0] = root.findViewById(R.id.dashboard_viewpager_spotlight);
            return pager[0] != null && pager[0].getChildCount() == 3;
        });
        spotlightPage(pager[0], "Foundation Matching Guide").performClick();
        // requireView throws while the fragment has no view, so the wait also checks getView.
        app.waitFor(() -> app.shown() instanceof PdfViewerFragment && app.shown().getView() != null);
        PDFView pdf = app.shown().requireView().findViewById(R.id.pdf_viewer);
        // The page count turns positive only once the document has loaded, so the title is read
        // after the PDF is really open.
        app.waitFor(() -> pdf.getPageCount() > 0);
        assertEquals("Foundation Matching Guide",
                ((TextView) app.shown().requireView().findViewById(R.id.text_title)).getText().toString());
    }
}
