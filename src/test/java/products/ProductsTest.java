/*
 * Two Robolectric scenarios drive the running app through the product library, using AppDriver to
 * launch, sign in, open drawer entries and wait for conditions, and the Views helpers to read text
 * from the shown ViewPager page and to pick tabs. The first walks from the library's category tabs
 * to a product's detail page and its DETAILS tab. The second bookmarks a product on its detail
 * page and then finds it under the Bookmarks screen's Products tab. Each step waits on what is
 * shown before it reads views, because screens and lists fill in after the action that opens them.
 */
package products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.bookmarks.BookmarksFragment;
import app.productdetails.ProductDetailsFragment;
import app.productdetails.ProductLibraryFragment;
import com.google.android.material.tabs.TabLayout;
import com.vallarel.macx.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AppDriver;
import support.Views;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    /**
     * Builds the tab captions in tab order, so a test can compare all tabs with one list;
     * String.valueOf turns a tab with no text into the string "null" rather than failing.
     */
    private static List<String> labels(TabLayout tabs) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return labels;
    }

    @Test
    public void libraryCategoriesListProductsAndAProductShowsItsDetails() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Product Library");
        // Both parts are needed: requireView on the next line throws while the fragment has no
        // view yet, even when it is already the one shown.
        app.waitFor(() -> app.shown() instanceof ProductLibraryFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        TabLayout tabs = root.findViewById(R.id.product_library_tabs);
        // Waiting for exactly three tabs keeps the label assertion from running while the tabs are
        // still being added.
        app.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals(Arrays.asList("Lipstick", "Foundation", "Brushes"), labels(tabs));
        ViewPager pages = root.findViewById(R.id.product_library_view_pager);
        // The first tab, Lipstick, is selected by default, so its page must list exactly these two
        // titles in this order.
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_product_title)
                .equals(Arrays.asList("Matte Lipstick Ruby", "Satin Lipstick Rose")));
        // selectTab reports through its boolean whether the tab was picked, so a missing label
        // fails here rather than at a later wait.
        assertTrue(Views.selectTab(tabs, "Brushes"));
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_product_title).equals(Arrays.asList("Blending Brush 217")));
        assertTrue(Views.selectTab(tabs, "Lipstick"));
        // Coming back to Lipstick, the wait only needs the page to be filled again before row
        // looks up a title on it.
        app.waitFor(() -> !Views.shownTexts(pages, R.id.text_product_title).isEmpty());

        // Finds the product row on the page now shown by its title, then clicks the whole row
        // layout, not the title text.
        Views.row(Views.shownPage(pages), R.id.layout_product, R.id.text_product_title, "Matte Lipstick Ruby").performClick();
        app.waitFor(() -> app.shown() instanceof ProductDetailsFragment && app.shown().getView() != null);
        View details = app.shown().requireView();
        // contentEquals compares against the CharSequence the TextView holds, so no toString call
        // is needed.
        app.waitFor(() -> "Matte Lipstick Ruby".contentEquals(((TextView) details.findViewById(R.id.text_product_title)).getText()));
        ViewPager detailPages = details.findViewById(R.id.product_details_view_pager);
        // Opening details lands on the overview tab, whose card title must read Overview before
        // the tabs are switched.
        app.waitFor(() -> Views.shownTexts(detailPages, R.id.text_product_overview_card_title).contains("Overview"));
        // The tab caption is matched as written, in capitals.
        assertTrue(Views.selectTab(details.findViewById(R.id.product_details_tabs), "DETAILS"));
        app.waitFor(() -> Views.shownTexts(detailPages, R.id.text_product_details_text_title).contains("Specifications")
                && Views.shownTexts(detailPages, R.id.text_product_details_table_title).contains("Ingredients"));
        // containsAll checks only that both specification lines are present, in any order and
        // among any others.
        assertTrue(Views.shownTexts(detailPages, R.id.text_product_details_string).containsAll(Arrays.asList("Formula: Matte", "Size: 3 g")));
    }

    @Test
    public void aProductBookmarkedOnItsPageShowsInTheBookmarks() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Product Library");
        app.waitFor(() -> app.shown() instanceof ProductLibraryFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        TabLayout tabs = root.findViewById(R.id.product_library_tabs);
        app.waitFor(() -> tabs.getTabCount() == 3);
        // The product sits under the second category, so that tab is selected before its page is
        // read.
        assertTrue(Views.selectTab(tabs, "Foundation"));
        ViewPager pages = root.findViewById(R.id.product_library_view_pager);
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_product_title).contains("Studio Fix Foundation"));
        Views.row(Views.shownPage(pages), R.id.layout_product, R.id.text_product_title, "Studio Fix Foundation").performClick();
        app.waitFor(() -> app.shown() instanceof ProductDetailsFragment && app.shown().getView() != null);
        View details = app.shown().requireView();
        TextView count = details.findViewById(R.id.text_bookmark_black_big);
        // A product that is not yet bookmarked shows a count of 0, and the test waits for that
        // before clicking.
        app.waitFor(() -> "0".contentEquals(count.getText()));
        details.findViewById(R.id.image_bookmark_black_big).performClick();
        // Checked straight after the click with no wait, so the count must change within the click
        // itself.
        assertEquals("1", count.getText().toString());

        app.openFromDrawer("Bookmarks");
        app.waitFor(() -> app.shown() instanceof BookmarksFragment && app.shown().getView() != null);
        View bookmarks = app.shown().requireView();
        // The bookmarks screen groups entries by kind, and the product only appears once the
        // Products tab is chosen.
        assertTrue(Views.selectTab(bookmarks.findViewById(R.id.bookmark_tabs), "Products"));
        ViewPager bookmarkPages = bookmarks.findViewById(R.id.bookmarks_view_pager);
        app.waitFor(() -> Views.shownTexts(bookmarkPages, R.id.text_bookmark_title).contains("Studio Fix Foundation"));
    }
}
