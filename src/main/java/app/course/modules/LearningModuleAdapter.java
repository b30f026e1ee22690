/*
 * Displays a course level as a list: one progress header row followed by one row per content item.
 * The rows draw on two sources that arrive separately. `setItems` supplies the static content:
 * title, image and points. `setModules` supplies the per-row dynamic state (completion status,
 * bookmarks, comment count) and the header's progress data. Both lists are read at index `position
 * - 1`, so they are expected to be in the same order. Every clickable area in a row uses the
 * single listener passed in, and view tags carry the row's content, dynamic item, node id and
 * index to that listener.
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

import com.LearningLevelsDetailsDynamicDataQuery;
import com.LearningLevelsDetailsQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.util.MiscUtils;

import localization.Localizer;

import model.ModuleListItem;

import java.util.ArrayList;
import java.util.List;

class LearningModuleAdapter extends RecyclerView.Adapter {
    /**
     * Only position 0 maps to the header type and every other position maps to the module type, so
     * the header always sits above the module rows.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int MODULE_VIEW_TYPE = 1;

    private final MainActivity activity;
    private final View.OnClickListener clickListener;
    private final MiscUtils dataManager;
    private final Localizer stringProvider;
    /**
     * Static content list that sets the row count. The constructor and `setItems` only ever assign
     * non-null lists to it.
     */
    private List<LearningLevelsDetailsQuery.Content> items;
    /**
     * Dynamic per-row data at the same index as `items`. It can be shorter than `items` or arrive
     * later, and `onBindViewHolder` checks its bounds separately.
     */
    private List<ModuleListItem> moduleList;
    /**
     * Stays null until `setModules` receives a non-null value, and the header row collapses to
     * zero height until then.
     */
    private LearningLevelsDetailsDynamicDataQuery.LearningLevel moduleProgress;


    public LearningModuleAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        dataManager = MiscUtils.getInstance();
        stringProvider = Localizer.getInstance();
        items = new ArrayList<>();
        moduleList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // Adds one row for the header. For example, 3 content items give 4 rows, and an empty list
        // still gives a single header row.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }
        return MODULE_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            if (moduleProgress != null) {
                header.headerLayout.setVisibility(View.VISIBLE);
                // Height is set back to wrap content because this recycled header may have been
                // collapsed to zero height by the else branch below.
                header.headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                String progressTitle = !TextUtils.isEmpty(moduleProgress.title()) ? moduleProgress.title() : "";
                header.titleText.setText(progressTitle);
                if (moduleProgress.getPercentageCompleted() != null) {
                    // The percentage arrives as a string and is parsed, so a value such as "45"
                    // sets the bar to 45. A non-numeric string makes `parseInt` throw
                    // `NumberFormatException`.
                    header.progressBar.setProgress(Integer.parseInt(moduleProgress.getPercentageCompleted()));
                    // Joins the raw percentage and the localized label with no separator, so "45"
                    // becomes "45" followed by the label. The label is looked up by key, with the
                    // resource string passed as the second argument.
                    String percentageCompleted = String.format("%s%s", moduleProgress.getPercentageCompleted(), stringProvider.getText("labelPercentCompleted", activity.getString(R.string.string_percentage_completed)));
                    header.percentageText.setText(percentageCompleted);
                } else {
                    header.progressBar.setProgress(0);
                    // A missing percentage is shown as an empty bar with the text "0" followed by
                    // the same label.
                    String percentageCompleted = String.format("%s%s", "0", stringProvider.getText("labelPercentCompleted", activity.getString(R.string.string_percentage_completed)));
                    header.percentageText.setText(percentageCompleted);
                }
                String progressPoint = moduleProgress.points();
                progressPoint = !TextUtils.isEmpty(progressPoint) ? progressPoint : "";
                header.pointsText.setText(progressPoint);
                // The badge URL is passed through `ensureHttpPrefix` before Glide loads it.
                // `INVISIBLE` rather than `GONE` keeps the badge's space in the layout when there
                // is no URL.
                if (!TextUtils.isEmpty(moduleProgress.getBadgeUrl())) {
                    com.bumptech.glide.Glide.with(activity)
                            .load(MiscUtils.getInstance().ensureHttpPrefix(activity, moduleProgress.getBadgeUrl()))
                            .into(header.badgeIcon);
                    header.badgeIcon.setVisibility(View.VISIBLE);
                } else {
                    header.badgeIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                header.headerLayout.setVisibility(View.GONE);
                // Hiding the view alone would still leave the row's height, so the layout params
                // are also set to zero height so the header takes no space.
                header.headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        } else if (holder instanceof ModuleViewHolder) {
            ModuleViewHolder moduleHolder = (ModuleViewHolder) holder;
            // Position 0 is the header, so module row `position` reads `items[position - 1]`. For
            // example, position 3 needs at least 3 items.
            if (items != null && !items.isEmpty() && items.size() > position - 1) {
                LearningLevelsDetailsQuery.Content content = items.get(position - 1);
                // The content is stored under a key, while later on the same view an untagged
                // `setTag(item)` stores the dynamic item as the default tag. The click handler can
                // read both.
                moduleHolder.commentLayout.setTag(R.string.string_tools_content, content);
                if (content != null) {
                    String moduleTitle = !TextUtils.isEmpty(content.title()) ? content.title() : "";
                    moduleHolder.moduleTitleText.setText(moduleTitle);
                    if (!TextUtils.isEmpty(content.image())) {
                        dataManager.loadImage(activity, moduleHolder.moduleImage, content.image(), R.drawable.placeholder_learning_image);
                    } else {
                        moduleHolder.moduleImage.setImageResource(R.drawable.placeholder_learning_image);
                    }
                    String moduleHours = content.points();
                    moduleHours = !TextUtils.isEmpty(moduleHours) ? moduleHours : "";
                    moduleHolder.pointsText.setText(moduleHours);
                    // These id-keyed tags let the shared click listener get the content back from
                    // whichever view was tapped.
                    moduleHolder.moduleLayout.setTag(R.id.layout_learning_module, content);
                    moduleHolder.bookmarkLayout.setTag(R.id.layout_bookmark_black, content);
                }
            }
            // Checked on its own because the dynamic list may be missing or shorter than `items`
            // while the static rows are already drawn.
            if (moduleList != null && !moduleList.isEmpty() && moduleList.size() > position - 1) {
                ModuleListItem item = moduleList.get(position - 1);
                // A null dynamic entry hides the bookmark/points block and skips the rest of the
                // binding for this row.
                if (item == null) {
                    moduleHolder.bookmarkPointLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                moduleHolder.bookmarkPointLayout.setVisibility(View.VISIBLE);
                if (item != null) {
                    // Status codes map to icons: 0 to not viewed, 1 to complete and 2 to in
                    // progress. A null status shows not viewed, and any other value sets no icon.
                    if (item.getStatus() != null) {
                        if (item.getStatus() == 0) {
                            moduleHolder.completeStatusIcon.setImageResource(R.drawable.ic_module_not_viewed);
                        } if (item.getStatus() == 1) {
                            moduleHolder.completeStatusIcon.setImageResource(R.drawable.ic_module_complete);
                        } if (item.getStatus() == 2) {
                            moduleHolder.completeStatusIcon.setImageResource(R.drawable.ic_module_in_progress);
                        }
                    } else {
                        moduleHolder.completeStatusIcon.setImageResource(R.drawable.ic_module_not_viewed);
                    }
                    if (item.getBookmarkStatus() != null) {
                        // True selects the coloured bookmark and false the black one. A null
                        // bookmark status sets neither.
                        moduleHolder.bookmarkIcon.setImageResource(item.getBookmarkStatus() ?
                                R.drawable.ic_coloured_bookmark : R.drawable.ic_bookmark_black);
                    }
                    if (item.getBookmarks() != null) {
                        // The bookmark count is shown as a number, and a null count clears the
                        // text.
                        moduleHolder.bookmarkText.setText(String.valueOf(item.getBookmarks()));
                    } else {
                        moduleHolder.bookmarkText.setText("");
                    }
                    moduleHolder.moduleLayout.setTag(R.string.tag_module_dynamic_data, item);
                    // Node id and list index let the bookmark click handler tell which module and
                    // which `moduleList` entry to update. The index is `position - 1`, matching
                    // how the list is read here.
                    moduleHolder.bookmarkLayout.setTag(R.string.tag_module_nid, item.getNid());
                    moduleHolder.bookmarkLayout.setTag(R.string.tag_module_position, position - 1);
                    moduleHolder.commentLayout.setTag(item);
                    // A null comment count is shown as "0".
                    moduleHolder.commentCountText.setText(item.getCommentCount() != null ? String.valueOf(item.getCommentCount()) : String.valueOf(0));
                }
            } else {
                // No dynamic entry for this row yet: the block is hidden, so a recycled holder's
                // tags for another module cannot be tapped.
                moduleHolder.bookmarkPointLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but `attachToRoot` false, because
        // RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view;
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_learning_module_header, parent, false);
                return new HeaderViewHolder(view);
            case MODULE_VIEW_TYPE:
                view = inflater.inflate(R.layout.item_learning_module, parent, false);
                return new ModuleViewHolder(view);
            default:
                view = inflater.inflate(R.layout.layout_empty_view, parent, false);
                return new EmptyViewHolder(view);
        }
    }

    /**
     * A null argument keeps the earlier list or progress, so one part can be updated alone. A full
     * refresh is always requested, even when both arguments are null.
     */
    public void setModules(List<ModuleListItem> items, LearningLevelsDetailsDynamicDataQuery.LearningLevel moduleProgress) {
        if (items != null) {
            this.moduleList = items;
        }
        if (moduleProgress != null) {
            this.moduleProgress = moduleProgress;
        }
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current items. The whole list is still redrawn.
     */
    public void setItems(List<LearningLevelsDetailsQuery.Content> items) {
        if (items != null) {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    /**
     * Holder inflated for any view type other than header and module.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView badgeIcon;
        private final AppCompatTextView percentageText;
        private final ProgressBar progressBar;
        private final AppCompatTextView pointsText;
        private final AppCompatTextView titleText;
        private final LinearLayout headerLayout;

        /**
         * Starts the header visible at wrap content. `onBindViewHolder` then collapses it whenever
         * no progress data is set.
         */
        HeaderViewHolder(View headerView) {
            super(headerView);
            titleText = headerView.findViewById(R.id.text_module_title);
            progressBar = headerView.findViewById(R.id.module_progress);
            percentageText = headerView.findViewById(R.id.text_module_percentage);
            AppCompatImageView pointIcon = headerView.findViewById(R.id.image_points_white);
            pointsText = headerView.findViewById(R.id.text_points_white);
            badgeIcon = headerView.findViewById(R.id.image_badge_white);
            headerLayout = headerView.findViewById(R.id.layout_module_header);
            headerLayout.setVisibility(View.VISIBLE);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    class ModuleViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView completeStatusIcon;
        private final LinearLayout moduleLayout;
        private final AppCompatImageView moduleImage;
        private final AppCompatTextView moduleTitleText;
        private final LinearLayout bookmarkPointLayout;
        private final LinearLayout bookmarkLayout;
        private final AppCompatImageView bookmarkIcon;
        private final AppCompatTextView bookmarkText;
        private final AppCompatTextView pointsText;
        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCountText;

        ModuleViewHolder(View moduleView) {
            super(moduleView);
            moduleLayout = moduleView.findViewById(R.id.layout_learning_module);
            completeStatusIcon = moduleView.findViewById(R.id.image_learning_module_complete_status);
            moduleImage = moduleView.findViewById(R.id.image_learning_module);
            moduleTitleText = moduleView.findViewById(R.id.text_learning_module_title);
            bookmarkLayout = moduleView.findViewById(R.id.layout_bookmark_black);
            bookmarkIcon = moduleView.findViewById(R.id.image_bookmark_black);
            bookmarkText = moduleView.findViewById(R.id.text_bookmark_black);
            LinearLayout pointLayout = moduleView.findViewById(R.id.layout_points_black);
            AppCompatImageView pointIcon = moduleView.findViewById(R.id.image_points_black);
            pointsText = moduleView.findViewById(R.id.text_points_black);
            bookmarkPointLayout = moduleView.findViewById(R.id.layout_bookmark_point_black);
            // The block stays hidden until `onBindViewHolder` finds a non-null dynamic entry for
            // the row.
            bookmarkPointLayout.setVisibility(View.INVISIBLE);
            commentLayout = moduleView.findViewById(R.id.layout_comment);
            commentCountText = moduleView.findViewById(R.id.text_comment_count);

            // The comment, module and bookmark areas share one listener, which tells them apart by
            // view id and the tags set during binding.
            commentLayout.setOnClickListener(clickListener);
            moduleLayout.setOnClickListener(clickListener);
            bookmarkLayout.setOnClickListener(clickListener);
        }
    }
}
