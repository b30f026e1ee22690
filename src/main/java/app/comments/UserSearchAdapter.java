/*
 * Lists user search results, one row per result with avatar, name and market text. setUsers
 * replaces the list and getItemCount follows its size. Each row's layout carries its result as a
 * tag for the single shared click listener.
 */
package app.comments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MiscUtils;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.GetUserSearchResult;

import java.util.List;

public class UserSearchAdapter extends RecyclerView.Adapter<UserSearchAdapter.UserSearchHolder> {

    private final MainActivity activity;
    private final MiscUtils imageLoader;
    private final View.OnClickListener clickListener;
    private List<GetUserSearchResult> results;

    public UserSearchAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        imageLoader = MiscUtils.getInstance();
    }

    @Override
    public int getItemCount() {

        // A null or empty list gives zero rows.
        if(results != null && !results.isEmpty())
            return results.size();

        return 0;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull UserSearchHolder holder, int position) {

        if(results != null && !results.isEmpty() && position < results.size()) {

            GetUserSearchResult user = results.get(position);

            if(user == null)
                return;

            // The tag is what the shared clickListener receives with the tapped row, since one
            // listener serves every row.
            holder.itemLayout.setTag(user);

            // Without an image URL the placeholder is set directly, so a recycled row drops the
            // previous avatar.
            if(!TextUtils.isEmpty(user.getUserImage()))
                imageLoader.loadImage(activity, holder.avatarImage, user.getUserImage(), R.drawable.ic_avatar_placeholder);
            else
                holder.avatarImage.setImageResource(R.drawable.ic_avatar_placeholder);

            // A null or empty name or market becomes an empty string, clearing text left from a
            // recycled row.
            holder.nameText.setText(TextUtils.isEmpty(user.name()) ? "" : user.name());
            holder.locationText.setText(!TextUtils.isEmpty(user.getMarket()) ? user.getMarket() : "");
        }
    }

    @androidx.annotation.NonNull
    @Override
    public UserSearchHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_user_search, parent, false);

        return new UserSearchHolder(view);
    }

    public class UserSearchHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView nameText;
        private final LinearLayout itemLayout;
        private final AppCompatImageView avatarImage;
        private final AppCompatTextView locationText;

        /**
         * Only the row layout is clickable, and the listener is attached once here; the tag set in
         * onBindViewHolder tells the rows apart.
         */
        UserSearchHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.text_user_search);
            itemLayout = itemView.findViewById(R.id.layout_item_user_search);
            avatarImage = itemView.findViewById(R.id.image_comment_user_search);
            locationText = itemView.findViewById(R.id.text_user_location);

            itemLayout.setOnClickListener(clickListener);
        }

    }

    /**
     * Stores the list as given, null included.
     */
    public void setUsers(List<GetUserSearchResult> users) {
        results = users;
    }
}
