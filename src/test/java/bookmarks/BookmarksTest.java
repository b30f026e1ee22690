/*
 * Bookmarks items from search results, then checks them on the bookmarks screen.
 * bookmarkFromSearch opens search from the current screen, runs the term, picks a result tab, taps
 * the row's bookmark control and goes back. openBookmarks opens the bookmarks screen from the
 * drawer and returns its pager. The test deletes one bookmark, reopens the screen to confirm the
 * backend dropped it, and plays the bookmarked video from the fourth tab.
 */
package bookmarks;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import app.bookmarks.BookmarksFragment;
import app.garnevio.PlayerRequest;
import com.vallarel.macx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import search.SearchFragment;
import support.AppDriver;

/** Bookmarks added elsewhere show in their tab; removing one there takes it off; a bookmarked video plays. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Test
    public void addedBookmarksShowRemoveAndPlay() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        // Bookmark a product and a video from the search results.
        bookmarkFromSearch(app, "Studio Fix", 0, R.id.text_search_title, "Studio Fix Foundation", R.id.layout_bookmark_black);
        // Tab 1 of the search results holds videos, whose bookmark control has its own id.
        bookmarkFromSearch(app, "Smoky Eye", 1, R.id.text_title_search_video, "Smoky Eye in Five Minutes", R.id.layout_like_search_video);

        ViewPager pager = openBookmarks(app);
        app.waitFor(() -> AppDriver.row(pager, R.id.text_bookmark_title, "Studio Fix Foundation") != null);
        AppDriver.row(pager, R.id.text_bookmark_title, "Studio Fix Foundation").findViewById(R.id.layout_delete).performClick();
        // The row disappears from the open list first; the screen is reopened below to check the
        // backend as well.
        app.waitFor(() -> AppDriver.row(pager, R.id.text_bookmark_title, "Studio Fix Foundation") == null);

        // The backend no longer has it: the tab, loaded again, lists the seed bookmark only.
        app.activity().popFragment();
        ViewPager again = openBookmarks(app);
        // Waiting for the seed bookmark first makes sure the list has loaded, so the missing row
        // checked next is a real result.
        app.waitFor(() -> AppDriver.row(again, R.id.text_bookmark_title, "Matte Lipstick Ruby") != null);
        assertTrue(AppDriver.row(again, R.id.text_bookmark_title, "Studio Fix Foundation") == null);

        // Index 3 is the bookmarks tab that lists the bookmarked video.
        again.setCurrentItem(3);
        app.waitFor(() -> AppDriver.row(again, R.id.text_bookmark_title, "Smoky Eye in Five Minutes") != null);
        AppDriver.row(again, R.id.text_bookmark_title, "Smoky Eye in Five Minutes").findViewById(R.id.layout_bookmark).performClick();
        // Tapping a video bookmark opens the player screen.
        app.waitFor(() -> app.shown() instanceof PlayerRequest);
    }

    private static ViewPager openBookmarks(AppDriver app) throws InterruptedException {
        app.openFromDrawer("Bookmarks");
        app.waitFor(() -> app.shown() instanceof BookmarksFragment && app.shown().getView() != null);
        return app.shown().requireView().findViewById(R.id.bookmarks_view_pager);
    }

    private static void bookmarkFromSearch(AppDriver app, String term, int tab, int titleId, String title, int bookmarkId)
            throws InterruptedException {
        app.shown().requireView().findViewById(R.id.image_search).performClick();
        app.waitFor(() -> app.shown() instanceof SearchFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        EditText box = root.findViewById(R.id.edit_search);
        box.setText(term);
        // Fires the keyboard's search action, the same path a user's search key takes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pager = root.findViewById(R.id.search_view_pager);
        pager.setCurrentItem(tab);
        app.waitFor(() -> AppDriver.row(pager, titleId, title) != null);
        View bookmark = AppDriver.row(pager, titleId, title).findViewById(bookmarkId);
        bookmark.performClick();
        // Lets the bookmark call reach the backend before leaving.
        long until = System.currentTimeMillis() + 1000;
        // The condition turns true only after a second of wall-clock time, so this waits through
        // waitFor rather than blocking outright.
        app.waitFor(() -> System.currentTimeMillis() > until);
        app.activity().popFragment();
    }
}
