/*
 * Runs the course screens through the Views helpers for a signed-in user. The first test checks
 * the learning levels under each tab, opens a level's modules and then one module's web content,
 * and checks that the inactivity timer is paused while the module is read. The second bookmarks a
 * module from the dashboard's level card and finds it under the Modules tab on the bookmarks
 * screen.
 */
package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import app.bookmarks.BookmarksFragment;
import app.course.modules.LearningLevelFragment;
import app.course.modules.LearningModuleDetailsFragment;
import app.course.modules.ModuleListFragment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.vallarel.macx.R;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AppDriver;
import support.Views;

/**
 * Runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    @Test
    public void levelsPerTabThenModulesThenModuleContent() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Courses");
        app.waitFor(() -> app.shown() instanceof LearningLevelFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        ViewPager pages = root.findViewById(R.id.learning_level_viewpager);
        // Waits for the three levels in the first tab before checking their order.
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_learning_title).size() == 3);
        assertEquals(Arrays.asList("Foundations of Makeup", "Colour Theory", "Skin Care Basics"),
                Views.shownTexts(pages, R.id.text_learning_title));
        TabLayout tabs = root.findViewById(R.id.learning_level_tabs);
        // selectTab reports whether a tab with that label was found, so a missing tab fails here.
        assertTrue(Views.selectTab(tabs, "In progress"));
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_learning_title).equals(Arrays.asList("Foundations of Makeup")));
        assertTrue(Views.selectTab(tabs, "Completed"));
        // The Completed tab has no levels, so the wait is for its empty-state view on the page now
        // shown.
        app.waitFor(() -> Views.shownPage(pages) != null
                && Views.shownPage(pages).findViewById(R.id.layout_empty_state_learning_level).getVisibility() == View.VISIBLE);
        assertTrue(Views.shownTexts(pages, R.id.text_learning_title).isEmpty());
        // Goes back to a tab with content so that a level row can be tapped.
        assertTrue(Views.selectTab(tabs, "In progress"));
        app.waitFor(() -> !Views.shownTexts(pages, R.id.text_learning_title).isEmpty());

        Views.row(Views.shownPage(pages), R.id.layout_learning_level, R.id.text_learning_title, "Foundations of Makeup").performClick();
        app.waitFor(() -> app.shown() instanceof ModuleListFragment && app.shown().getView() != null);
        View modules = app.shown().requireView();
        app.waitFor(() -> Views.texts(modules, R.id.text_learning_module_title).size() == 3);
        assertEquals(Arrays.asList("Skin Preparation", "Choosing a Foundation", "Setting the Look"),
                Views.texts(modules, R.id.text_learning_module_title));
        Views.row(modules, R.id.layout_learning_module, R.id.text_learning_module_title, "Choosing a Foundation").performClick();
        app.waitFor(() -> app.shown() instanceof LearningModuleDetailsFragment && app.shown().getView() != null);
        WebView web = app.shown().requireView().findViewById(R.id.web_articulate);
        app.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Module "Choosing a Foundation" is expected to load the page whose path ends in
        // /files/module/201.html.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/files/module/201.html"));

        // Reading a module pauses the inactivity timer: a tap there starts no new one.
        app.activity().onUserInteraction();
        // Moves the main looper clock past 31 minutes, running every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        app.runFor(Duration.ofSeconds(1));
        // Still being on the module details screen shows that nothing the timer scheduled has
        // navigated away.
        assertTrue(app.shown() instanceof LearningModuleDetailsFragment);
    }

    @Test
    public void aBookmarkedModuleShowsInTheBookmarks() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        View dashboard = app.shown().requireView();
        app.waitFor(() -> dashboard.findViewById(R.id.layout_learning_level_dashboard) != null);
        dashboard.findViewById(R.id.layout_learning_level_dashboard).performClick();
        app.waitFor(() -> app.shown() instanceof ModuleListFragment && app.shown().getView() != null);
        View modules = app.shown().requireView();
        app.waitFor(() -> Views.texts(modules, R.id.text_learning_module_title).size() == 3);
        View bookmark = Views.inRow(modules, R.id.text_learning_module_title, "Setting the Look", R.id.layout_bookmark_black);
        // The bookmark control gets the module's id as a tag only after its row is bound, so the
        // click waits for it.
        app.waitFor(() -> bookmark.getTag(R.string.tag_module_nid) != null);
        bookmark.performClick();

        app.openFromDrawer("Bookmarks");
        app.waitFor(() -> app.shown() instanceof BookmarksFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        assertTrue(Views.selectTab(root.findViewById(R.id.bookmark_tabs), "Modules"));
        ViewPager pages = root.findViewById(R.id.bookmarks_view_pager);
        // Waits for the bookmarked module's title on the Modules tab.
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_bookmark_title).contains("Setting the Look"));
    }
}
