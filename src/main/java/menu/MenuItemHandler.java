/*
 * Turns one drawer item into navigation: the constructor runs open at once, which normalises the
 * item's content and picks a screen, an action or the item's URL. Most cases build the target
 * fragment with its arguments and pass it to show, which always uses the right-hand transition.
 * Leaderboard and videos first run a GraphQL query while the progress indicator is shown. They
 * then post back to the UI thread to hide the indicator and open the screen. Support, logout and
 * the default case close the drawer themselves before acting.
 */
package menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.UserDetailQuery;
import com.VideoCategoriesQuery;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;

import app.bookmarks.BookmarksFragment;
import app.content.ApolloClientFactory;
import app.content.ContentRepository;
import app.course.modules.LearningLevelFragment;
import app.downloads.DownloadFragment;
import app.garnevio.GarneVioFragment;
import app.privacy.PrivacyPolicyFragment;
import app.productdetails.ProductLibraryFragment;
import app.profile.MyProfileFragment;
import app.tools.ToolsFragment;
import app.util.MiscUtils;
import badges.BadgesFragment;
import dashboard.DashboardFragment;
import leaderboard.LeaderboardFragment;
import search.SearchFragment;

/**
 * Opens what a drawer item's content names, with the arguments that screen reads. Content values:
 * home, courses, products, tools, infographics, product-cards, videos, bookmarks, downloads,
 * leaderboard, badges, search, profile, privacy-policy, terms, support, logout, qualtrics and
 * external (open the item's URL). An unknown content opens the item's URL when it has one.
 */
public class MenuItemHandler {
    private final MainActivity activity;
    private final MenuItemData item;

    /**
     * Constructing a handler is enough to navigate; no further call is needed.
     */
    public MenuItemHandler(MainActivity activity, MenuItemData item) {
        this.activity = activity;
        this.item = item;
        open();
    }

    private void open() {
        // The content is trimmed and lower-cased, so " Courses " matches "courses". A null content
        // becomes empty and falls to the default case, which opens the URL.
        String content = item.getContent() == null ? "" : item.getContent().trim().toLowerCase();
        String title = item.getName();
        // One bundle serves every case; cases that pass null to show leave it unused.
        Bundle args = new Bundle();
        switch (content) {
            case "home":
            case "dashboard":
                show(new DashboardFragment(), null);
                break;
            case "courses":
                args.putString("tag_courses_title", title);
                show(new LearningLevelFragment(), args);
                break;
            case "products":
                args.putString("tag_products_title", title);
                // An item without a target passes 0, the default of the int field.
                args.putInt("tag_product_nid", item.getTargetId());
                show(new ProductLibraryFragment(), args);
                break;
            case "tools":
            case "infographics":
            case "product-cards":
                // The normalised content is passed on, so the value is always one of these three
                // case strings.
                show(ToolsFragment.newInstance(content, title, item.getTargetId()), null);
                break;
            case "videos":
                openVideos(title);
                break;
            case "bookmarks":
                show(new BookmarksFragment(), null);
                break;
            case "downloads":
                args.putString("download_title", title);
                show(new DownloadFragment(), args);
                break;
            case "leaderboard":
                openLeaderboard(args);
                break;
            case "badges":
                show(new BadgesFragment(), null);
                break;
            case "search":
                show(new SearchFragment(), null);
                break;
            case "profile":
                show(new MyProfileFragment(), null);
                break;
            case "privacy-policy":
            case "terms":
                args.putBoolean("is_from_login", false);
                // Privacy policy and terms open the same fragment; is_t_n_c is true only for
                // terms.
                args.putBoolean("is_t_n_c", content.equals("terms"));
                show(new PrivacyPolicyFragment(), args);
                break;
            case "support":
                activity.closeDrawerIfOpen();
                ContentRepository.getInstance().contactSupport(activity);
                break;
            case "logout":
                activity.closeDrawerIfOpen();
                MiscUtils.getInstance().confirmLogout(activity);
                break;
            // The default covers "external" and any unknown content alike.
            default:
                activity.closeDrawerIfOpen();
                openUrl(item.getUrl());
                break;
        }
    }

