/*
 * Builds a five-row profile screen in a RecyclerView: a header, a leaderboard, a badge strip, a
 * bookmarks section and a downloads section, each at a fixed position. onCreateViewHolder inflates
 * one layout per position and stores the bookmarks and downloads holders in fields, wiring their
 * nested recyclers to the adapters passed in; the load, refresh and loading methods later work
 * through those fields. The header, leaderboard and badge rows are drawn from the profile given to
 * setProfile. The bookmarks row runs two GraphQL queries whose callbacks move onto the UI thread,
 * store their lists and hand both lists to the bookmark adapter, while downloads are read from the
 * DownloadManager singleton. refreshBookmarks, refreshDownloads and setLoading dereference the
 * stored holders, so the bookmarks and downloads rows must have been created before they are
 * called.
 */
package app.profile;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.TopBookmarksQuery;
import com.TopBookmarksStaticDataQuery;
import com.UserDetailQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.vallarel.macx.widget.CircleImageView;

import badges.BadgeItem;

import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.util.MiscUtils;
import app.util.SharedPrefUtils;

import localization.Localizer;

import model.BadgeRowModel;

import com.apollographql.apollo.api.Response;

import com.apollographql.apollo.api.Error;

import app.downloads.DownloadItem;
import download.DownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ProfileAdapter
 * <p>
 * Multi-type RecyclerView Adapter for:
 * 0 - User header
 * 1 - Leaderboard
 * 2 - Badges carousel
 * 3 - Bookmarks recycler
 * 4 - Downloads recycler
 */
