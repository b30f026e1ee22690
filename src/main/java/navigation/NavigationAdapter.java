/*
 * Builds the drawer rows from parallel data. groups, subItems and subMenus are indexed by group
 * position, and subItems[g][c] names the row whose JSONObject sits at index c of subMenus.get(g).
 * thirdLevel and subMenuJson map a sub item's name to its third-level labels and to their
 * JSONObjects at the same indexes. Which sub item shows its third level is shared state: the
 * static subMenuShown flag together with shownGroup and shownChild, so at most one row is open at
 * a time. A tap changes that state and calls notifyDataSetChanged, and every visible row is
 * rebuilt from it. setSubMenus and setSubMenuJson must be called before the first tap that opens
 * an item.
 */
package navigation;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.Map;

/**
 * The drawer menu: groups, their sub items, and a third level that opens inside a sub item row.
 * Lists are indexed by group position, third-level maps are keyed by sub item name. Group taps are
 * handled by MainActivity; sub item and third-level taps open their item through
 * MainActivity.handleMenuClick, or show/hide the third level of a sub item that has one.
 */
public class NavigationAdapter extends BaseExpandableListAdapter {

    /** True while the third level of one sub item is open; MainActivity resets it on collapse. */
    public static boolean subMenuShown;

    /**
     * Used both as the context for inflating rows and as the target of handleMenuClick.
     */
    private final MainActivity activity;
    private final String[] groups;
    /**
     * Needs an entry for every group position; a null array there means the group has no children.
     */
    private final List<String[]> subItems;
    /**
     * May be null as a whole, or null for one group; both cases mean no third level.
     */
    private final List<Map<String, String[]>> thirdLevel;
    private List<JSONArray> subMenus;
    private List<Map<String, JSONArray>> subMenuJson;
    /**
     * Set to -1 for "none". These positions stay after the level is closed and count only while
     * subMenuShown is true.
     */
    private int shownGroup = -1, shownChild = -1;

    public NavigationAdapter(MainActivity activity, String[] groups, List<String[]> subItems,
                             List<Map<String, String[]>> thirdLevel) {
        this.activity = activity;
        this.groups = groups;
        this.subItems = subItems;
        this.thirdLevel = thirdLevel;
    }

    public void setSubMenus(List<JSONArray> subMenus) {
        this.subMenus = subMenus;
    }

    public void setSubMenuJson(List<Map<String, JSONArray>> subMenuJson) {
        this.subMenuJson = subMenuJson;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // subItems.get throws if the list is shorter than groups, so the two must have the same
        // length.
        String[] items = subItems.get(groupPosition);
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return subItems.get(groupPosition)[childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; hasStableIds below returns false, so the list does not rely on
        // them across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_nav_group, parent, false);
        // Set on every bind, because a recycled convertView may carry the direction it was given
        // before.
        view.setLayoutDirection(MainActivity.rtlLayout ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        TextView name = view.findViewById(R.id.text_nav_group);
        name.setText(groups[groupPosition]);
        ImageView indicator = view.findViewById(R.id.image_nav_indicator);
        if (getChildrenCount(groupPosition) > 0) {
            indicator.setVisibility(View.VISIBLE);
            // The collapse icon needs both the expanded state and MainActivity.groupHasSubMenu;
            // otherwise the expand icon shows.
            indicator.setImageResource(isExpanded && MainActivity.groupHasSubMenu ? R.drawable.ic_nav_collapse : R.drawable.ic_nav_expand);
        } else {
            indicator.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_nav_child, parent, false);
        view.setLayoutDirection(MainActivity.rtlLayout ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        final String childName = subItems.get(groupPosition)[childPosition];
        TextView name = view.findViewById(R.id.text_nav_child);
        name.setText(childName);

        String[] third = thirdLevel != null && thirdLevel.get(groupPosition) != null
                ? thirdLevel.get(groupPosition).get(childName) : null;
        final boolean hasThird = third != null && third.length > 0;
        // Only the remembered row counts as open. Because the flag is static, MainActivity
        // clearing it closes the row on the next rebuild.
        final boolean open = hasThird && subMenuShown && shownGroup == groupPosition && shownChild == childPosition;

        ImageView indicator = view.findViewById(R.id.image_nav_child_indicator);
        indicator.setVisibility(hasThird ? View.VISIBLE : View.GONE);
        indicator.setImageResource(open ? R.drawable.ic_nav_collapse : R.drawable.ic_nav_expand);

        LinearLayout thirdLayout = view.findViewById(R.id.layout_nav_third);
        // Cleared on each bind, because a recycled row may still hold the third-level rows of
        // another sub item.
        thirdLayout.removeAllViews();
        thirdLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            for (int k = 0; k < third.length; k++) {
                TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_nav_third, thirdLayout, false);
                row.setText(third[k]);
                // Final copy of k, so each click listener keeps its own index.
                final int index = k;
                row.setOnClickListener(v -> openThirdLevel(groupPosition, childName, index));
                thirdLayout.addView(row);
            }
        }

        // For a row with a third level, a tap toggles it. Tapping another row moves shownGroup and
        // shownChild to that row, which closes the first one. For example, tapping child 2 of
        // group 1 opens it; tapping it again sets the flag false.
        view.findViewById(R.id.layout_nav_child).setOnClickListener(v -> {
            if (hasThird) {
                if (open) {
                    subMenuShown = false;
                } else {
                    subMenuShown = true;
                    shownGroup = groupPosition;
                    shownChild = childPosition;
                }
                notifyDataSetChanged();
            } else {
                openSubItem(groupPosition, childPosition);
            }
        });
        // Set on every bind so a recycled row never keeps the white background of an open one.
        view.findViewById(R.id.layout_nav_child).setBackgroundColor(ContextCompat.getColor(activity,
                open ? R.color.white_ff : R.color.gray_dd));
        return view;
    }

    private void openSubItem(int groupPosition, int childPosition) {
        try {
            // getJSONObject throws JSONException when the index is missing or holds no object. The
            // error is logged and the tap does nothing.
            activity.handleMenuClick(subMenus.get(groupPosition).getJSONObject(childPosition));
        } catch (JSONException e) {
            Log.e("NavigationAdapter", "sub item " + childPosition + ": " + e.getMessage());
        }
    }

    private void openThirdLevel(int groupPosition, String childName, int index) {
        try {
            // Looked up by the child's name rather than its position, matching the keys of
            // thirdLevel.
            activity.handleMenuClick(subMenuJson.get(groupPosition).get(childName).getJSONObject(index));
        } catch (JSONException e) {
            Log.e("NavigationAdapter", "third-level item " + index + ": " + e.getMessage());
        }
    }
}