    private void show(Fragment fragment, Bundle args) {
        if (args != null) fragment.setArguments(args);
        activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);
    }

    /** The leaderboard's header shows the user's badge count, which UserDetailQuery gives. */
    private void openLeaderboard(final Bundle args) {
        activity.showProgress();
        ApolloClientFactory.getClient(activity).query(UserDetailQuery.builder().build())
                .enqueue(new ApolloCall.Callback<UserDetailQuery.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<UserDetailQuery.Data> response) {
                        if (response.data() != null && response.data().getUserDetail() != null) {
                            // The badge count is added only when the user detail arrived;
                            // otherwise the leaderboard opens without it.
                            args.putInt("tag_badge_count", response.data().getUserDetail().getBadges());
                        }
                        // Views and fragments are touched only after posting to the UI thread,
                        // whatever thread the callback runs on.
                        activity.runOnUiThread(() -> showLeaderboard(args));
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        // A failed query still opens the leaderboard, only without the badge
                        // count.
                        activity.runOnUiThread(() -> showLeaderboard(args));
                    }
                });
    }

    private void showLeaderboard(Bundle args) {
        activity.hideProgress();
        show(new LeaderboardFragment(), args);
    }

    /**
     * The video categories come from VideoCategoriesQuery: the category whose nid is the item's
     * target (else the first) gives the sub categories GarneVioFragment lists.
     */
    private void openVideos(final String title) {
        activity.showProgress();
        ApolloClientFactory.getClient(activity)
                .query(VideoCategoriesQuery.builder().build())
                .enqueue(new ApolloCall.Callback<VideoCategoriesQuery.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<VideoCategoriesQuery.Data> response) {
                        activity.runOnUiThread(() -> showVideos(response, title));
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        activity.runOnUiThread(() -> {
                            activity.hideProgress();
                            // Unlike the leaderboard, a failed video query opens nothing and
                            // reports the failure against the current screen.
                            MiscUtils.getInstance().handleRequestFailure(e, activity, activity.currentFragmentName());
                        });
                    }
                });
    }

    private void showVideos(Response<VideoCategoriesQuery.Data> response, String title) {
        activity.hideProgress();
        // Errors, missing data or an empty list open nothing. Only errors are reported, using the
        // first one and naming the video screen as the source.
        if (response.hasErrors() || response.data() == null || response.data().getVideoCategoryList() == null
                || response.data().getVideoCategoryList().isEmpty()) {
            if (response.hasErrors()) {
                MiscUtils.getInstance().handleApiError(response.errors().get(0), activity, GarneVioFragment.class.getName());
            }
            return;
        }
        // The first category is the fallback, and a matching nid replaces it; if nids repeat, the
        // last match wins. Example: target 7 with nids [3, 7] picks the second category, while
        // target 0 with no match keeps the first.
        VideoCategoriesQuery.GetVideoCategoryList category = response.data().getVideoCategoryList().get(0);
        for (VideoCategoriesQuery.GetVideoCategoryList each : response.data().getVideoCategoryList()) {
            if (each.getNid() == item.getTargetId()) category = each;
        }
        GarneVioFragment fragment = new GarneVioFragment();
        Bundle args = new Bundle();
        args.putString("category_name_tag", title);
        // The sub categories go to the fragment directly, not through the bundle, which carries
        // only the title.
        fragment.setItems(category.getSubCategories());
        show(fragment, args);
    }

    private void openUrl(String url) {
        // An empty URL or the literal text "null" does nothing.
        if (TextUtils.isEmpty(url) || "null".equals(url)) return;
        try {
            // The URL goes through MiscUtils before parsing, and the implicit view intent lets
            // whichever installed app handles it open the link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(MiscUtils.getInstance().ensureHttpPrefix(activity, url))));
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, it is only logged, and the user sees no message.
            Log.e("MenuItemHandler", "no app opens " + url);
        }
    }
}
