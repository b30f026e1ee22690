package support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;

/** Reads a screen as a user sees it: shown texts by view id, rows by their text, tabs by their label. */
public final class Views {

    private Views() {
    }

    /** All views with this id under root, in layout order. */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** The texts of the TextViews with this id under root. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : all(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The view with id rowId whose TextView textId shows text, or null. */
    public static View row(View root, int rowId, int textId, String text) {
        for (View row : all(root, rowId)) {
            if (texts(row, textId).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The row as above, searched from the row's own parent (for a clickable part beside the text). */
    public static View inRow(View root, int textId, String text, int partId) {
        for (View label : all(root, textId)) {
            if (text.contentEquals(((TextView) label).getText())) {
                for (View p = label; p.getParent() instanceof View; p = (View) p.getParent()) {
                    List<View> parts = all(p, partId);
                    if (!parts.isEmpty()) {
                        return parts.get(0);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The page a ViewPager shows now (its other pages are kept offscreen), or null before layout. Pages are laid
     * out side by side by position; the scroll itself does not move here, as nothing draws.
     */
    public static View shownPage(ViewPager pager) {
        int left = pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getWidth() > 0 && page.getLeft() == left) {
                return page;
            }
        }
        return null;
    }

    /** The texts of the TextViews with this id on the page a ViewPager shows now. */
    public static List<String> shownTexts(ViewPager pager, int id) {
        View page = shownPage(pager);
        return page == null ? new ArrayList<>() : texts(page, id);
    }

    /** Taps the tab with this label; false when there is none. */
    public static boolean selectTab(TabLayout tabs, String label) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null && tab.getText() != null && label.equalsIgnoreCase(tab.getText().toString())) {
                tab.select();
                return true;
            }
        }
        return false;
    }
}
