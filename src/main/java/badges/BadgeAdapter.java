/*
 * Binds one category's badges to grid cells. setBadges swaps in a list and refreshes the whole
 * grid. onBindViewHolder hands each non-null badge to the holder, which either loads the icon
 * through Glide with a circle crop or shows the loader drawable, then sets the lock overlay.
 * onViewRecycled cancels the holder's Glide image so a reused cell starts clean.
 */
package badges;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.UserBadgeListQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vallarel.macx.R;
import com.vallarel.macx.widget.CircleImageView;

import java.util.List;

/**
 * Shows one group's badges as grid cells. Each non-null list passed to setBadges replaces the
 * previous one.
 */
public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder> {
    /**
     * Null until the first non-null setBadges call; getItemCount reports 0 items while it is null
     * or empty.
     */
    private List<UserBadgeListQuery.Badge> badges;

    /**
     * Ignores null; any other list replaces the current one and refreshes the grid.
     */
    public void setBadges(List<UserBadgeListQuery.Badge> list) {
        if (list != null) {
            this.badges = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        List<UserBadgeListQuery.Badge> list = this.badges;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return this.badges.size();
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder badgeViewHolder, int position) {
        // A null element is skipped, so its cell is not bound.
        UserBadgeListQuery.Badge badge = this.badges.get(position);
        if (badge != null) {
            badgeViewHolder.bindBadge(badge);
        }
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_badge, viewGroup, false);
        // Minimum width and height are both a quarter of the parent's measured width, giving
        // square cells; e.g. a parent of 800 px gives cells at least 200 by 200. If the parent is
        // not yet measured, the width is 0 and no minimum applies.
        view.setMinimumWidth(viewGroup.getMeasuredWidth() / 4);
        view.setMinimumHeight(viewGroup.getMeasuredWidth() / 4);
        return new BadgeViewHolder(view);
    }

    @Override
    public void onViewRecycled(BadgeViewHolder badgeViewHolder) {
        // Clearing the Glide target here stops a pending load from landing in a view that has been
        // reused for another badge.
        badgeViewHolder.recycleImage();
    }

    class BadgeViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView lockedImage;
        private final CircleImageView profileImage;

        BadgeViewHolder(View view) {
            super(view);
            this.profileImage = (CircleImageView) view.findViewById(R.id.profile_badge_img);
            this.lockedImage = (AppCompatImageView) view.findViewById(R.id.profile_badge_img_locked);
        }

        void bindBadge(UserBadgeListQuery.Badge badge) {
            if (TextUtils.isEmpty(badge.getBadgeIcon())) {
                // A null or empty icon url makes no Glide request and shows the loader drawable
                // directly.
                this.profileImage.setImageResource(R.drawable.product_details_loader);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this.itemView).load(badge.getBadgeIcon())
                        .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                        .placeholder(R.drawable.product_details_loader)).into(this.profileImage);
            }
            // A true status hides the lock overlay (gone); a false status shows it.
            this.lockedImage.setVisibility(badge.getStatus() ? 8 : 0);
        }

        void recycleImage() {
            // Assumes the item view's context is an Activity; the clear is skipped when that
            // activity is null or already destroyed.
            Activity activity = (Activity) this.itemView.getContext();
            if (activity != null && !activity.isDestroyed()) {
                Glide.with(this.itemView).clear(this.profileImage);
            }
        }
    }
}
