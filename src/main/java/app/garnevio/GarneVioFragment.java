/*
 * Shows the subcategories handed in through setItems as a vertical list under a toolbar with back
 * and search buttons. setItems must be called before the view is created, because onCreateView
 * builds the adapter from that list. Tapping an item opens WatchCategoryFragment with the tapped
 * category's id, name and child subcategories; back defers to the activity and search opens
 * SearchFragment.
 */
package app.garnevio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.VideoCategoriesQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.analytics.AnalyticsTracker;
import localization.Localizer;
import app.util.ContentCategory;
import search.SearchFragment;

import java.util.List;

public class GarneVioFragment extends Fragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private List<VideoCategoriesQuery.SubCategory> categories;
    private MainActivity activity;
    private String categoryName;
    private AppCompatTextView titleText;
    private AppCompatImageView hamburgerImage;
    private AppCompatImageView backImage;
    private AppCompatImageView logoImage;
    private AppCompatImageView searchImage;
    private View rootView;
    private AnalyticsTracker analytics;

    /**
     * Sets the shared toolbar up for a sub-screen: back and search shown, the hamburger hidden but
     * still taking its space, and the logo removed from layout.
     */
    private void setupToolbar() {
        if (hamburgerImage != null) {
            hamburgerImage.setVisibility(View.INVISIBLE);
        }
        if (backImage != null) {
            backImage.setVisibility(View.VISIBLE);
        }
        if (logoImage != null) {
            logoImage.setVisibility(View.GONE);
        }
        if (searchImage != null) {
            searchImage.setVisibility(View.VISIBLE);
        }

        if (titleText != null) {
            String textValue;
            // Without a category name in the arguments, the localized GarneVio title is shown.
            if (TextUtils.isEmpty(categoryName)) {
                textValue = Localizer.getInstance().getText("pageTitleGarneVio", activity.getString(R.string.string_go_watch_title));
            } else {
                textValue = categoryName;
            }

            titleText.setText(textValue);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads from rootView, so it must run after inflation in onCreateView.
     */
    private void bindViews() {
        hamburgerImage = rootView.findViewById(R.id.image_hamburger);
        backImage = rootView.findViewById(R.id.image_back);
        logoImage = rootView.findViewById(R.id.image_app_logo);
        searchImage = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);

        recyclerView = rootView.findViewById(R.id.recycler_go_watch);

        backImage.setOnClickListener(this);
        searchImage.setOnClickListener(this);
    }

    /**
     * Null content returns before any layout manager or adapter is set, leaving the list blank.
     */
    private void setupCategories(List<VideoCategoriesQuery.SubCategory> content) {
        if (content == null) return;
        LinearLayoutManager track = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(track);
        WatchItemAdapter adapter = new WatchItemAdapter(activity, this);
        adapter.setItems(content);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only stores the reference; it is read when the view is created, so a later call takes effect
     * on the next view creation.
     */
    public void setItems(List<VideoCategoriesQuery.SubCategory> content) {
        this.categories = content;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                activity.onBackPressed();
                break;
            // Each item view carries its child subcategories under layout_go_watch_item and its id
            // and name under string tags; nothing opens unless both the list and the id are
            // present.
            case R.id.layout_go_watch_item: {

                if (view.getTag(R.id.layout_go_watch_item) != null) {
                    if (view.getTag(R.string.tag_video_category_id) != null) {
                        List<VideoCategoriesQuery.SubCategory1> subList = (List<VideoCategoriesQuery.SubCategory1>) view.getTag(R.id.layout_go_watch_item);
                        Integer categoryId = (Integer) view.getTag(R.string.tag_video_category_id);
                        String categoryName = (String) view.getTag(R.string.tag_video_category_name);
                        WatchCategoryFragment watchFragment = new WatchCategoryFragment();
                        Bundle data = new Bundle();
                        data.putInt("category_id_tag", categoryId);
                        data.putString("category_name_tag", categoryName);
                        watchFragment.setArguments(data);
                        watchFragment.setCategories(subList);
                        activity.replaceFragment(watchFragment, MainActivity.FragmentTransition.RIGHT);
                    }
                }
            }
            break;
            case R.id.image_search:
                activity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.vallarel.macx.R.layout.fragment_go_watch, container, false);
        // Logged each time the view is created, not once per fragment.
        analytics.logScreenView("Video category listing", ContentCategory.NAVIGATION.getValue());
        // Read before setupToolbar, which falls back to the localized title when this name is
        // empty.
        if (getArguments() != null) {
            categoryName = getArguments().getString("category_name_tag");
        }
        bindViews();
        setupToolbar();
        activity.setDrawerLocked(false);
        setupCategories(categories);
        return rootView;
    }
}
