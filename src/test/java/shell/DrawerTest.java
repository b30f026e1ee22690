/*
 * Signs in and checks the navigation drawer's menu from the test backend: the number of groups,
 * one caption, and that entries open their screens. It then stops the backend and checks that an
 * entry needing it opens the failure page. popFragment goes back to the dashboard between
 * openings.
 */
package shell;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.vallarel.macx.R;

import app.content.ActionHandlerFragment;
import app.garnevio.GarneVioFragment;
import app.tools.ToolsFragment;

import dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.TestBackend;

/** After login the drawer lists the backend's menu, and its items open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Test
    public void drawerListsTheMenuAndOpensItsScreens() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        ExpandableListView list = app.activity().findViewById(R.id.navigation_list);
        // The adapter arrives after sign-in, so the test waits for at least one group before
        // counting.
        app.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter menu = list.getExpandableListAdapter();
        // The count covers every top-level group the backend's menu defines.
        assertEquals(18, menu.getGroupCount());
        // getGroup returns the caption at position 1, the second group.
        assertEquals("Courses", menu.getGroup(1));

        app.openFromDrawer("Tools");
        app.waitFor(() -> app.shown() instanceof ToolsFragment && app.shown().getView() != null);
        // The screen title must match the drawer entry it was opened from.
        assertEquals("Tools", ((TextView) app.shown().requireView().findViewById(R.id.text_title)).getText().toString());

        // Going back first means each drawer entry is opened from the dashboard.
        app.activity().popFragment();
        app.openFromDrawer("Go Watch");
        app.waitFor(() -> app.shown() instanceof GarneVioFragment);

        // With the backend unreachable, Go Watch opens the service-failure page over the screen shown.
        app.activity().popFragment();
        // Waits for the dashboard to be back before the backend is stopped.
        app.waitFor(() -> app.shown() instanceof DashboardFragment && app.shown().getView() != null);
        // Stops the shared backend that the app talks to, so the next request fails.
        TestBackend.start().stop();
        app.openFromDrawer("Go Watch");
        // The failure page is shown instead of GarneVioFragment.
        app.waitFor(() -> app.shown() instanceof ActionHandlerFragment);
    }
}
