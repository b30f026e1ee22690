/*
 * Opens My Profile from the drawer and checks that the signed-in user's name, points, badges and
 * bookmarks appear. The static helpers row, openProfile and text are shared with SettingsTest,
 * which reaches settings through this profile screen.
 */
package settings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.macx.R;

import app.profile.MyProfileFragment;
import support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile from the drawer, and the settings reached from it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsTheUsersDataBookmarksAndBadges() throws Exception {
        AppDriver app = openProfile();
        View page = app.shown().requireView();
        // text returns null until the name view exists as a TextView, so the null check comes
        // before isEmpty.
        app.waitFor(() -> text(page, R.id.text_profile_name) != null && !text(page, R.id.text_profile_name).isEmpty());
        assertEquals("Maria Lopez", text(page, R.id.text_profile_name));
        assertEquals("120", text(page, R.id.text_points_black));
        RecyclerView rows = page.findViewById(R.id.recycler_profile);
        // Row 2 holds the badges; its container fills in later, so the wait repeats until it has
        // at least one child.
        app.waitFor(() -> {
            ViewGroup badges = row(rows, 2).findViewById(R.id.badge_container);
            return badges != null && badges.getChildCount() > 0;
        });
        // Row 3 holds the bookmarks list, which must end up with exactly three items.
        app.waitFor(() -> {
            RecyclerView bookmarks = row(rows, 3).findViewById(R.id.recycler_profile_bookmarks);
            return bookmarks.getAdapter() != null && bookmarks.getAdapter().getItemCount() == 3;
        });
    }

    /** The profile's row at this position, scrolled into view. */
    static View row(RecyclerView rows, int position) {
        // Scrolling alone does not create the row's view holder without a layout pass, so the list
        // is measured and laid out by hand at a fixed 1080 by 1920 size.
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // When the holder is still missing, returning the list itself lets callers search all of
        // its children, and a surrounding waitFor simply tries again.
        return holder == null ? rows : holder.itemView;
    }

    /**
     * Starts a new signed-in app and opens the profile in it.
     */
    static AppDriver openProfile() throws Exception {
        return openProfile(AppDriver.launch().signedIn());
    }

    /**
     * Takes an app that is already running, so a test can sign in its own way first, as
     * SettingsTest does with a new user.
     */
    static AppDriver openProfile(AppDriver app) throws Exception {
        app.openFromDrawer("My Profile");
        app.waitFor(() -> app.shown() instanceof MyProfileFragment && app.shown().getView() != null);
        return app;
    }

    static String text(View root, int id) {
        View v = root.findViewById(id);
        // Returns null both when no view has this id and when the view is not a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
