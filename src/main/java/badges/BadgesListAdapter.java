/*
 * Drives an expandable list where each group is one badge category and has exactly one child row.
 * That child row holds a RecyclerView with a four-column GridLayoutManager and its own
 * BadgeAdapter. setGroups only stores the list; the caller must notify the adapter. Each accessor
 * treats a null or empty list as zero groups and guards positions past the end. When a child view
 * is reused, its cached grid gets the badges of the group now being drawn.
 */
package badges;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.UserBadgeListQuery;
import com.vallarel.macx.R;

import java.util.List;

class BadgesListAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setGroups; every method here checks for null or empty before indexing.
     */
    private List<UserBadgeListQuery.GetUserBadgeList> groups;

    public void setGroups(List<UserBadgeListQuery.GetUserBadgeList> list) {
        this.groups = list;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child object is just its position boxed, since each group's only child is the whole
        // badge grid.
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The grid is built only when a new view is inflated; the RecyclerView goes into the
            // view's tag, so a reused view keeps its layout manager and BadgeAdapter without
            // another lookup.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_badges_row_child, viewGroup, false);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_badges);
            recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 4));
            recyclerView.setAdapter(new BadgeAdapter());
            view.setTag(recyclerView);
        }
        List<UserBadgeListQuery.GetUserBadgeList> list = groups;
        // Badges are pushed only for an in-range group; setBadges ignores a null badge list.
        if (!(list == null || list.isEmpty() || groupPosition >= groups.size())) {
            ((BadgeAdapter) ((RecyclerView) view.getTag()).getAdapter()).setBadges(groups.get(groupPosition).getBadges());
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the grid holding all of that group's badges.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        List<UserBadgeListQuery.GetUserBadgeList> list = groups;
        // A null or empty list, or a position past the end, returns null instead of throwing.
        if (list == null || list.isEmpty() || groupPosition >= groups.size()) {
            return null;
        }
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        List<UserBadgeListQuery.GetUserBadgeList> list = groups;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_badge_row_group, viewGroup, false);
        }
        List<UserBadgeListQuery.GetUserBadgeList> list = groups;
        if (!(list == null || list.isEmpty() || groupPosition >= groups.size())) {
            UserBadgeListQuery.GetUserBadgeList group = groups.get(groupPosition);
            // A null group or a blank category leaves the header text as it already was.
            if (!(group == null || TextUtils.isEmpty(group.getCategory()))) {
                ((AppCompatTextView) view.findViewById(R.id.text_badge_header)).setText(group.getCategory());
            }
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
