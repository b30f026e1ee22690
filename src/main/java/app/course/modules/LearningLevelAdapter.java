/*
 * Binds a list of learning levels into RecyclerView rows, showing each level's small image, title
 * and points and, when a matching progress entry exists, a progress bar with a percentage label.
 * Callers supply levels and progress separately through two setters; each replaces its list only
 * when the new list is non-empty and then redraws every row. Each row layout carries the level's
 * nid and title as view tags and shares one click listener, so the listener can tell which level
 * was tapped.
 */
package app.course.modules;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.LearningLevelsDynamicDataQuery.UserActivity;
import com.LearningLevelsQuery.LearningLevelsContent;

import java.util.ArrayList;
import java.util.List;

import app.util.MiscUtils;
import localization.Localizer;

public class LearningLevelAdapter extends RecyclerView.Adapter<LearningLevelAdapter.LevelViewHolder> {

  private final MainActivity activity;
  private List<LearningLevelsContent> levels;
  private List<UserActivity> progressList;
  private final View.OnClickListener clickListener;
  private final MiscUtils imageLoader;
  private final Localizer strings;

  public LearningLevelAdapter(MainActivity activity, View.OnClickListener onClickListener) {
    this.activity = activity;
    this.clickListener = onClickListener;
    this.imageLoader = MiscUtils.getInstance();
    this.strings = Localizer.getInstance();
    this.levels = new ArrayList<>();
    this.progressList = new ArrayList<>();
  }

  /**
   * Null or empty input is ignored, so the earlier progress list stays in place; this setter
   * cannot clear it.
   */
  public void setProgressList(List<UserActivity> progressList) {
    if (progressList != null && progressList.size() > 0) {
      this.progressList = progressList;
      notifyDataSetChanged();
    }
  }

  /**
   * Same rule as setProgressList: a null or empty list leaves the previous levels showing, and
   * getItemCount keeps reporting their count.
   */
  public void setLevels(List<LearningLevelsContent> levels) {
    if (levels != null && levels.size() > 0) {
      this.levels = levels;
      notifyDataSetChanged();
    }
  }

  @Override
  public void onBindViewHolder(LevelViewHolder holder, int position) {
    // The size check skips a position past the end of the list; the row then keeps whatever its
    // recycled holder showed before.
    if (levels != null && levels.size() > 0 && levels.size() > position) {
      LearningLevelsContent level = levels.get(position);
      if (level != null) {
        // Without an image URL the placeholder is set directly, so a recycled row does not keep
        // another level's picture.
        if (!TextUtils.isEmpty(level.getImageSmall())) {
          imageLoader.loadImage(
            activity,
            holder.image,
            level.getImageSmall(),
            R.drawable.placeholder_learning_image);
        } else {
          holder.image.setImageResource(R.drawable.placeholder_learning_image);
        }
        holder.title.setText(TextUtils.isEmpty(level.getTitle()) ? "" : level.getTitle());
        holder.pointsText.setText(TextUtils.isEmpty(level.getPoints()) ? "" : level.getPoints());
        // Tags are keyed by string resource ids; the shared click listener reads them back from
        // the clicked layout to identify the course.
        holder.layout.setTag(R.string.tag_course_nid, level.getNid());
        holder.layout.setTag(R.string.tag_course_title, level.getTitle());
      }

      // Progress is looked up for every non-null level whenever the progress list has entries. The
      // search itself matches by nid across the whole list.
      if (level != null && progressList != null && progressList.size() > 0) {
        UserActivity progress = null;
        int nid = level.getNid();
        // Get the progress info for the node ID of the course.
        for (UserActivity userActivity : progressList) {
          // The first entry with a matching nid wins and later duplicates are ignored; for nid 42
          // with entries for 17 and 42, the second entry is used.
          if (userActivity.nid() == nid) {
            progress = userActivity;
            break;
          }
        }

        // Visibility is set both ways because holders are recycled; a row without a match must
        // hide a bar shown for an earlier level.
        if (progress == null) {
          holder.progressBar.setVisibility(View.INVISIBLE);
          holder.progressText.setVisibility(View.INVISIBLE);
        } else {
          holder.progressBar.setVisibility(View.VISIBLE);
          holder.progressText.setVisibility(View.VISIBLE);
        }
        if (progress != null) {
          if (!TextUtils.isEmpty(progress.percentageCompleted())) {
            // The percentage arrives as a string and is parsed as a whole number; "75" sets the
            // bar to 75 and the label to "75" followed by the localized completed suffix.
            holder.progressBar.setProgress(Integer.parseInt(progress.percentageCompleted()));

            String percentage =
              progress.percentageCompleted()
                + strings.getText("labelPercentCompleted", activity.getString(R.string.string_percentage_completed));
            holder.progressText.setText(percentage);
          } else {
            // An empty percentage resets the bar to 0 and shows "0" rather than leaving a value
            // from a recycled row.
            holder.progressBar.setProgress(0);

            String percentage =
              "0" + strings.getText("labelPercentCompleted", activity.getString(R.string.string_percentage_completed));
            holder.progressText.setText(percentage);
          }
        }
      }
    }
  }

  @Override
  public LevelViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    View view =
      LayoutInflater.from(activity).inflate(R.layout.item_learning_level, parent, false);
    return new LevelViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // Returns 0 while levels is null or empty, so the list shows no rows until setLevels receives
    // data.
    if (levels != null && levels.size() > 0) {
      return levels.size();
    }

    return 0;
  }

  /**
   * Declared as an inner class so each holder can attach the adapter's click listener to its row
   * layout.
   */
  public class LevelViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout layout;
    private final AppCompatImageView image;
    private final AppCompatTextView title;
    private final ProgressBar progressBar;
    private final AppCompatTextView progressText;
    private final AppCompatTextView pointsText;

    LevelViewHolder(View view) {
      super(view);

      layout = view.findViewById(R.id.layout_learning_level);
      image = view.findViewById(R.id.image_learning_level);
      title = view.findViewById(R.id.text_learning_title);
      progressBar = view.findViewById(R.id.learning_progress_bar);
      // Both progress views start hidden; onBindViewHolder shows them only after finding a
      // progress entry for the row's level.
      progressBar.setVisibility(View.INVISIBLE);
      progressText = view.findViewById(R.id.text_learning_progress);
      progressText.setVisibility(View.INVISIBLE);
      pointsText = view.findViewById(R.id.text_points_black);

      layout.setOnClickListener(clickListener);
      // The static MainActivity.rtlLayout flag is read when the holder is created, so a later
      // change only affects rows created afterwards.
      if (MainActivity.rtlLayout) {
        layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      } else {
        layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      }
    }
  }
}
