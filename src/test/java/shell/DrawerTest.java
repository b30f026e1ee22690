package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.vallarel.macx.R;

import app.garnevio.GarneVioFragment;
import app.tools.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;

/** After login the drawer lists the backend's menu, and its items open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Test
    public void drawerListsTheMenuAndOpensItsScreens() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        ExpandableListView list = app.activity().findViewById(R.id.navigation_list);
        app.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter menu = list.getExpandableListAdapter();
        assertEquals(18, menu.getGroupCount());
        assertEquals("Courses", menu.getGroup(1));

        tap(app, list, "Tools");
        app.waitFor(() -> app.shown() instanceof ToolsFragment && app.shown().getView() != null);
        assertEquals("Tools", ((TextView) app.shown().requireView().findViewById(R.id.text_title)).getText().toString());

        app.activity().popFragment();
        tap(app, list, "Go Watch");
        app.waitFor(() -> app.shown() instanceof GarneVioFragment);
    }

    private static void tap(AppDriver app, ExpandableListView list, String name) {
        ExpandableListAdapter menu = list.getExpandableListAdapter();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            if (name.equals(menu.getGroup(g))) {
                app.activity().openDrawer();
                list.performItemClick(menu.getGroupView(g, false, null, list), g, menu.getGroupId(g));
                return;
            }
        }
        fail("no menu item " + name);
    }
}
