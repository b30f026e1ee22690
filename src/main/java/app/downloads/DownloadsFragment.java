/*
 * Shows one category of saved downloads, tools or videos, as a vertical list chosen by the
 * "tag_download_category" argument. onCreateView binds the views, builds a DownloadListAdapter
 * with flag 0 for tools or 1 for videos, and loads items from the DownloadManager singleton. It
 * also builds a parallel list of BookmarkItem objects whose positions match the item list. Row
 * clicks come back to onClick, which toggles bookmarks, opens comments, the PDF viewer or the
 * player, or deletes a download. A deletion is reported through a package-local
 * "download_item_removed" broadcast; the receiver registered in onResume and unregistered in
 * onPause then removes that position from both lists.
 */
package app.downloads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import model.BookmarkItem;
import app.comments.CommentsFragment;
import app.content.ContentRepository;
import app.garnevio.PlayerRequest;
import localization.Localizer;
import app.downloads.DownloadItem;
import download.DownloadManager;
import app.tools.PdfViewerFragment;
import app.util.ContentCategory;
import app.util.MiscUtils;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.ArrayList;
import java.util.List;

import search.SearchFragment;

/**
 * Inflate downloads list (tools, videos).
 *
 */
public class DownloadsFragment extends Fragment implements View.OnClickListener {

  private View rootView;

  /**
   * Compared case-insensitively with "Tools" and "Videos"; any other value, or no arguments,
   * leaves the recycler without an adapter, which is why onResume checks adapter for null.
   */
  private String category;

  private MainActivity activity;
  private AnalyticsTracker analytics;
  private MiscUtils appUtils;
  private DownloadManager downloadManager;
  private ContentRepository bookmarkManager;
  private Localizer localizer;
  /**
   * Replaced on each onResume and unregistered in onPause, so one registration is live at a time.
   */
  private BroadcastReceiver downloadReceiver;

  private LinearLayout emptyLayout;
  private AppCompatTextView emptyText;
  private RecyclerView recyclerView;
  private DownloadListAdapter adapter;

  /**
   * toolItems and toolBookmarks are parallel: index i of both describes the same download, which
   * lets onClick and the receiver use a single adapter position for both lists.
   */
  private List<DownloadItem> toolItems;
  private List<BookmarkItem> toolBookmarks;

  /**
   * Same index pairing as the tool lists, used by the Videos tab.
   */
  private List<DownloadItem> videoItems;
  private List<BookmarkItem> videoBookmarks;

  /**
   * Required empty constructor.
   */
  public DownloadsFragment() {
  }

  @Override
  public void onCreate(Bundle sis) {
    super.onCreate(sis);

    // The host must be a MainActivity, or this cast throws ClassCastException.
    activity = (MainActivity) getActivity();
    analytics = AnalyticsTracker.getInstance();
    appUtils = MiscUtils.getInstance();
    downloadManager = DownloadManager.getInstance();
    bookmarkManager = ContentRepository.getInstance();
    localizer = Localizer.getInstance();

    // The lists start empty, so a fresh fragment always takes the load path in onCreateView; when
    // only the view is recreated, the filled lists are reused through showTools or showVideos.
    toolItems = new ArrayList<>();
    toolBookmarks = new ArrayList<>();
    videoItems = new ArrayList<>();
    videoBookmarks = new ArrayList<>();

    appUtils.new InternetCheckTask().execute();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle sis) {
    rootView = inflater.inflate(R.layout.fragment_tab_download, container, false);
    activity.setDrawerLocked(false);

    Bundle bundle = getArguments();
    if (bundle != null) {
      category = bundle.getString("tag_download_category");
    }

    // Static flag held true while this view exists and cleared again in onDestroyView.
    MainActivity.reconnectRetry = true;

    // Must run before setupRecycler and the show/load methods, which all use recyclerView and
    // emptyLayout.
    bindViews();
    if ("Tools".equalsIgnoreCase(category)) {
      setupRecycler(0);
      if (null != toolItems && !toolItems.isEmpty()) {
        showTools();
      } else {
        loadToolDownloads();
      }
    } else if ("Videos".equalsIgnoreCase(category)) {
      setupRecycler(1);
      if (null != videoItems && !videoItems.isEmpty()) {
        showVideos();
      } else {
        loadVideoDownloads();
      }
    }

    // The bundled string resource is passed together with the localizer key for the empty-state
    // message.
    emptyText.setText(
        localizer.getText("errorMsgEmptyDownloads", activity.getString(R.string.string_empty_state_downloads)));

    return rootView;
  }

