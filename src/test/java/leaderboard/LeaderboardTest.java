/*
 * Opens the leaderboard from the drawer and checks the ranked names, the rank column, the scope
 * label and the badge count. It then changes the scope through a dialog of radio buttons and waits
 * for the shorter reloaded list. The tall h1200dp screen qualifier gives room for all six rows at
 * once, so text lookups see every row.
 */
package leaderboard;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import com.vallarel.macx.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import support.AppDriver;

/** The leaderboard lists users in rank order under the user's own rank; a comparison reloads it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LeaderboardTest {

    @Test
    public void ranksUsersAndReloadsForAComparison() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Leaderboard");
        app.waitFor(() -> app.shown() instanceof LeaderboardFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        // The list loads later, so its size is awaited before the order is compared.
        app.waitFor(() -> AppDriver.texts(root, R.id.text_leaderboard_name).size() == 6);
        assertEquals(Arrays.asList("Sam Okafor", "Lea Martin", "Ana Silva", "Maria Lopez", "Kenji Tanaka", "Noah Smith"),
                AppDriver.texts(root, R.id.text_leaderboard_name));
        // The header row on top carries the user's own rank.
        assertEquals(Arrays.asList("4", "1", "2", "3", "4", "5", "6"), AppDriver.texts(root, R.id.text_leaderboard_rank));
        assertEquals(Arrays.asList("WORLD"), AppDriver.texts(root, R.id.text_store));
        // The user's badge count (three unlocked), as My Profile shows it.
        assertEquals(Arrays.asList("3"), AppDriver.texts(root, R.id.text_leaderboard_badges));

        // Tapping the scope label opens a dialog; getLatestDialog returns the one just shown.
        root.findViewById(R.id.text_store).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        app.waitFor(() -> dialog.isShowing());
        // Choosing REGION reloads the board; the wait ends only when exactly these three names
        // appear in this order.
        radio(dialog.getWindow().getDecorView(), "REGION").performClick();
        app.waitFor(() -> AppDriver.texts(root, R.id.text_leaderboard_name).equals(Arrays.asList("Ana Silva", "Maria Lopez", "Noah Smith")));
        // After the reload, the header at index 0 holds the user's rank within the region, second
        // of three.
        assertEquals("2", AppDriver.texts(root, R.id.text_leaderboard_rank).get(0));
    }

    /**
     * Depth-first search of the view tree for a RadioButton whose label equals text exactly.
     * Returns the first match in child order, or null when there is none, in which case the
     * caller's click throws.
     */
    private static RadioButton radio(View v, String text) {
        if (v instanceof RadioButton && text.equals(((RadioButton) v).getText().toString())) {
            return (RadioButton) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
