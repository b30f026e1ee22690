/*
 * Runs comments on the bookmarked product Matte Lipstick Ruby as a signed-in user. openBookmarks
 * and openComments reach its comment screen and wait for the seed comment. The test posts a
 * comment with an @mention, likes it, replies to the seed comment, and toggles the seed comment's
 * like. storedComments then queries the backend over plain HTTP to check what was saved. shows and
 * likes find rows by their trimmed comment text.
 */
package comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.GraphQLBackend;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import support.TestBackend;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.bookmarks.BookmarksFragment;
import app.comments.CommentsFragment;
import com.vallarel.macx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AppDriver;

/** Comments on a product, opened from its row: post with a mention, reply, like and unlike. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * The text of the seed comment. Rows are found by this exact text.
     */
    private static final String SEED = "This red suits every skin tone!";

    @Test
    public void postMentionReplyLikeAndUnlike() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        View root = openComments(app, openBookmarks(app));

        // @mention: typing "@" and a name lists the matching users; a tap puts the name in the text.
        EditText input = root.findViewById(R.id.edit_add_comment);
        // The "@" followed by a partial name starts a user search for "Silv".
        input.setText("Great @Silv");
        View users = root.findViewById(R.id.layout_user_search);
        app.waitFor(() -> AppDriver.texts(users, R.id.text_user_search).contains("Ana Silva"));
        // Ana Silva must be the only match, not just one of several.
        assertEquals(java.util.List.of("Ana Silva"), AppDriver.texts(users, R.id.text_user_search));
        AppDriver.row(users, R.id.text_user_search, "Ana Silva").findViewById(R.id.layout_item_user_search).performClick();
        // Picking the user replaces "@Silv" with the full name in the input.
        assertEquals("Great Ana Silva", input.getText().toString());
        root.findViewById(R.id.text_post).performClick();
        app.waitFor(() -> shows(root, "Great Ana Silva"));
        // The comment just posted, whose like state the backend has not sent yet, can be liked at once.
        View posted = AppDriver.row(root, R.id.text_user_comment, AppDriver.texts(root, R.id.text_user_comment).stream()
                .filter(t -> t.trim().equals("Great Ana Silva")).findFirst().get());
        posted.findViewById(R.id.image_like_unlike_comment).performClick();
        app.waitFor(() -> "1 Like".equals(((TextView) posted.findViewById(R.id.text_comment_like)).getText().toString()));

        // Reply to the seed comment.
        AppDriver.row(root, R.id.text_user_comment, SEED).findViewById(R.id.text_comment_reply).performClick();
        input.setText("Thanks for the tip");
        root.findViewById(R.id.text_post).performClick();
        // An emptied input and a hidden overlay show that the reply post has finished.
        app.waitFor(() -> input.getText().length() == 0 && !root.findViewById(R.id.view_comment_overlay).isShown());
        showReplies(app, root);

        // Like state: the seed comment is liked by this user; unlike hides the count, like shows it again.
        assertEquals("1 Like", likes(root).getText().toString());
        AppDriver.row(root, R.id.text_user_comment, SEED).findViewById(R.id.image_like_unlike_comment).performClick();
        // Unliking brings the count to zero, and the count view is hidden rather than showing "0".
        app.waitFor(() -> !likes(root).isShown());
        AppDriver.row(root, R.id.text_user_comment, SEED).findViewById(R.id.image_like_unlike_comment).performClick();
        app.waitFor(() -> likes(root).isShown() && "1 Like".equals(likes(root).getText().toString()));

        // The backend's store has the comment with its mention token and the reply under the seed comment.
        String stored = storedComments();
        // The mention is stored as a token, not as the name shown in the app.
        assertTrue(stored, stored.contains("Great [[~5]]"));
        // In (?s) mode the dot also matches newlines, so this only requires the seed text to come
        // before the reply somewhere in the JSON.
        assertTrue(stored, stored.matches("(?s).*This red suits every skin tone!.*Thanks for the tip.*"));
    }

    /** The comments on product 301 as the backend answers them to a fresh session. */
    private static String storedComments() throws Exception {
        // Signs in again to get a bearer token, and sends the query directly without going through
        // the app.
        GraphQLBackend backend = TestBackend.start();
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url()).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + backend.signIn("user@macx.test"));
        // Asks for up to 50 comments on product 301 together with their replies.
        String body = "{\"query\":\"query { getLearningComments(offset: 0, limit: 50, nid: 301, pageNumber: 0) "
                + "{ comments { fieldComment replies { fieldComment } } } }\"}";
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps "View replies" on the seed comment until the reply shows. */
    private static void showReplies(AppDriver app, View root) throws InterruptedException {
        // Tries at most three taps, idling the main looper after each, and stops as soon as the
        // reply shows.
        for (int i = 0; i < 3 && !shows(root, "Thanks for the tip"); i++) {
            AppDriver.row(root, R.id.text_user_comment, SEED).findViewById(R.id.layout_view_reply).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits again in case the reply arrives only after the taps.
        app.waitFor(() -> shows(root, "Thanks for the tip"));
    }

    private static TextView likes(View root) {
        return AppDriver.row(root, R.id.text_user_comment, SEED).findViewById(R.id.text_comment_like);
    }

    private static boolean shows(View root, String text) {
        return AppDriver.texts(root, R.id.text_user_comment).stream().anyMatch(t -> t.trim().equals(text));
    }

    private static ViewPager openBookmarks(AppDriver app) throws InterruptedException {
        app.openFromDrawer("Bookmarks");
        app.waitFor(() -> app.shown() instanceof BookmarksFragment && app.shown().getView() != null);
        return app.shown().requireView().findViewById(R.id.bookmarks_view_pager);
    }

    private static View openComments(AppDriver app, ViewPager tabs) throws InterruptedException {
        // The bookmark row must be loaded before its comment control can be tapped.
        app.waitFor(() -> app.shown() instanceof BookmarksFragment && AppDriver.row(tabs, R.id.text_bookmark_title, "Matte Lipstick Ruby") != null);
        AppDriver.row(tabs, R.id.text_bookmark_title, "Matte Lipstick Ruby").findViewById(R.id.layout_comment).performClick();
        app.waitFor(() -> app.shown() instanceof CommentsFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        // The seed comment being listed marks the comment list as loaded.
        app.waitFor(() -> AppDriver.texts(root, R.id.text_user_comment).contains(SEED));
        return root;
    }
}