public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // profile type constants
    private final int TYPE_HEADER = 0;
    /**
     * Each type value equals the position that getItemViewType returns it for, and
     * onCreateViewHolder switches on the same values, so the three places must change together.
     */
    private final int TYPE_LEADERBOARD = 1;
    private final int TYPE_BADGES = 2;
    private final int TYPE_BOOKMARKS = 3;
    private final int TYPE_DOWNLOADS = 4;

    private final Localizer localizer;
    /**
     * Set only in onCreateViewHolder and null until the bookmarks row is first created; the query
     * callbacks refresh the section through this field, not through the holder they were started
     * with.
     */
    private BookmarksViewHolder bookmarksHolder;
    private DownloadsViewHolder downloadsHolder;

    /**
     * Holds the MiscUtils singleton, which this class uses for images, the loader flag, request
     * and API error handling, dp-to-pixel conversion and title casing.
     */
    private MiscUtils imageLoader;
    /**
     * Replaced with a fresh list on every bind of the badges row and filled by
     * collectProfileBadges, so badges never pile up across rebinds.
     */
    private List<BadgeItem> profileBadges;
    /**
     * Shared singleton that keeps the most recent bookmark and badge calls; each load overwrites
     * the call it stores.
     */
    private ApolloHolder queryCache;
    private SharedPrefUtils session;

    private final View.OnClickListener seeAllListener;
    private final MainActivity activity;

    /**
     * Both child adapters come from the caller and are attached to the nested recyclers when those
     * holders are created.
     */
    private final BookmarkAdapter bookmarkAdapter;
    private final DownloadAdapter downloadsAdapter;

    /**
     * Derived from badgeItems by buildBadgeRows and always passed to bookmarkAdapter.setData
     * together with bookmarkItems.
     */
    private final List<BadgeRowModel> badgeRows;

    /**
     * Starts as an empty list, which makes the first bind of the downloads row read downloads at
     * once instead of after a delay.
     */
    private List<DownloadItem> downloadItems;
    private final MyProfileFragment screen;

    /**
     * Stores the collaborators, takes the shared singletons and starts the three data lists empty;
     * nothing is loaded until rows are bound.
     */
    public ProfileAdapter(MainActivity activity, MyProfileFragment screen, BookmarkAdapter bookmarkAdapter, DownloadAdapter downloadsAdapter, View.OnClickListener listener) {
        this.activity = activity;
        this.screen = screen;
        this.bookmarkAdapter = bookmarkAdapter;
        this.downloadsAdapter = downloadsAdapter;
        this.seeAllListener = listener;
        this.queryCache = ApolloHolder.getInstance();
        this.imageLoader = MiscUtils.getInstance();
        this.session = SharedPrefUtils.getInstance();
        this.localizer = Localizer.getInstance();

        // Empty rather than null matters here: onBindViewHolder loads at once only for a non-null
        // empty list, and schedules a delayed reload otherwise.
        this.bookmarkItems = new ArrayList<>();
        this.badgeItems = new ArrayList<>();
        this.badgeRows = new ArrayList<>();

        this.downloadItems = new ArrayList<>();
    }

    /**
     * Null until setProfile receives a non-null value; after that it is only replaced, never
     * cleared, so the last profile stays shown.
     */
    private UserDetailQuery.GetUserDetail profile;
    /**
     * Both lists have three states: empty at start, null while a reload is pending or after an API
     * error, and filled from a response.
     */
    private List<TopBookmarksStaticDataQuery.Content> bookmarkItems;
    private List<TopBookmarksQuery.UserActivity> badgeItems;

    /**
     * The three caption labels are localized once here, each with a string resource as the second
     * argument; only the value views are kept for binding.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView avatarImage;
        private final AppCompatTextView nameText;
        private final AppCompatTextView roleText;
        private final AppCompatTextView regionText;
        private final AppCompatTextView pointsText;
        private final AppCompatTextView rankText;
        private final AppCompatTextView badgesText;

        HeaderViewHolder(View v) {
            super(v);
            avatarImage = v.findViewById(R.id.image_profile);
            nameText = v.findViewById(R.id.text_profile_name);
            roleText = v.findViewById(R.id.text_profile_role);
            regionText = v.findViewById(R.id.text_profile_region);
            pointsText = v.findViewById(R.id.text_points_black);
            AppCompatTextView pointsLabel = v.findViewById(R.id.text_points_label);
            rankText = v.findViewById(R.id.text_rank);
            AppCompatTextView labelRank = v.findViewById(R.id.text_rank_label);
            badgesText = v.findViewById(R.id.text_badges);
            AppCompatTextView labelBadges = v.findViewById(R.id.text_badges_label);
            pointsLabel.setText(localizer.getText("labelPoints", activity.getString(R.string.points_caps)));
            labelRank.setText(localizer.getText("labelRank", activity.getString(R.string.ranks_caps)));
            labelBadges.setText(localizer.getText("labelBadges", activity.getString(R.string.badges_caps)));
        }
    }

    /**
     * Holds three slots, filled at bind time from the first entry of the left, center and right
     * ranking lists in that order; the see-all link shares the listener used by every section.
     */
    class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView avatar1, avatar2, avatar3;
        private final AppCompatTextView rank1Text, rank2Text, rank3Text;
        private final AppCompatTextView name1Text, name2Text, name3Text;
        private final AppCompatTextView region1Text, region2Text, region3Text;

        LeaderboardViewHolder(View v) {
            super(v);
            AppCompatTextView titleText = v.findViewById(R.id.text_profile_leaderboard_title);
            AppCompatTextView seeAll = v.findViewById(R.id.text_profile_leaderboard_see_all);
            avatar1 = v.findViewById(R.id.image_profile_leaderboard_1);
            avatar2 = v.findViewById(R.id.image_profile_leaderboard_2);
            avatar3 = v.findViewById(R.id.image_profile_leaderboard_3);
            rank1Text = v.findViewById(R.id.text_leaderboard_rank_1);
            rank2Text = v.findViewById(R.id.text_leaderboard_rank_2);
            rank3Text = v.findViewById(R.id.text_leaderboard_rank_3);
            name1Text = v.findViewById(R.id.text_leaderboard_name_1);
            name2Text = v.findViewById(R.id.text_leaderboard_name_2);
            name3Text = v.findViewById(R.id.text_leaderboard_name_3);
            region1Text = v.findViewById(R.id.text_leaderboard_region_1);
            region2Text = v.findViewById(R.id.text_leaderboard_region_2);
            region3Text = v.findViewById(R.id.text_leaderboard_region_3);
            seeAll.setOnClickListener(seeAllListener);
            seeAll.setText(localizer.getText("seeAllLabel", activity.getString(R.string.see_all_caps)));
            titleText.setText(localizer.getText("sectionTitleLeaderboard", activity.getString(R.string.leaderboard_caps)));
        }
    }

    /**
     * Badge cells are inflated into badgeContainer at bind time, and badgesLayout is made visible
     * once at least one badge has been placed.
     */
    class BadgesViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout badgesLayout;   // profile_badges_layout
        private final LinearLayout badgeContainer; // badge_container

        BadgesViewHolder(View v) {
            super(v);
            badgesLayout = v.findViewById(R.id.profile_badges_layout);
            AppCompatTextView titleText = v.findViewById(R.id.text_profile_badge_title);
            AppCompatTextView seeAll = v.findViewById(R.id.text_profile_badge_see_all);
            badgeContainer = v.findViewById(R.id.badge_container);
            seeAll.setOnClickListener(seeAllListener);
            seeAll.setText(localizer.getText("seeAllLabel", activity.getString(R.string.see_all_caps)));
            titleText.setText(localizer.getText("sectionTitleMyBadges", activity.getString(R.string.my_badges_caps)));
        }
    }

    /**
     * The loader image, the section layout and the nested list; both load callbacks and
     * updateBookmarksSection switch the layout between gone and visible.
     */
    class BookmarksViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView loaderImage;
        private final LinearLayout layout;
        private final RecyclerView recycler;

        BookmarksViewHolder(View v) {
            super(v);
            loaderImage = v.findViewById(R.id.profile_bookmarks_loader);
            layout = v.findViewById(R.id.profile_bookmarks_layout);

            AppCompatTextView bookmarkTitleText = v.findViewById(R.id.text_profile_bookmark_title);
            AppCompatTextView bookmarkTitleSeeAll = v.findViewById(R.id.text_profile_bookmark_see_all);
            recycler = v.findViewById(R.id.recycler_profile_bookmarks);

            bookmarkTitleSeeAll.setOnClickListener(seeAllListener);
            bookmarkTitleSeeAll.setText(localizer.getText("seeAllLabel", activity.getString(R.string.see_all_caps)));
            bookmarkTitleText.setText(localizer.getText("sectionTitleMyBookmarks", activity.getString(R.string.my_bookmarks_caps)));
        }
    }

    /**
     * Same shape as the bookmarks holder; updateDownloadsSection and setLoading check its layout
     * for null before using it.
     */
    class DownloadsViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView loaderImage;
        private final LinearLayout layout;
        private final RecyclerView recycler;

        DownloadsViewHolder(View v) {
            super(v);
            loaderImage = v.findViewById(R.id.profile_downloads_loader);
            layout = v.findViewById(R.id.profile_downloads_layout);
            AppCompatTextView titleText = v.findViewById(R.id.text_profile_downloads_title);
            AppCompatTextView seeAll = v.findViewById(R.id.text_profile_downloads_see_all);
            recycler = v.findViewById(R.id.recycler_profile_downloads);

            seeAll.setOnClickListener(seeAllListener);
            seeAll.setText(localizer.getText("seeAllLabel", activity.getString(R.string.see_all_caps)));
            titleText.setText(localizer.getText("sectionTitleMyDownloads", activity.getString(R.string.my_downloads_caps)));
        }
    }

    /**
     * Created only for a view type that matches none of the five cases, which getItemViewType
     * yields for positions outside zero to four.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Starts the loader, hides the section and enqueues TopBookmarksStaticDataQuery; on success
     * the contents become bookmarkItems and are handed to the bookmark adapter along with the
     * current badge rows. Work on views runs inside runOnUiThread, so it happens on the main
     * thread whatever thread the callback arrives on.
     */
    private void loadBookmarks(BookmarksViewHolder holder) {
        // show loading image
        imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.top_four_loader, true);
        // The section stays hidden until updateBookmarksSection finds a non-empty list, so a
        // failed request leaves it hidden.
        holder.layout.setVisibility(View.GONE);

        TopBookmarksStaticDataQuery query = TopBookmarksStaticDataQuery.builder().build();
        // Replaces any call stored by an earlier load; the previous call is not cancelled here.
        queryCache.bookmarksCall = ApolloClientFactory.getClient(activity).query(query);
        queryCache.bookmarksCall.enqueue(new ApolloCall.Callback<TopBookmarksStaticDataQuery.TopBookmarksData>() {
            @Override
            public void onFailure(ApolloException exception) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failure is reported with the fragment's class name, and the loader
                        // flag is then set false using a different drawable from the one shown
                        // while loading.
                        imageLoader.handleRequestFailure(exception, activity, screen.getClass().getName());
                        imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.product_library_listing_loader, false);
                    }
                });
            }

            @Override
            public void onResponse(Response<TopBookmarksStaticDataQuery.TopBookmarksData> response) {
                if (activity == null) {
                    return;
                }

                ProfileAdapter.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // handle response errors
                        if (response.getData() == null) {
                            // Only the first error is handled. When there is no data and no errors
                            // the method returns without touching the loader or bookmarkItems.
                            if (response.hasErrors() && response.getErrors().get(0) != null) {
                                Error apiError = (Error) response.getErrors().get(0);
                                // Null makes the next bind of this row schedule the delayed reload
                                // instead of loading at once, and the section is not updated here.
                                bookmarkItems = null;
                                imageLoader.handleApiError(apiError, activity, screen.getClass().getName());
                                imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.product_library_listing_loader, false);
                            }
                            return;
                        }

                        TopBookmarksStaticDataQuery.TopBookmarksData data = response.getData();
                        // If either nested value is null, bookmarkItems keeps its previous value
                        // and the adapter is not updated, but the loader flag is still cleared
                        // below.
                        if (data.getAllBookmarkListingStaticData() != null && data.getAllBookmarkListingStaticData().getContents() != null) {
                            // set data to adapter and update item
                            bookmarkItems = data.getAllBookmarkListingStaticData().getContents();
                            // Goes through the stored field, so after a rebind with a newer holder
                            // the section that gets updated is the newest one, while the loader
                            // image changed below is the one from the original holder.
                            updateBookmarksSection(bookmarksHolder);
                        }
                        // remove loading image
                        imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.product_library_listing_loader, false);
                    }
                });
            }
        });
    }

    /**
     * Runs TopBookmarksQuery with the same loader and hide steps as loadBookmarks, keeps its user
     * activities in badgeItems, turns them into badgeRows and refreshes the bookmarks section. The
     * two loads run independently, so either callback can reach updateBookmarksSection first.
     */
    private void loadBadges(BookmarksViewHolder holder) {
        // show loading image
        imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.top_four_loader, true);
        holder.layout.setVisibility(View.GONE);

        TopBookmarksQuery query = TopBookmarksQuery.builder().build();
        // Stored apart from bookmarksCall, so both requests can be in flight at the same time.
        queryCache.badgesCall = ApolloClientFactory.getClient(activity).query(query);
        queryCache.badgesCall.enqueue(new ApolloCall.Callback<TopBookmarksQuery.TopBookmarksData>() {
            @Override
            public void onFailure(ApolloException exception) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This failure path only clears the loader flag; unlike loadBookmarks, it
                        // reports nothing.
                        imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.top_four_loader, false);
                    }
                });
            }

            @Override
            public void onResponse(Response<TopBookmarksQuery.TopBookmarksData> response) {
                if (activity == null) {
                    return;
                }

                ProfileAdapter.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // handle response errors
                        if (response.getData() == null) {
                            // With no data, only the first error is passed on, through
                            // handleUnauthorized; with no data and no errors the loader is left as
                            // it was.
                            if (response.hasErrors() && response.getErrors().get(0) != null) {
                                Error apiError = (Error) response.getErrors().get(0);
                                badgeItems = null;
                                imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.top_four_loader, false);
                                imageLoader.handleUnauthorized(apiError, activity);
                            }
                            return;
                        }

                        TopBookmarksQuery.TopBookmarksData data = response.getData();
                        if (data.getBookmarkListing() != null && data.getBookmarkListing().getUserActivities() != null) {
                            // set data to adapter and update item
                            badgeItems = data.getBookmarkListing().getUserActivities();
                            // Rows are rebuilt before the section update, so the adapter receives
                            // the rows that match this response.
                            buildBadgeRows();
                            updateBookmarksSection(bookmarksHolder);
                        }
                        // remove loading image
                        imageLoader.loadImageWithTransform(activity, holder.loaderImage, R.drawable.top_four_loader, false);
                    }
                });
            }
        });
    }

    /**
     * Appends one BadgeItem per non-null entry to profileBadges, so the caller must have created
     * that list first. Unlocked badges are added before locked ones: with 3 unlocked and 4 locked
     * the list holds 7 items, and the strip, which shows the first five, gets 3 unlocked and 2
     * locked.
     */
    private void collectProfileBadges(UserDetailQuery.GetUserDetail profile) {
        if (profile == null) {
            return;
        }

        // collect unlocked badges
        if (profile.getUnlockedBadges() != null && !profile.getUnlockedBadges().isEmpty()) {
            // Null entries are skipped, and each optional field is copied only when non-null, so a
            // BadgeItem keeps its own defaults for missing values.
            for (UserDetailQuery.UnlockedBadge unlockedBadge : profile.getUnlockedBadges()) {
                if (unlockedBadge == null) {
                    continue;
                }

                BadgeItem item = new BadgeItem();
                item.setBadgeId(unlockedBadge.getNid());

                if (unlockedBadge.getKey() != null) {
                    item.setTitle(unlockedBadge.getKey());
                }

                if (unlockedBadge.getTitle() != null) {
                    item.setDescription(unlockedBadge.getTitle());
                }

                // The value of getLocked decides the overlay at bind time: true hides the lock
                // image and false shows it.
                item.setLocked(unlockedBadge.isStatus());

                if (unlockedBadge.getBadgeIcon() != null) {
                    item.setImageUrl(unlockedBadge.getBadgeIcon());
                }

                if (unlockedBadge.getEarnedDescription() != null) {
                    item.setLockedImageUrl(unlockedBadge.getEarnedDescription());
                }

                if (unlockedBadge.getUnearnedDescription() != null) {
                    item.setCategory(unlockedBadge.getUnearnedDescription());
                }

                // Nothing is removed or de-duplicated here; the per-bind fresh list is what keeps
                // repeated binds from growing it.
                profileBadges.add(item);
            }
        }

        // collect locked badges
        if (profile.getLockedBadges() != null && !profile.getLockedBadges().isEmpty()) {
            // Same mapping as the unlocked loop, applied to the locked list and appended after it.
            for (UserDetailQuery.LockedBadge lockedBadge : profile.getLockedBadges()) {
                if (lockedBadge == null) {
                    continue;
                }

                BadgeItem item = new BadgeItem();
                item.setBadgeId(lockedBadge.getNid());

                if (lockedBadge.getKey() != null) {
                    item.setTitle(lockedBadge.getKey());
                }

                if (lockedBadge.getTitle() != null) {
                    item.setDescription(lockedBadge.getTitle());
                }

                item.setLocked(lockedBadge.isStatus());

                if (lockedBadge.getBadgeIcon() != null) {
                    item.setImageUrl(lockedBadge.getBadgeIcon());
                }

                if (lockedBadge.getEarnedDescription() != null) {
                    item.setLockedImageUrl(lockedBadge.getEarnedDescription());
                }

                if (lockedBadge.getUnearnedDescription() != null) {
                    item.setCategory(lockedBadge.getUnearnedDescription());
                }

                profileBadges.add(item);
            }
        }
    }

    /**
     * badgeRows is final and is only filled here. It is cleared first, so each successful badges
     * response replaces any earlier rows. Null activities are skipped, and a null or empty list
     * adds nothing.
     */
    private void buildBadgeRows() {
        // Returning before the clear keeps the previous rows when badgeItems is null, for example
        // after an API error.
        if (badgeItems == null) {
            return;
        }
        this.badgeRows.clear();

        if (!badgeItems.isEmpty()) {
            for (TopBookmarksQuery.UserActivity userActivity : badgeItems) {
                if (userActivity == null) {
                    continue;
                }
                // One row per activity: its nid, bookmarks, bookmark status, download count and
                // comment count are copied across.
                BadgeRowModel badgeRow = new BadgeRowModel();
                badgeRow.setNid(userActivity.getNid());
                badgeRow.setBookmarks(userActivity.getBookmarks());
                badgeRow.setBookmarkStatus(userActivity.getBookmarkStatus());
                badgeRow.setDownloadCount(userActivity.getDownloadCount());
                badgeRow.setCommentsCount(userActivity.getCommentsCount());
                this.badgeRows.add(badgeRow);
            }
        }
    }

    /**
     * Always passes both lists to the adapter, including a null bookmark list. Visibility follows
     * bookmarkItems: empty hides the section, non-empty shows it, and null leaves it as it was.
     * For example, while refreshBookmarks has cleared the list and the badge response arrives
     * first, the adapter gets null bookmarks with the new rows and the section keeps its current
     * visibility.
     */
    private void updateBookmarksSection(BookmarksViewHolder holder) {
        // set list data to the adapter
        bookmarkAdapter.setData(bookmarkItems, badgeRows);

        // Both conditions check for null first, so a null list skips both branches rather than
        // failing.
        if (bookmarkItems != null && bookmarkItems.isEmpty()) {
            holder.layout.setVisibility(View.GONE);
        }

        // display my bookmarks section if data is available
        if (bookmarkItems != null && !bookmarkItems.isEmpty()) {
            holder.layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors updateBookmarksSection for downloads: the adapter always gets the list, and
     * visibility changes only for a non-null list and a non-null layout.
     */
    private void updateDownloadsSection(DownloadsViewHolder downloadsHolder) {
        // set list data to the adapter
        downloadsAdapter.setDownloads(downloadItems);

        if (downloadItems != null && downloadItems.isEmpty() && downloadsHolder.layout != null) {
            downloadsHolder.layout.setVisibility(View.GONE);
        }

        // display my downloads section if data is available
        if (downloadItems != null && !downloadItems.isEmpty() && downloadsHolder.layout != null) {
            downloadsHolder.layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the stored field, so it must run after onCreateViewHolder has assigned
     * bookmarksHolder.
     */
    private void setupBookmarksRecycler() {
        bookmarksHolder.recycler.setLayoutManager(new LinearLayoutManager(activity));
        bookmarksHolder.recycler.setAdapter(bookmarkAdapter);
    }

    /**
     * Reads downloadsHolder, so it has to run after onCreateViewHolder has assigned that field.
     */
    private void setupDownloadsRecycler() {
        downloadsHolder.recycler.setLayoutManager(new LinearLayoutManager(activity));
        downloadsHolder.recycler.setAdapter(downloadsAdapter);
    }

    /**
     * Clearing both lists first means that, until each response arrives, updateBookmarksSection
     * sees null for the list that has not come back yet.
     */
    public void refreshBookmarks() {
        bookmarkItems = null;
        badgeItems = null;
        // Both requests start back to back on the same holder, which has to exist already.
        loadBookmarks(bookmarksHolder);
        loadBadges(bookmarksHolder);
    }

    /**
     * Reads downloads synchronously on the calling thread and updates the section at once; the
     * loader flag is cleared after the update.
     */
    public void refreshDownloads() {
        downloadItems = null;
        downloadItems = DownloadManager.getInstance().getDownloads();
        updateDownloadsSection(downloadsHolder);
        imageLoader.loadImageWithTransform(activity, downloadsHolder.loaderImage, R.drawable.top_four_loader, false);
    }

    /**
     * A null argument keeps the previous profile but still rebinds every row.
     */
    public void setProfile(UserDetailQuery.GetUserDetail profile) {
        if (profile != null) {
            this.profile = profile;
        }
        // The full rebind also binds the bookmarks and downloads rows again, which starts their
        // loads again, either at once or after the two-second delay.
        notifyDataSetChanged();
    }

    /**
     * True hides both sections and sets the loader flag; false shows both sections whether or not
     * they have data. Both holders must already exist, since only their layouts are null-checked.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            if (bookmarksHolder.layout != null) {
                bookmarksHolder.layout.setVisibility(View.GONE);
                // progress loader
                imageLoader.loadImageWithTransform(activity, bookmarksHolder.loaderImage, R.drawable.top_four_loader, isLoading);
            }

            if (downloadsHolder.layout != null) {
                downloadsHolder.layout.setVisibility(View.GONE);
                // progress loader
                imageLoader.loadImageWithTransform(activity, downloadsHolder.loaderImage, R.drawable.top_four_loader, isLoading);
            }
        } else {
            // Showing the sections here does not consult the lists, so an empty section can become
            // visible until the next update hides it.
            if (bookmarksHolder.layout != null) {
                bookmarksHolder.layout.setVisibility(View.VISIBLE);
                // progress loader
                imageLoader.loadImageWithTransform(activity, bookmarksHolder.loaderImage, R.drawable.top_four_loader, isLoading);
            }
            if (downloadsHolder.layout != null) {
                downloadsHolder.layout.setVisibility(View.VISIBLE);
                // progress loader
                imageLoader.loadImageWithTransform(activity, downloadsHolder.loaderImage, R.drawable.top_four_loader, isLoading);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at five, one row per section, whether or not any data has loaded.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Position maps one-to-one to type, and -1 for anything else routes onCreateViewHolder to
        // the empty view.
        switch (position) {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_LEADERBOARD;
            case 2:
                return TYPE_BADGES;
            case 3:
                return TYPE_BOOKMARKS;
            case 4:
                return TYPE_DOWNLOADS;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch; each holder matches exactly one of the instanceof
        // checks below.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            // Without a profile only the avatar is set, from the session's image URL; every text
            // view keeps whatever it showed before.
            if (profile != null) {
                // header : user photo
                if (!TextUtils.isEmpty(profile.getProfilePhotoUrl())) {
                    imageLoader.loadCircleImage(activity, headerHolder.avatarImage, profile.getProfilePhotoUrl(), R.drawable.ic_avatar_placeholder, 70);
                } else {
                    headerHolder.avatarImage.setImageResource(R.drawable.ic_avatar_placeholder);
                }

                // header : user name
                headerHolder.nameText.setText((!TextUtils.isEmpty(profile.getName())) ? profile.getName() : "");

                // header : role
                if (profile.getRoles() != null && !profile.getRoles().isEmpty()) {
                    // The roles list only decides whether this runs; the text itself comes from
                    // the session. With no roles the view keeps its previous text.
                    headerHolder.roleText.setText(session.getRole());
                }

                // header : store info
                String storeInfo = "";
                // A part is joined with the string_comma_prefix resource only when an earlier part
                // is non-empty. With parts "A", "", "C" the result is "A" followed by "C" in that
                // format; with parts "", "B", "C" it is "B" followed by "C" in that format; with
                // no store info it stays empty.
                if (profile.getStoreInfo() != null) {
                    if (!TextUtils.isEmpty(profile.getStoreInfo().getPart1())) {
                        storeInfo = profile.getStoreInfo().getPart1();
                    }

                    if (!TextUtils.isEmpty(profile.getStoreInfo().getPart2())) {
                        if (TextUtils.isEmpty(profile.getStoreInfo().getPart1())) {
                            storeInfo += profile.getStoreInfo().getPart2();
                        } else {
                            storeInfo += activity.getString(R.string.string_comma_prefix, profile.getStoreInfo().getPart2());
                        }
                    }

                    if (!TextUtils.isEmpty(profile.getStoreInfo().getPart3())) {
                        if (TextUtils.isEmpty(profile.getStoreInfo().getPart1()) && TextUtils.isEmpty(profile.getStoreInfo().getPart2())) {
                            storeInfo += profile.getStoreInfo().getPart3();
                        } else {
                            storeInfo += activity.getString(R.string.string_comma_prefix, profile.getStoreInfo().getPart3());
                        }
                    }
                }
                // The joined string is passed through imageLoader.toTitleCase before it is shown,
                // including when it is empty.
                headerHolder.regionText.setText(imageLoader.toTitleCase(storeInfo));

                // header : points
                headerHolder.pointsText.setText((!TextUtils.isEmpty(profile.getPoints())) ? profile.getPoints() : "");

                // header : rank
                headerHolder.rankText.setText((!TextUtils.isEmpty(profile.getRank())) ? activity.getString(R.string.hash_tag_string, profile.getRank()) : "");

                // header : badges
                int badgeCount = profile.getBadges();
                // Zero shows the string_zero resource, 1 to 9 use the zero_prefix_int format and
                // anything above 9 is shown as a plain number. For example, 7 goes through
                // zero_prefix_int and 12 shows as "12"; a negative count also takes the
                // zero_prefix_int path, since it is neither zero nor above 9.
                if (badgeCount == 0) {
                    headerHolder.badgesText.setText(activity.getString(R.string.string_zero));
                } else {
                    if (badgeCount > 9) {
                        headerHolder.badgesText.setText(String.valueOf(badgeCount));
                    } else {
                        headerHolder.badgesText.setText(activity.getString(R.string.zero_prefix_int, badgeCount));
                    }
                }
            } else {
                // header : user photo
                if (!TextUtils.isEmpty(session.getProfileImageUrl())) {
                    imageLoader.loadCircleImage(activity, headerHolder.avatarImage, session.getProfileImageUrl(), R.drawable.ic_avatar_placeholder, 70);
                } else {
                    headerHolder.avatarImage.setImageResource(R.drawable.ic_avatar_placeholder);
                }

            }
        }

        if (holder instanceof LeaderboardViewHolder) {
            if (profile != null && profile.getUserRankingList() != null) {
                LeaderboardViewHolder leaderboardHolder = (LeaderboardViewHolder) holder;

                // Each slot uses only the first entry of its list, and a slot whose list is null
                // or empty keeps its old content. String.valueOf never returns an empty string, so
                // each rank is always formatted with hash_tag_integer.
                if (profile.getUserRankingList().getLeft() != null && !profile.getUserRankingList().getLeft().isEmpty()) {
                    UserDetailQuery.UserLeft userLeft = profile.getUserRankingList().getLeft().get(0);
                    // A null first entry returns from the whole bind, so the center and right
                    // slots are then not updated either.
                    if (userLeft == null)
                        return;
                    // user1 photo
                    if (!TextUtils.isEmpty(userLeft.getUserPicture())) {
                        imageLoader.loadCircleImage(activity, leaderboardHolder.avatar1, userLeft.getUserPicture(), R.drawable.ic_avatar_placeholder, 70);
                    } else {
                        leaderboardHolder.avatar1.setImageResource(R.drawable.ic_avatar_placeholder);
                    }

                    // user1 rank
                    leaderboardHolder.rank1Text.setText((!TextUtils.isEmpty(String.valueOf(userLeft.getRank()))) ? activity.getString(R.string.hash_tag_integer, userLeft.getRank()) : "");

                    // user1 name
                    leaderboardHolder.name1Text.setText((!TextUtils.isEmpty(userLeft.getUserName())) ? userLeft.getUserName() : "");

                    // user1 region
                    leaderboardHolder.region1Text.setText((!TextUtils.isEmpty(userLeft.getState())) ? userLeft.getState() : "");
                }

                if (profile.getUserRankingList().getCenter() != null && !profile.getUserRankingList().getCenter().isEmpty()) {
                    UserDetailQuery.UserCenter userCenter = profile.getUserRankingList().getCenter().get(0);
                    if (userCenter == null)
                        return;

                    // user2 photo
                    if (!TextUtils.isEmpty(userCenter.getUserPicture())) {
                        imageLoader.loadCircleImage(activity, leaderboardHolder.avatar2, userCenter.getUserPicture(), R.drawable.ic_avatar_placeholder, 70);
                    } else {
                        leaderboardHolder.avatar2.setImageResource(R.drawable.ic_avatar_placeholder);
                    }

                    // user2 rank
                    leaderboardHolder.rank2Text.setText((!TextUtils.isEmpty(String.valueOf(userCenter.getRank()))) ? activity.getString(R.string.hash_tag_integer, userCenter.getRank()) : "");

                    // user2 name
                    leaderboardHolder.name2Text.setText((!TextUtils.isEmpty(userCenter.getUserName())) ? userCenter.getUserName() : "");

                    // user2 region
                    leaderboardHolder.region2Text.setText((!TextUtils.isEmpty(userCenter.getState())) ? userCenter.getState() : "");
                }

                if (profile.getUserRankingList().getRight() != null && !profile.getUserRankingList().getRight().isEmpty()) {
                    UserDetailQuery.UserRight userRight = profile.getUserRankingList().getRight().get(0);
                    if (userRight == null)
                        return;

                    // user3 photo
                    if (!TextUtils.isEmpty(userRight.getUserPicture())) {
                        imageLoader.loadCircleImage(activity, leaderboardHolder.avatar3, userRight.getUserPicture(), R.drawable.ic_avatar_placeholder, 70);
                    } else {
                        leaderboardHolder.avatar3.setImageResource(R.drawable.ic_avatar_placeholder);
                    }

                    // user3 rank
                    leaderboardHolder.rank3Text.setText((!TextUtils.isEmpty(String.valueOf(userRight.getRank()))) ? activity.getString(R.string.hash_tag_integer, userRight.getRank()) : "");

                    // user3 name
                    leaderboardHolder.name3Text.setText((!TextUtils.isEmpty(userRight.getUserName())) ? userRight.getUserName() : "");

                    // user3 region
                    leaderboardHolder.region3Text.setText((!TextUtils.isEmpty(userRight.getState())) ? userRight.getState() : "");
                }
            }
        }

        if (holder instanceof BadgesViewHolder) {
            // list of profile badges
            profileBadges = new ArrayList<>();
            // A null profile returns at once inside collectProfileBadges, leaving the new list
            // empty.
            collectProfileBadges(profile);

            // With no badges, the container and badgesLayout are not touched, so cells from an
            // earlier bind stay on screen.
            if (!profileBadges.isEmpty()) {
                // item renderer
                BadgesViewHolder badgesHolder = (BadgesViewHolder) holder;
                // Clearing before the loop means a rebind replaces cells instead of adding to
                // them.
                badgesHolder.badgeContainer.removeAllViews();
                // set up between 0 & 5 of badges as an item in a row in the horizontal layout
                for (int k = 0; k < profileBadges.size(); k++) {
                    // At most five cells are added; later items are looped over but skipped. A
                    // null item returns from the bind, keeping the cells added so far and leaving
                    // badgesLayout as it was.
                    if (k < 5) {
                        BadgeItem badgeItem = profileBadges.get(k);
                        if (badgeItem == null)
                            return;

                        // item view
                        LayoutInflater badgesInflater = LayoutInflater.from(activity);
                        // Inflated with attachToRoot false so the cell can be sized before
                        // addView. The container was cleared before this loop, so only these
                        // cells are shown.
                        View badgesView = badgesInflater.inflate(R.layout.item_profile_badge_image_cell, (ViewGroup) badgesHolder.badgeContainer, false);

                        // badge button
                        RelativeLayout badgeLayout = (RelativeLayout) badgesView.findViewById(R.id.badge_layout);

                        // badge images
                        CircleImageView badgeImage = badgesView.findViewById(R.id.profile_badge_image);
                        AppCompatImageView lockedImage = badgesView.findViewById(R.id.profile_badge_img_locked);

                        // Each cell gets a fifth of the screen width after the spacing is taken
                        // off. With a 1080 px screen and 40 dp converting to 120 px, each cell is
                        // (1080 - 120) / 5 = 192 px wide.
                        int spaceInPixels = imageLoader.dipToPixels(activity, 40.0F);
                        int widthInPixels = (int) activity.getResources().getDisplayMetrics().widthPixels;
                        int itemWidth = (widthInPixels - spaceInPixels) / 5;

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        badgeLayout.setLayoutParams(layoutParams);

                        // badge image
                        if (!TextUtils.isEmpty(badgeItem.getImageUrl())) {
                            imageLoader.loadCircleImage(activity, badgeImage, badgeItem.getImageUrl(), R.drawable.img_placeholder, 45);
                        } else {
                            badgeImage.setImageResource(R.drawable.img_placeholder);
                        }

                        // image locked
                        if (badgeItem.getLocked()) {
                            // Here, true from getLocked hides the lock overlay and false shows it.
                            lockedImage.setVisibility(View.GONE);
                        } else {
                            lockedImage.setVisibility(View.VISIBLE);
                        }

                        // inflate on view
                        badgesHolder.badgeContainer.addView(badgesView);
                    }
                }
                badgesHolder.badgesLayout.setVisibility(View.VISIBLE);
            }
        }

        // Each bind shows the loader, hides the section and then, for each of the two lists,
        // either loads at once or schedules a reload.
        if (holder instanceof BookmarksViewHolder) {
            // item renderer
            BookmarksViewHolder bookmarksHolder = (BookmarksViewHolder) holder;
            // show loading image
            imageLoader.loadImageWithTransform(activity, bookmarksHolder.loaderImage, R.drawable.top_four_loader, true);
            // The section stays hidden until a response brings a non-empty bookmark list.
            bookmarksHolder.layout.setVisibility(View.GONE);

            // fetch bookmarks data now if the list is empty, otherwise reload after a delay
            if (bookmarkItems != null && bookmarkItems.isEmpty()) {
                // The immediate path is taken only for a non-null, empty list, which at the start
                // comes from the constructor.
                loadBookmarks(bookmarksHolder);
            } else {
                BookmarksViewHolder finalBookmarksHolder = bookmarksHolder;
                // A null or filled list gets a reload after 2000 ms on a Handler created on the
                // binding thread; every bind schedules a new one, and the list is cleared just
                // before the reload starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bookmarkItems = null;
                        loadBookmarks(finalBookmarksHolder);
                    }
                }, 2000);
            }
            // fetch badges data now if the list is empty, otherwise reload after a delay
            if (badgeItems != null && badgeItems.isEmpty()) {
                // Badge data follows the same rule as bookmarks, but is checked separately, so one
                // list can load at once while the other waits.
                loadBadges(bookmarksHolder);
            } else {
                BookmarksViewHolder finalBookmarksHolder2 = bookmarksHolder;
                // The delayed reload clears badgeItems first, so buildBadgeRows keeps the old rows
                // until the new response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        badgeItems = null;
                        loadBadges(finalBookmarksHolder2);
                    }
                }, 2000);
            }
        }

        // Downloads come from the DownloadManager singleton rather than a network query, so this
        // row is updated within the same bind.
        if (holder instanceof DownloadsViewHolder) {
            DownloadsViewHolder downloadsHolder = (DownloadsViewHolder) holder;
            // show loading image
            imageLoader.loadImageWithTransform(activity, downloadsHolder.loaderImage, R.drawable.top_four_loader, true);
            // Unlike the bookmarks branch, the layout is null-checked before it is hidden.
            if (downloadsHolder.layout != null) {
                downloadsHolder.layout.setVisibility(View.GONE);
            }

            // fetch downloads now if the list is empty, otherwise reload after a delay
            if (downloadItems != null && downloadItems.isEmpty()) {
                // The immediate read replaces the empty list, and the section update below then
                // uses it.
                downloadItems = DownloadManager.getInstance().getDownloads();
            } else {
                // The delayed read replaces downloadItems after 2000 ms and updates the section
                // again; the section below is first updated from the list as it stands now.
                new Handler().postDelayed(new Runnable() {
                    // After 2000 ms the list is read again and the section updated a second time;
                    // the update below first uses the list as it stands now.
                    @Override
                    public void run() {
                        downloadItems = null;
                        downloadItems = DownloadManager.getInstance().getDownloads();
                        updateDownloadsSection(downloadsHolder);
                    }
                }, 2000);
            }
            // The loader flag is cleared right away, before any delayed read finishes.
            imageLoader.loadImageWithTransform(activity, downloadsHolder.loaderImage, R.drawable.top_four_loader, false);
            updateDownloadsSection(downloadsHolder);
        }
    }

    /**
     * The bookmarks and downloads holders are kept in fields as well as returned, and creating
     * another holder of either type replaces that field.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // main view
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Logs each creation with its view type under the ProfileApp tag.
        Log.d("ProfileApp", "MyProfile : onCreateViewHolder() viewType = " + viewType);

        // item view(s)
        View itemView;
        switch (viewType) {
            case TYPE_HEADER: {
                itemView = inflater.inflate(R.layout.item_profile_header, parent, false);
                return new HeaderViewHolder(itemView);
            }
            case TYPE_LEADERBOARD: {
                itemView = inflater.inflate(R.layout.item_profile_leaderboard, parent, false);
                return new LeaderboardViewHolder(itemView);

            }
            case TYPE_BADGES: {
                itemView = inflater.inflate(R.layout.item_profile_badges, parent, false);
                return new BadgesViewHolder(itemView);
            }
            case TYPE_BOOKMARKS: {
                itemView = inflater.inflate(R.layout.item_profile_bookmarks, parent, false);
                // The field is assigned before setupBookmarksRecycler because that method reads
                // the field, not a parameter.
                bookmarksHolder = new BookmarksViewHolder(itemView);
                setupBookmarksRecycler();
                return bookmarksHolder;
            }
            case TYPE_DOWNLOADS: {
                itemView = inflater.inflate(R.layout.item_profile_downloads, parent, false);
                // As with bookmarks, the field has to be set before setupDownloadsRecycler reads
                // it.
                downloadsHolder = new DownloadsViewHolder(itemView);
                setupDownloadsRecycler();
                return downloadsHolder;
            }

            // Covers the -1 type, which getItemViewType returns for any position outside zero to
            // four.
            default: {
                itemView = inflater.inflate(R.layout.layout_empty_view, parent, false);
                return new EmptyViewHolder(itemView);
            }
        }
    }

}
