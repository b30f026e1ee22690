/*
 * Drives the dashboard search screen end to end against the test backend: typing fills the
 * autocomplete list, submitting splits the matches into a product list and a tool list, the filter
 * screen limits results to one type, and tapping a result opens its screen. Texts are read with
 * AppDriver.texts, and every step waits for what the previous action changes.
 */
package search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import androidx.recyclerview.widget.RecyclerView;
import app.productdetails.ProductDetailsFragment;
import com.vallarel.macx.R;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AppDriver;

/** From the dashboard's search icon: suggestions, results per type, a filter, a result opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * One search term, Ruby, is chosen so that it matches exactly one product and one tool, which
     * lets each later step expect a single title per list.
     */
    @Test
    public void suggestResultsFilterAndOpen() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        // The search icon sits on the dashboard that is shown right after sign-in.
        app.shown().requireView().findViewById(R.id.image_search).performClick();
        app.waitFor(() -> app.shown() instanceof SearchFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        EditText box = root.findViewById(R.id.edit_search);
        // Setting the text is enough to ask for suggestions; no submit happens yet.
        box.setText("Ruby");
        RecyclerView suggestions = root.findViewById(R.id.search_autocomplete);
        app.waitFor(() -> !AppDriver.texts(suggestions, R.id.autocomplete_text).isEmpty());
        List<String> suggested = AppDriver.texts(suggestions, R.id.autocomplete_text);
        // Suggestions mix both types, in this order: the product first, then the tool.
        assertEquals(Arrays.asList("Matte Lipstick Ruby", "Ruby Lipstick Card"), suggested);

        // Submitting lists the matches per type: the product in its tab, the tool in its tab.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both lists are checked in one condition, so the wait ends only when each has been
        // filled.
        app.waitFor(() -> AppDriver.texts(root, R.id.text_search_title).equals(Arrays.asList("Matte Lipstick Ruby"))
                && AppDriver.texts(root, R.id.text_tool_title).equals(Arrays.asList("Ruby Lipstick Card")));

        // The Products filter narrows every tab to products.
        root.findViewById(R.id.image_search_filter).performClick();
        app.waitFor(() -> app.shown() instanceof FilterFragment && app.shown().getView() != null);
        GridView grid = app.shown().requireView().findViewById(R.id.filter_grid_view);
        // The filter grid offers four choices, and the wait keeps the click below from running
        // against an empty adapter.
        app.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        // Clicks item 0, the first of the four, passing the view, position and id that an
        // OnItemClickListener receives.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, grid.getAdapter().getItemId(0));
        app.shown().requireView().findViewById(R.id.button_filter_apply).performClick();
        // Applying returns to the search screen, so the results are read from the view it shows
        // now, not from the earlier root.
        app.waitFor(() -> app.shown() instanceof SearchFragment && app.shown().getView() != null);
        View results = app.shown().requireView();
        // The product list keeps its match while the tool list becomes empty, which is what shows
        // the filter applied.
        app.waitFor(() -> AppDriver.texts(results, R.id.text_search_title).equals(Arrays.asList("Matte Lipstick Ruby"))
                && AppDriver.texts(results, R.id.text_tool_title).isEmpty());

        // Finds the result row by its title, then clicks the row's layout_search view inside it.
        AppDriver.row(results, R.id.text_search_title, "Matte Lipstick Ruby").findViewById(R.id.layout_search).performClick();
        app.waitFor(() -> app.shown() instanceof ProductDetailsFragment);
    }
}
