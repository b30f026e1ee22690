/*
 * Shows a cancelable dialog of radio rows built from a mixed list of language, job title, region
 * and location objects, and reports the row the user taps to the registration fragment. The caller
 * constructs it with the target text field, calls setItems, then shows it. onCreate fetches the
 * preference singletons, binds views and runs populateItems once. populateItems sorts each item
 * into one of four typed fields, labels and tags its button from them, and marks the previously
 * chosen row. onCheckedChanged later reads those same fields to pick a listener callback, passes
 * the original object, then dismisses.
 */
package account;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.TextUtilsCompat;

import com.LanguageListQuery;
import com.RegisterInfoQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.List;
import java.util.Locale;

import app.util.MiscUtils;
import app.util.SharedPrefUtils;

public class ItemPickerDialog extends Dialog
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Host activity; the constructor casts the given context to it, so any other context type
     * throws ClassCastException. It supplies the inflater, fonts, colors and dimensions.
     */
    private final MainActivity activity;
    /**
     * Receives the chosen item through one of four callbacks, chosen by the item types met in
     * populateItems.
     */
    private final RegistrationFragment listener;
    private AppCompatTextView titleView;
    private RadioGroup radioGroup;
    private LinearLayout container;
    private List<Object> items;
    /**
     * Field whose hint becomes the dialog title and whose position tag marks the earlier choice;
     * its background is reset when a row is picked.
     */
    private final AppCompatTextView targetView;
    private SharedPrefUtils userPreferences;
    private MiscUtils localeSettings;
    /**
     * These four fields each keep the last item of their type met in populateItems and are never
     * cleared; onCheckedChanged reads which are non-null to choose the callback.
     */
    private LanguageListQuery.GetLanguageList categoryOption = null;
    private RegisterInfoQuery.JobTitle typeOption = null;
    private RegisterInfoQuery.Region groupOption = null;
    private RegisterInfoQuery.Location fieldOption = null;
    /**
     * Index of the previously chosen row, or -1 so that no row gets the check mark, since row
     * positions start at 0.
     */
    private int selectedPosition = -1;

    public ItemPickerDialog(Context context, RegistrationFragment listener, AppCompatTextView targetView) {
        super(context);
        activity = (MainActivity) context;
        this.listener = listener;
        this.targetView = targetView;

        // Reading the tag through toString and parseInt accepts an Integer or a numeric String
        // tag; any other text throws NumberFormatException.
        if (targetView.getTag(R.string.string_dialog_item_position) != null) {
            selectedPosition = Integer.parseInt(targetView.getTag(R.string.string_dialog_item_position).toString());
        }
    }

    /**
     * Picks text direction from the stored language code, or from the MiscUtils locale tag when no
     * code is stored; for example "ar" gives RTL and "en" gives LTR. Needs userPreferences and
     * localeSettings, which onCreate sets before populateItems calls this for every row.
     */
    private boolean isLtrLayout() {
        Locale currentLocale = Locale.forLanguageTag((userPreferences.getLanguageCode().isEmpty()) ? localeSettings.getLocaleTag() : userPreferences.getLanguageCode());
        return TextUtilsCompat.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_LTR;
    }

    private void populateItems() {
        //Set the hint as title
        if (targetView != null) {
            // The target view must carry a hint, since toString is called on it directly.
            titleView.setText(targetView.getHint().toString());
        }

        // With no list set, or an empty one, the dialog shows only the title over an empty group.
        if (items != null && !items.isEmpty()) {
            Drawable checkImg = getContext().getResources().getDrawable(R.drawable.ic_check_black);
            // The check mark is drawn at a fixed 55 by 55 pixels, because setCompoundDrawables
            // uses the bounds exactly as given.
            checkImg.setBounds(0, 0, 55, 55);

            //Populate the items
            for (int itemPosition = 0; itemPosition < items.size(); itemPosition++) {

                //Inflate the radio button layout
                RadioButton radioBtn;
                // Inflated without a parent, which is why layout params are set on the button
                // explicitly below.
                View itemContainer = activity.getLayoutInflater().inflate(R.layout.list_item_registration_radio_btn, null);

                radioBtn = itemContainer.findViewById(R.id.radio_category);

                //Remember the item by its type
                Object job = items.get(itemPosition);

                // An item of none of these types leaves the fields as they were, so its button
                // takes text and tags from fields filled by earlier items.
                if (job instanceof LanguageListQuery.GetLanguageList) {
                    categoryOption = (LanguageListQuery.GetLanguageList) job;
                } else if (job instanceof RegisterInfoQuery.JobTitle) {
                    typeOption = (RegisterInfoQuery.JobTitle) job;
                } else if (job instanceof RegisterInfoQuery.Region) {
                    groupOption = (RegisterInfoQuery.Region) job;
                } else if (job instanceof RegisterInfoQuery.Location) {
                    fieldOption = (RegisterInfoQuery.Location) job;
                }

                if (radioBtn != null) {
                    // onCheckedChanged reads this position back to index into items.
                    radioBtn.setTag(R.string.string_dialog_item_position, itemPosition);
                    // The four blocks run in this order and each may overwrite the text and tags
                    // set by the one before; with a list of a single type only that type's block
                    // applies.
                    if (groupOption != null) {

                        if (!TextUtils.isEmpty(groupOption.getName())) {
                            radioBtn.setText(groupOption.getName());
                        }
                        radioBtn.setTag(R.string.string_dialog_item_name, groupOption.getName());
                        radioBtn.setTag(R.string.string_dialog_item_id, String.valueOf(groupOption.getNid()));
                    }

                    if (categoryOption != null) {
                        if (!TextUtils.isEmpty(categoryOption.getLangName())) {
                            radioBtn.setText(categoryOption.getLangName());
                        }

                        // A language gets name and id tags only when it has a code; without the id
                        // tag onCheckedChanged skips the callback and only dismisses.
                        if (!TextUtils.isEmpty(categoryOption.getLangCode())) {

                            radioBtn.setTag(R.string.string_dialog_item_name, categoryOption.getLangName());
                            radioBtn.setTag(R.string.string_dialog_item_id, categoryOption.getLangCode());
                        }
                    }

                    if (fieldOption != null && !TextUtils.isEmpty(fieldOption.getLocation())) {
                        radioBtn.setText(fieldOption.getLocation());
                        radioBtn.setTag(R.string.string_dialog_item_name, fieldOption.getLocation());
                        radioBtn.setTag(R.string.string_dialog_item_id, String.valueOf(fieldOption.getNid()));
                    }

                    if (typeOption != null && !TextUtils.isEmpty(typeOption.getJobTitle())) {
                        radioBtn.setText(typeOption.getJobTitle());
                        radioBtn.setTag(R.string.string_dialog_item_name, typeOption.getJobTitle());
                        radioBtn.setTag(R.string.string_dialog_item_id, String.valueOf(typeOption.getNid()));
                    }

                    radioBtn.setTypeface(ResourcesCompat.getFont(activity, R.font.ano_lt_regular));
                    // Every row is a fixed 46dp tall with weight 1.
                    radioBtn.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.dimen_46_dp), 1));
                    // Ids 0 to n-1 let the RadioGroup track which button is checked.
                    radioBtn.setId(itemPosition);

                    if (isLtrLayout()) {
                        radioBtn.setTextDirection(View.TEXT_DIRECTION_LTR);
                    } else {
                        radioBtn.setTextDirection(View.TEXT_DIRECTION_RTL);
                    }

                    //add view to group
                    radioGroup.addView(itemContainer);

                    //add rule
                    View rule = new View(activity);
                    rule.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.getResources().getDimensionPixelSize(R.dimen.dimen_1_dp), 1));
                    rule.setBackgroundColor(activity.getResources().getColor(R.color.black_33));
                    radioGroup.addView(rule);

                    //set check listener
                    radioBtn.setOnCheckedChangeListener(this);

                    //set drawable
                    if (itemPosition == selectedPosition) {
                        radioBtn.setCompoundDrawables(null, null, checkImg, null);
                    }
                }
            }
        }
    }

    private void bindViews() {
        titleView = findViewById(R.id.text_dialog_title);
        radioGroup = findViewById(R.id.radio_item_list);
        container = findViewById(R.id.container);
    }

    /**
     * Must be called before the dialog is first shown, because onCreate builds the rows from this
     * list once.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Override
    public void onCheckedChanged(CompoundButton radioBtn, boolean isChecked) {
        //Update listener - pick the tag for the feedback on name and id
        if (radioBtn != null && radioBtn.getTag(R.string.string_dialog_item_id) != null) {
            String name = (String) radioBtn.getTag(R.string.string_dialog_item_name);
            String id = (String) radioBtn.getTag(R.string.string_dialog_item_id);
            // The position tag set in populateItems indexes back into items, so the listener
            // receives the original object rather than the name or id tags.
            Integer position = Integer.parseInt(radioBtn.getTag(R.string.string_dialog_item_position).toString());

            targetView.setBackgroundDrawable(ContextCompat.getDrawable(activity,R.drawable.bg_rect_white_border));
            targetView.setBackgroundColor(ContextCompat.getColor(activity,R.color.white_ff)
            );

            // Location calls onCancel, language onComplete, Region onError and JobTitle onSuccess;
            // if the list held several types, several callbacks run for one tap.
            if (fieldOption != null) {
                listener.onCancel(items.get(position));
            }
            if (categoryOption != null) {
                listener.onComplete(items.get(position));
            }
            if (groupOption != null) {
                listener.onError(items.get(position));
            }
            if (typeOption != null) {
                listener.onSuccess(items.get(position));
            }
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, since findViewById searches it.
        this.setContentView(R.layout.layout_registration_dialog);
        this.setCancelable(true);

        // Fetched here rather than in the constructor; they must be ready before populateItems
        // calls isLtrLayout.
        userPreferences = SharedPrefUtils.getInstance();
        localeSettings = MiscUtils.getInstance();

        bindViews();
        populateItems();
    }
}
