package support;

import static org.junit.Assert.fail;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import com.vallarel.macx.R;

/** Opens a screen as a user does: the drawer's menu item with that name. */
public final class Drawer {

    private Drawer() {
    }

    public static void open(AppDriver app, String name) throws InterruptedException {
        ExpandableListView list = app.activity().findViewById(R.id.navigation_list);
        app.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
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
