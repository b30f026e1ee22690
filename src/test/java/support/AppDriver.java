package support;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.garnevio.PlayerRequest;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import dashboard.DashboardFragment;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import localization.LocalizationHelper;
import login.LoginFragment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does, against the backend stand-in, and acts on it as a user would. */
public final class AppDriver {

    public final ActivityController<MainActivity> controller;

    private AppDriver(ActivityController<MainActivity> controller) {
        this.controller = controller;
    }

    /** Starts the backend stand-in (once) and launches MainActivity. */
    public static AppDriver launch() throws Exception {
        TestBackend.start();
        return new AppDriver(Robolectric.buildActivity(MainActivity.class).setup());
    }

    public MainActivity activity() {
        return controller.get();
    }

    /** The screen in the fragment container. */
    public Fragment shown() {
        return activity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs the main looper, lets background calls answer and the clock move, until the condition holds. */
    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Runs the app for this long in real time, so what it was going to do meanwhile has happened. */
    public void runFor(Duration time) throws InterruptedException {
        long end = System.nanoTime() + time.toNanos();
        waitFor(() -> System.nanoTime() > end);
    }

    /** Waits until the shown video player has its address (PlayerRequest keeps it in its source field) and returns it. */
    public String playerSource() throws Exception {
        Field field = PlayerRequest.class.getDeclaredField("source");
        field.setAccessible(true);
        String[] source = new String[1];
        waitFor(() -> {
            try {
                source[0] = shown() instanceof PlayerRequest ? (String) field.get(shown()) : null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return source[0] != null;
        });
        return source[0];
    }

    /** Waits for the login screen with its texts from the backend, then types and taps sign-in. */
    public void signIn(String email, String password) throws InterruptedException {
        waitFor(() -> shown() instanceof LoginFragment);
        waitFor(() -> !LocalizationHelper.getInstance().getLanguage().isEmpty());
        View root = shown().requireView();
        ((TextView) root.findViewById(R.id.edit_email_id)).setText(email);
        ((TextView) root.findViewById(R.id.edit_password)).setText(password);
        root.findViewById(R.id.btn_sign_in).performClick();
    }

    /** Signs in the seed user whose policy is accepted and waits for the dashboard. */
    public AppDriver signedIn() throws InterruptedException {
        signIn("user@macx.test", "Password1");
        waitFor(() -> shown() instanceof DashboardFragment && shown().getView() != null && shown().getView().isShown());
        return this;
    }

    /** Opens the drawer and taps the top-level menu item with this name. */
    public void openFromDrawer(String name) throws InterruptedException {
        ExpandableListView list = activity().findViewById(R.id.navigation_list);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter menu = list.getExpandableListAdapter();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            if (name.equals(menu.getGroup(g))) {
                activity().openDrawer();
                list.performItemClick(menu.getGroupView(g, false, null, list), g, menu.getGroupId(g));
                return;
            }
        }
        fail("no menu item " + name);
    }

    /** The texts of the shown TextViews with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The list row (direct child of a RecyclerView) holding a shown TextView with this id and text, or null. */
    public static View row(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