  @Override
  public void onDestroyView() {
    MainActivity.reconnectRetry = false;
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with the registration made in onResume.
    activity.unregisterReceiver(downloadReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registers again on every resume and refreshes the adapter so the rows redraw from the
    // current lists.
    registerRemovalReceiver();
    if (null != adapter) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onClick(View view) {
    int adapterPosition;
    Integer bookmarkCount;
    BookmarkItem b;
    DownloadItem d;
    int id;
    Bundle bundle;
    // Row views carry their data as tags: the plain tag holds a BookmarkItem or DownloadItem, and
    // the R.string.string_tools_adapter_position key holds the row position.
    switch (view.getId()) {
      case R.id.image_back:
        activity.onBackPressed();
        break;
      case R.id.image_search:
        activity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
        break;
      case R.id.layout_bookmark_black:
        // Bookmark taps are ignored unless MainActivity.bannerShown is true.
        if (!MainActivity.bannerShown) {
          break;
        }
        if (view.getTag() instanceof BookmarkItem) {
          adapterPosition = (int) view.getTag(R.string.string_tools_adapter_position);

          // The tool lists are tried first; the video lists are used only when the position does
          // not fit toolBookmarks. On the Videos tab the tool lists stay empty, so the video
          // branch is reached.
          if (null != toolBookmarks
              && !toolBookmarks.isEmpty() && toolBookmarks.size() > adapterPosition) {
            b = toolBookmarks.get(adapterPosition);
            bookmarkCount = b.getBookmarkCount();

            // The count changes before the flag flips. A bookmarked item with count 5 drops to 4
            // and cancelCourseDownloads is called. Analytics is then logged with the old state
            // true, the flag becomes false, and false with 4 is stored through updateBookmark.
            if (b.isBookmarked()) {
              b.setBookmarkCount(bookmarkCount - 1);
              bookmarkManager.cancelCourseDownloads(activity, b.getId(), "item_type_tool");
            } else {
              b.setBookmarkCount(bookmarkCount + 1);
              bookmarkManager.refreshItemsOfType(activity, b.getId(), "item_type_tool");
            }

            // Analytics gets the state from before the toggle; toolItems is read at the same index
            // as toolBookmarks.
            analytics.logToolBookmark(b.isBookmarked(), toolItems.get(adapterPosition).getTitleEng());
            b.setBookmarked(!b.isBookmarked());

            DownloadManager.getInstance().updateBookmark(b.getId(), b.isBookmarked(), b.getBookmarkCount());

            adapter.notifyDataSetChanged();

            // Update local content meta.
            downloadManager.updateBookmark(b.getId(), b.isBookmarked(), b.getBookmarkCount());
          } else if (null != videoBookmarks
              && !videoBookmarks.isEmpty()
              && videoBookmarks.size() > adapterPosition) {
            b = videoBookmarks.get(adapterPosition);
            bookmarkCount = b.getBookmarkCount();

            // Same count-then-toggle order as the tool branch, using the "item_type_video" type.
            if (b.isBookmarked()) {
              b.setBookmarkCount(bookmarkCount - 1);
              bookmarkManager.cancelCourseDownloads(activity, b.getId(), "item_type_video");
            } else {
              b.setBookmarkCount(bookmarkCount + 1);
              bookmarkManager.refreshItemsOfType(activity, b.getId(), "item_type_video");
            }

            analytics.logVideoBookmark(b.isBookmarked(),
                videoItems.get(adapterPosition).getTitleEng(),
                videoItems.get(adapterPosition).getCategoryEng());
            b.setBookmarked(!b.isBookmarked());

            DownloadManager.getInstance().updateBookmark(b.getId(), b.isBookmarked(), b.getBookmarkCount());

            adapter.notifyDataSetChanged();

            // Update local content meta.
            downloadManager.updateBookmark(b.getId(), b.isBookmarked(), b.getBookmarkCount());
          }
        }
        break;
      case R.id.layout_comment:
        // -1 means no usable id; only a BookmarkItem tag supplies one, so any other tag ends the
        // click here.
        id = -1;
        if (view.getTag() != null) {
          if (view.getTag() instanceof BookmarkItem) {
            id = ((BookmarkItem) view.getTag()).getId();
          }
          if (-1 == id) {
            break;
          }
          CommentsFragment fragment = new CommentsFragment();
          fragment.setTarget(view.getTag());
          bundle = new Bundle();
          // A title is passed only when the row also carries a DownloadItem with a non-empty
          // title; the id and category are always set.
          if (null != view.getTag(R.string.string_tools_content)
              && view.getTag(R.string.string_tools_content) instanceof DownloadItem) {
            DownloadItem item = (DownloadItem) view.getTag(R.string.string_tools_content);
            if (null != item && !TextUtils.isEmpty(item.getTitle())) {
              bundle.putString("title", item.getTitle());
              bundle.putString("title_eng", item.getTitleEng());
            }
          }
          bundle.putInt("nid", id);
          bundle.putString("content_category", ContentCategory.TOOLS.getValue());
          fragment.setArguments(bundle);

          activity.replaceFragment(fragment, MainActivity.FragmentTransition.NONE);
        }
        break;
      case R.id.layout_download:
        if (view.getTag() instanceof DownloadItem) {
          d = (DownloadItem) view.getTag();
          openDownload(d);
        }
        break;
      case R.id.layout_download_video:
        // Playback needs a non-zero id, an entry still present in the manager's video index and a
        // cached file; every other case shows the same not-available toast.
        if (view.getTag(R.id.layout_download_video) != null) {
          DownloadItem item = (DownloadItem) view.getTag(R.id.layout_download_video);
          if (null != item && item.getId() != 0) {
            // Confirm availability in index.
            if (null != downloadManager.getVideoDownload(item.getId())
                && appUtils.isVideoCached(activity, item.getId(), item.getUrl())) {
              // The request takes the id, the item URL as local path, the English title and the
              // English category as thumbnail.
              PlayerRequest request = new PlayerRequest.Builder()
                  .id(item.getId())
                  .localPath(item.getUrl())
                  .title(item.getTitleEng())
                  .thumbnail(item.getCategoryEng())
                  .build();

              activity.replaceFragment(request, MainActivity.FragmentTransition.UP);

              // Empty values become empty strings; String.valueOf of the int id is never empty, so
              // the id is always sent.
              analytics.logVideoPlay(
                  !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                  "",
                  "",
                  !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                  !TextUtils.isEmpty(item.getImageUrl()) ? item.getImageUrl() : "");
            } else {
              appUtils.showToast(activity,
                  Localizer.getInstance().getText("errorMsgVideoNotAvailable",
                      activity.getString(R.string.string_video_not_available)));
            }
          } else {
            appUtils.showToast(activity,
                Localizer.getInstance().getText("errorMsgVideoNotAvailable",
                    activity.getString(R.string.string_video_not_available)));
          }
        }
        break;
      case R.id.layout_delete:
      case R.id.layout_download_black:
        // Both ids delete the download. The index entry is removed at once, but the list only
        // changes when the broadcast reaches the receiver. For example, deleting row 2 of 4 tools
        // sends position 2, and the receiver removes index 2 from both lists, leaving 3.
        if (view.getTag() instanceof DownloadItem) {
          d = (DownloadItem) view.getTag();
          adapterPosition = (int) view.getTag(R.string.string_tools_adapter_position);
          if (null != d) {
            id = d.getId();
            String type = d.getType();

            Intent intent = new Intent("download_item_removed");
            // Limits delivery to this app's package, matching the not-exported registration on
            // newer platforms.
            intent.setPackage(activity.getPackageName());
            // Only the type extra differs between branches: "tool" for a case-insensitive "tool"
            // type, "video" for anything else.
            if (type.equalsIgnoreCase("tool")) {
              // Remove from index.
              downloadManager.deleteDownload(id, activity);

              // Send broadcast to remove from adapter.
              intent.putExtra("download_item_type", "tool");
            } else {
              // Remove from index.
              downloadManager.deleteDownload(id, activity);

              // Send broadcast to remove from adapter.
              intent.putExtra("download_item_type", "video");
            }
            intent.putExtra("adapter_position", adapterPosition);
            activity.sendBroadcast(intent);
          }
        }
        break;
      default:
        break;
    }
  }

  private void bindViews() {
    emptyLayout = rootView.findViewById(R.id.layout_empty_state_downloads);
    emptyText = rootView.findViewById(R.id.text_empty_state_downloads);
    recyclerView = rootView.findViewById(R.id.recycler_download);
  }

  /**
   * The flag is 0 for tools and 1 for videos, as passed from onCreateView; each view creation gets
   * a new adapter.
   */
  private void setupRecycler(int fragmentFlag) {
    LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(manager);

    adapter = new DownloadListAdapter(activity, this, fragmentFlag);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Hands both parallel lists to the adapter; a null or empty item list shows the empty state
   * instead.
   */
  private void showTools() {
    // Display adapter items.
    if (null != toolItems && !toolItems.isEmpty()) {
      emptyLayout.setVisibility(View.GONE);

      // Update adapter.
      adapter.updateDownloads(toolItems, toolBookmarks);
      adapter.notifyDataSetChanged();
    } else {
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }

  private void showVideos() {
    // Display adapter items.
    if (null != videoItems && !videoItems.isEmpty()) {
      emptyLayout.setVisibility(View.GONE);

      // Update adapter.
      adapter.updateVideos(videoItems, videoBookmarks);
      adapter.notifyDataSetChanged();
    } else {
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }

  private void loadToolDownloads() {
    // Replaces toolItems with the manager's list, while toolBookmarks is appended to and never
    // cleared. This path runs only while toolItems is empty, which keeps the two lists the same
    // length.
    toolItems = downloadManager.getToolDownloads();
    if (toolItems != null && !toolItems.isEmpty()) {
      emptyLayout.setVisibility(View.GONE);
      addToolBookmarks(toolItems);
      showTools();
    } else {
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Creates one BookmarkItem for each non-null item, copying only non-zero ids, counts and
   * type/source ids and a true bookmark flag; other fields keep BookmarkItem's defaults.
   */
  private void addToolBookmarks(List<DownloadItem> items) {
    if (items == null) {
      return;
    }

    if (!items.isEmpty()) {
      BookmarkItem bi;
      for (DownloadItem b : items) {
        if (b == null) {
          continue;
        }
        bi = new BookmarkItem();
        if (b.getId() != 0) {
          bi.setId(b.getId());
        }
        if (b.getBookmarkCount() != 0) {
          bi.setBookmarkCount(b.getBookmarkCount());
        }
        if (b.isBookmarked()) {
          bi.setBookmarked(b.isBookmarked());
        }
        if (b.getTypeId() != 0) {
          bi.setTypeId(b.getTypeId());
        }
        if (b.getSourceId() != 0) {
          bi.setSourceId(b.getSourceId());
        }

        toolBookmarks.add(bi);
      }
    }
  }

  /**
   * Same flow as loadToolDownloads, for the video lists.
   */
  private void loadVideoDownloads() {
    videoItems = downloadManager.getVideoDownloads();
    if (videoItems != null && !videoItems.isEmpty()) {
      emptyLayout.setVisibility(View.GONE);
      addVideoBookmarks(videoItems);
      showVideos();
    } else {
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Same copying rules as addToolBookmarks, appending to videoBookmarks.
   */
  private void addVideoBookmarks(List<DownloadItem> items) {
    if (items == null) {
      return;
    }

    if (!items.isEmpty()) {
      BookmarkItem bi;
      for (DownloadItem b : items) {
        if (b == null) {
          continue;
        }
        bi = new BookmarkItem();
        if (b.getId() != 0) {
          bi.setId(b.getId());
        }
        if (b.getBookmarkCount() != 0) {
          bi.setBookmarkCount(b.getBookmarkCount());
        }
        if (b.isBookmarked()) {
          bi.setBookmarked(b.isBookmarked());
        }
        if (b.getTypeId() != 0) {
          bi.setTypeId(b.getTypeId());
        }
        if (b.getSourceId() != 0) {
          bi.setSourceId(b.getSourceId());
        }

        videoBookmarks.add(bi);
      }
    }
  }

  /**
   * Opens the viewer only when a PDF for this id is cached; otherwise it shows a not-available
   * toast.
   */
  private void openDownload(DownloadItem d) {
    if (null != d && appUtils.isPdfCached(activity, d.getId())) {
      PdfViewerFragment fragment = PdfViewerFragment.newArgsBuilder()
          .setPdfId(d.getId())
          .setTitle(d.getTitle())
          .setTitleEng(d.getTitleEng())
          .build();
      activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);

      // Log tool open.
      analytics.logToolOpen(
          !TextUtils.isEmpty(d.getTitle()) ? d.getTitle() : "",
          getString(R.string.screen_name_download),
          "",
          TextUtils.isEmpty(String.valueOf(d.getId())) ? ""
              : String.valueOf(d.getId()),
          TextUtils.isEmpty(d.getImageUrl()) ? "" : d.getImageUrl());
    } else {
      appUtils.showToast(activity, getString(R.string.string_resource_not_available));
    }
  }

  /**
   * Each broadcast is handled only by the tab whose category matches the type extra. A position is
   * removed from each list only when it is in range. The adapter is refreshed unless the position
   * is -1, and the empty state shows once the item list is empty.
   */
  private void registerRemovalReceiver() {
    downloadReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("adapter_position") && intent.hasExtra("download_item_type")) {

          // Check for tools.
          if (intent.getStringExtra("download_item_type").equals("tool")
              && "Tools".equalsIgnoreCase(category)) {
            int adapterPos = intent.getIntExtra("adapter_position", -1);

            if (null != toolItems && adapterPos >= 0 && adapterPos < toolItems.size()) {
              toolItems.remove(adapterPos);
            }

            if (null != toolBookmarks && adapterPos >= 0 && adapterPos < toolBookmarks.size()) {
              toolBookmarks.remove(adapterPos);
            }

            if (-1 != adapterPos && null != adapter) {
              adapter.notifyDataSetChanged();
            }
            // If empty.
            if (null != toolItems && toolItems.isEmpty()) {
              emptyLayout.setVisibility(View.VISIBLE);
            }
          } else if (intent.getStringExtra("download_item_type").equals("video")
              && "Videos".equalsIgnoreCase(category)) {
            int adapterPos = intent.getIntExtra("adapter_position", -1);

            if (null != videoItems && adapterPos >= 0 && adapterPos < videoItems.size()) {
              videoItems.remove(adapterPos);
            }

            if (null != videoBookmarks && adapterPos >= 0 && adapterPos < videoBookmarks.size()) {
              videoBookmarks.remove(adapterPos);
            }

            if (-1 != adapterPos && null != adapter) {
              adapter.notifyDataSetChanged();
            }
            // If empty.
            if (null != videoItems && videoItems.isEmpty()) {
              emptyLayout.setVisibility(View.VISIBLE);
            }
          }
        }
      }
    };
    IntentFilter filter = new IntentFilter();
    filter.addAction("download_item_removed");
    // API 33 and above takes the RECEIVER_NOT_EXPORTED flag; older levels use the two-argument
    // form.
    if (Build.VERSION.SDK_INT >= 33) {
      activity.registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      activity.registerReceiver(downloadReceiver, filter);
    }
  }
}
