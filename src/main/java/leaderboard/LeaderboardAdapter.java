/*
 * Position 0 is always the header, and every later position p shows rows[p - 1], so the header
 * appears even when there are no rows. setLeaderboards refreshes only the header's user data,
 * setRows swaps in the ranked rows, and setBadgeCount redraws the header alone. The header's
 * comparison text is read from the static selectedName at bind time, and this adapter never writes
 * it.
 */
package leaderboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MiscUtils;

import com.LeaderboardsQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaderboard list: a header row with the user's own rank, points, picture and badge count and the
 * "compare to" label (text_store, whose clicks go to the fragment's listener), then one row per
 * ranked user with rank, picture, name, region and points. The chosen comparison's name is kept in
 * the static selectedName.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one value is shared by every adapter instance for the life of the process. A
     * change shows only once the header is bound again.
     */
    public static String selectedName;
    public static boolean hasSelectedName;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    private final MainActivity activity;
    private final View.OnClickListener listener;
    /**
     * One loader is reused for the header and for every row.
     */
    private final MiscUtils imageLoader = MiscUtils.getInstance();
    private LeaderboardsQuery.UserData userData;
    private List<LeaderboardsQuery.AllLeaderboard> rows = new ArrayList<>();
    private int badgeCount;

    public LeaderboardAdapter(MainActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setLeaderboards(LeaderboardsQuery.GetLeaderboards leaderboards) {
        // A null response, or one without user data, keeps the previous userData, so the header
        // still shows the last known rank and points; the adapter is notified in either case.
        if (leaderboards != null && leaderboards.getUserData() != null) {
            userData = leaderboards.getUserData();
        }
        notifyDataSetChanged();
    }

    /**
     * The rows of every page loaded so far, held by reference.
     */
    public void setRows(List<LeaderboardsQuery.AllLeaderboard> rows) {
        // The list is stored by reference, not copied. A caller that appends a page to the same
        // list must call this or notify again, or getItemCount stays stale. A null list leaves
        // only the header.
        this.rows = rows;
        notifyDataSetChanged();
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        // Rebinds only position 0, the header, and leaves the rows untouched.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // For example, 20 loaded rows give 21 items: the header plus rows 0 to 19.
        return 1 + (rows == null ? 0 : rows.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(activity).inflate(R.layout.item_leaderboard_header, parent, false));
        }
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.item_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            // selectedName may be null, and TextView shows empty text for null.
            header.compareText.setText(selectedName);
            header.badgesText.setText(String.valueOf(badgeCount));
            // Without user data, the rank, points and picture stay as the layout or an earlier
            // bind left them.
            if (userData != null) {
                header.rankText.setText(userData.getRank());
                header.pointsText.setText(userData.getPoint());
                imageLoader.loadImage(activity, header.pictureImage, userData.getPicture(), R.drawable.ic_avatar_placeholder);
            }
        } else {
            RowHolder row = (RowHolder) holder;
            // The index is offset by one for the header, so position 3 reads rows[2].
            LeaderboardsQuery.AllLeaderboard item = rows.get(position - 1);
            row.rankText.setText(item.getRank());
            row.nameText.setText(item.getUserName());
            row.regionText.setText(item.getRegion());
            row.pointsText.setText(item.getPoint());
            imageLoader.loadImage(activity, row.pictureImage, item.getPicture(), R.drawable.ic_avatar_placeholder);
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView rankText;
        private final AppCompatTextView pointsText;
        private final AppCompatTextView badgesText;
        private final AppCompatTextView compareText;
        private final AppCompatImageView pictureImage;

        HeaderHolder(View view) {
            super(view);
            rankText = view.findViewById(R.id.text_leaderboard_rank);
            pointsText = view.findViewById(R.id.text_leaderboard_points);
            badgesText = view.findViewById(R.id.text_leaderboard_badges);
            pictureImage = view.findViewById(R.id.image_leaderboard_user);
            compareText = view.findViewById(R.id.text_store);
            // The listener is attached once when the holder is created, not on each bind, and the
            // same listener serves every header holder.
            compareText.setOnClickListener(listener);
        }
    }

    class RowHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView rankText;
        private final AppCompatTextView nameText;
        private final AppCompatTextView regionText;
        private final AppCompatTextView pointsText;
        private final AppCompatImageView pictureImage;

        /**
         * Rows have no click listener, so tapping a ranked user does nothing here.
         */
        RowHolder(View view) {
            super(view);
            rankText = view.findViewById(R.id.text_leaderboard_rank);
            nameText = view.findViewById(R.id.text_leaderboard_name);
            regionText = view.findViewById(R.id.text_leaderboard_region);
            pointsText = view.findViewById(R.id.text_leaderboard_points);
            pictureImage = view.findViewById(R.id.image_leaderboard_user);
        }
    }
}
