/*
 * Checks the badges screen for a signed-in user. The test waits until five badge images are shown,
 * then checks the two group headers and counts how many badges carry the lock image. The shown
 * helper counts shown views with a given id by walking the whole view tree.
 */
package badges;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import com.vallarel.macx.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppDriver;

/** The badges screen shows the seed groups, earned badges plain and locked ones with the lock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BadgesTest {

    @Test
    public void groupsShowEarnedAndLockedBadges() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Badges");
        app.waitFor(() -> app.shown() instanceof BadgesFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        // Five shown badge images means all the groups have loaded.
        app.waitFor(() -> shown(root, R.id.profile_badge_img) == 5);
        assertEquals(Arrays.asList("Learning", "Community"), AppDriver.texts(root, R.id.text_badge_header));
        // 120 points: Scholar (200) and Legend (1000) are still locked.
        assertEquals(2, shown(root, R.id.profile_badge_img_locked));
    }

    private static int shown(View v, int id) {
        // Counts the view itself and then adds every match in its subtree, so nested lists are
        // included.
        int n = v.getId() == id && v.isShown() ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += shown(((ViewGroup) v).getChildAt(i), id);
            }
        }
        return n;
    }
}
