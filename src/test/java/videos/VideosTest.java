/*
 * Checks the Go Watch screens reached from the drawer. Categories list their videos per tab with
 * saved watch progress, a video opens the player with its file address, and progress the player
 * reports is shown on return. The second test leaves the player at once and reloads the list to
 * check that the saved 40 is kept. Views finds rows and parts by their texts, and
 * AppDriver.playerSource reads the player's address by reflection.
 */
package videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.garnevio.GarneVioFragment;
import app.garnevio.NetworkCheckEvent;
import app.garnevio.PlayerRequest;
import app.garnevio.WatchCategoryFragment;
import com.google.android.material.tabs.TabLayout;
import com.vallarel.macx.R;
import java.util.Arrays;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AppDriver;
import support.Views;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void categoriesListVideosWithProgressAndAVideoPlaysItsUrl() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Go Watch");
        app.waitFor(() -> app.shown() instanceof GarneVioFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        // Views.texts collects every view with this id, so the equality also pins the number and
        // order of categories.
        app.waitFor(() -> Views.texts(root, R.id.text_go_watch_title).equals(Arrays.asList("Tutorials", "Events")));
        Views.row(root, R.id.layout_go_watch_item, R.id.text_go_watch_title, "Tutorials").performClick();

        app.waitFor(() -> app.shown() instanceof WatchCategoryFragment && app.shown().getView() != null);
        View category = app.shown().requireView();
        TabLayout tabs = category.findViewById(R.id.tab_layout_go_watch_category);
        ViewPager pages = category.findViewById(R.id.viewpager_go_watch_category);
        app.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Eyes", String.valueOf(tabs.getTabAt(0).getText()));
        // Rows are tall: the first shows, the second is further down the list.
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_go_watch_category_title).contains("SMOKY EYE IN FIVE MINUTES"));
        // inRow climbs from the title to the nearest ancestor that holds a progress bar, so it
        // returns this row's bar and not another row's.
        ProgressBar watched = (ProgressBar) Views.inRow(Views.shownPage(pages), R.id.text_go_watch_category_title,
                "SMOKY EYE IN FIVE MINUTES", R.id.video_watch_progress);
        // Both visibility and value are polled, because the row can appear before its bar holds
        // the saved 40.
        app.waitFor(() -> watched.getVisibility() == View.VISIBLE && watched.getProgress() == 40);
        RecyclerView eyes = Views.shownPage(pages).findViewById(R.id.recycler_go_watch_category);
        assertEquals(2, eyes.getAdapter().getItemCount());
        // Scrolling binds the second of the two rows, so its title can be found among the list's
        // views.
        eyes.scrollToPosition(1);
        app.waitFor(() -> Views.texts(eyes, R.id.text_go_watch_category_title).contains("GRAPHIC LINER"));
        assertTrue(Views.selectTab(tabs, "Lips"));
        // After the tab switch, the shown page holds only the Lips list, which has one video.
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_go_watch_category_title).equals(Arrays.asList("PERFECT RED LIPS")));

        Views.row(Views.shownPage(pages), R.id.layout_go_watch_category_item, R.id.text_go_watch_category_title,
                "PERFECT RED LIPS").performClick();
        app.waitFor(() -> app.shown() instanceof PlayerRequest && app.shown().getView() != null);
        String source = app.playerSource();
        // Only the end of the address is checked, leaving out the server part before it.
        assertTrue(source, source.endsWith("/files/video/vid502.mp4"));
        // What the player reports when the user leaves it at 78% (the stand-in file does not decode here).
        EventBus.getDefault().post(new NetworkCheckEvent(502, 78, false));
        app.activity().onBackPressed();
        app.waitFor(() -> app.shown() instanceof WatchCategoryFragment && app.shown().getView() != null);
        ViewPager back = app.shown().requireView().findViewById(R.id.viewpager_go_watch_category);
        // The whole pager is searched, not only its shown page, so the check does not depend on
        // which tab is selected after returning.
        app.waitFor(() -> Views.texts(back, R.id.text_go_watch_category_title).contains("PERFECT RED LIPS"));
        ProgressBar lips = (ProgressBar) Views.inRow(back, R.id.text_go_watch_category_title, "PERFECT RED LIPS", R.id.video_watch_progress);
        // The row shows the 78 the player reported.
        assertEquals(78, lips.getProgress());
    }

    @Test
    public void leavingThePlayerBeforeTheVideoStartsKeepsTheSavedProgress() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        app.openFromDrawer("Go Watch");
        app.waitFor(() -> app.shown() instanceof GarneVioFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        // row returns null until the list has loaded, so the test waits for the row before
        // clicking it.
        app.waitFor(() -> Views.row(root, R.id.layout_go_watch_item, R.id.text_go_watch_title, "Tutorials") != null);
        Views.row(root, R.id.layout_go_watch_item, R.id.text_go_watch_title, "Tutorials").performClick();
        app.waitFor(() -> app.shown() instanceof WatchCategoryFragment && app.shown().getView() != null);
        ViewPager pages = app.shown().requireView().findViewById(R.id.viewpager_go_watch_category);
        app.waitFor(() -> Views.shownTexts(pages, R.id.text_go_watch_category_title).contains("SMOKY EYE IN FIVE MINUTES"));
        Views.row(Views.shownPage(pages), R.id.layout_go_watch_category_item, R.id.text_go_watch_category_title,
                "SMOKY EYE IN FIVE MINUTES").performClick();
        app.waitFor(() -> app.shown() instanceof PlayerRequest && app.shown().getView() != null);
        // Waiting for the address means the player has started before back leaves it; no progress
        // event is posted in this test.
        app.playerSource();
        app.activity().onBackPressed();
        app.waitFor(() -> app.shown() instanceof WatchCategoryFragment);

        // The list as the server now has it.
        app.openFromDrawer("Go Watch");
        app.waitFor(() -> app.shown() instanceof GarneVioFragment && app.shown().getView() != null);
        View list = app.shown().requireView();
        app.waitFor(() -> Views.row(list, R.id.layout_go_watch_item, R.id.text_go_watch_title, "Tutorials") != null);
        Views.row(list, R.id.layout_go_watch_item, R.id.text_go_watch_title, "Tutorials").performClick();
        app.waitFor(() -> app.shown() instanceof WatchCategoryFragment && app.shown().getView() != null);
        ViewPager again = app.shown().requireView().findViewById(R.id.viewpager_go_watch_category);
        app.waitFor(() -> Views.shownTexts(again, R.id.text_go_watch_category_title).contains("SMOKY EYE IN FIVE MINUTES"));
        ProgressBar watched = (ProgressBar) Views.inRow(Views.shownPage(again), R.id.text_go_watch_category_title,
                "SMOKY EYE IN FIVE MINUTES", R.id.video_watch_progress);
        // Still 40: leaving the player before playback must not change the saved progress.
        app.waitFor(() -> watched.getVisibility() == View.VISIBLE && watched.getProgress() == 40);
    }
}
