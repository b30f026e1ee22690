/*
 * Binds the views of the self-registration layout to typed final fields, so callers reach each one
 * without a lookup of their own. A caller can inflate the layout through inflate, which hands the
 * new tree to bind, or pass an already inflated tree straight to bind. bind resolves every
 * required ID below the root in a fixed order. At the first absent ID it stops and throws a
 * NullPointerException naming that ID. Otherwise it passes all views positionally to the private
 * constructor. The root is a ConstraintLayout reachable both through getRoot and through the main
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.vallarel.macx.R;

/**
 * Holds one inflated tree: every view field is final and set once by the constructor, so a freshly
 * inflated tree needs a new binding from bind rather than reuse of this one.
 */
public final class FragmentSelfregistrationBinding {
  /**
   * Top of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView currentLanguageLabel;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatTextView editEmailError;

  @NonNull
  public final AppCompatEditText editFirstName;

  @NonNull
  public final AppCompatEditText editLastName;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editPasswordConfirm;

  @NonNull
  public final AppCompatTextView editPasswordConfirmError;

  @NonNull
  public final AppCompatTextView editPasswordError;

  @NonNull
  public final AppCompatTextView editRegError;

  @NonNull
  public final AppCompatTextView editUserJobTitle;

  @NonNull
  public final AppCompatTextView editUserLanguage;

  @NonNull
  public final AppCompatTextView editUserLocation;

  @NonNull
  public final AppCompatTextView editUserRegion;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView instruction1;

  @NonNull
  public final TextView instruction2;

  @NonNull
  public final TextView instruction3;

  @NonNull
  public final TextView instruction4;

  @NonNull
  public final TextView instruction5;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final LinearLayout languageSwitch;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root, so main and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CheckBox privacyPolicyCheckbox;

  @NonNull
  public final AppCompatTextView privacyPolicyTextview;

  @NonNull
  public final LinearLayout privacySection;

  @NonNull
  public final ImageButton spacer;

  @NonNull
  public final CheckBox termsConditionCheckbox;

  @NonNull
  public final AppCompatTextView termsConditionTextview;

  @NonNull
  public final AppCompatTextView textRegisterBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type,
   * such as the AppCompatTextView and TextView groups. If bind's call swapped two of them it would
   * still compile but bind the wrong views, so this order and the call's order must stay in step.
   */
  private FragmentSelfregistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppCompatImageView backgroundImage,
      @NonNull LinearLayout container, @NonNull AppCompatTextView currentLanguageLabel,
      @NonNull AppCompatEditText editEmail, @NonNull AppCompatTextView editEmailError,
      @NonNull AppCompatEditText editFirstName, @NonNull AppCompatEditText editLastName,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editPasswordConfirm,
      @NonNull AppCompatTextView editPasswordConfirmError,
      @NonNull AppCompatTextView editPasswordError, @NonNull AppCompatTextView editRegError,
      @NonNull AppCompatTextView editUserJobTitle, @NonNull AppCompatTextView editUserLanguage,
      @NonNull AppCompatTextView editUserLocation, @NonNull AppCompatTextView editUserRegion,
      @NonNull ConstraintLayout header, @NonNull TextView instruction,
      @NonNull TextView instruction1, @NonNull TextView instruction2, @NonNull TextView instruction3,
      @NonNull TextView instruction4, @NonNull TextView instruction5, @NonNull TextView introduction,
      @NonNull LinearLayout languageSwitch, @NonNull ConstraintLayout main,
      @NonNull ProgressBar loader, @NonNull CheckBox privacyPolicyCheckbox,
      @NonNull AppCompatTextView privacyPolicyTextview, @NonNull LinearLayout privacySection,
      @NonNull ImageButton spacer, @NonNull CheckBox termsConditionCheckbox,
      @NonNull AppCompatTextView termsConditionTextview, @NonNull AppCompatTextView textRegisterBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.currentLanguageLabel = currentLanguageLabel;
    this.editEmail = editEmail;
    this.editEmailError = editEmailError;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.editPasswordConfirmError = editPasswordConfirmError;
    this.editPasswordError = editPasswordError;
    this.editRegError = editRegError;
    this.editUserJobTitle = editUserJobTitle;
    this.editUserLanguage = editUserLanguage;
    this.editUserLocation = editUserLocation;
    this.editUserRegion = editUserRegion;
    this.header = header;
    this.instruction = instruction;
    this.instruction1 = instruction1;
    this.instruction2 = instruction2;
    this.instruction3 = instruction3;
    this.instruction4 = instruction4;
    this.instruction5 = instruction5;
    this.introduction = introduction;
    this.languageSwitch = languageSwitch;
    this.main = main;
    this.loader = loader;
    this.privacyPolicyCheckbox = privacyPolicyCheckbox;
    this.privacyPolicyTextview = privacyPolicyTextview;
    this.privacySection = privacySection;
    this.spacer = spacer;
    this.termsConditionCheckbox = termsConditionCheckbox;
    this.termsConditionTextview = termsConditionTextview;
    this.textRegisterBtn = textRegisterBtn;
    this.title = title;
  }

  /**
   * Gives the same object as the public main field; callers usually hand this view to whatever
   * displays the layout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentSelfregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams for
    // that parent's type without adding the view yet; the add, when asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_selfregistration, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as parent's last child.
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, not only from inflate. rootView must be a ConstraintLayout
   * that holds every ID looked up below, or the call throws instead of returning.
   */
  @NonNull
  public static FragmentSelfregistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. Breaking
    // out of this labeled block skips the return and falls through to the throw. The label
    // missingId and the later local String missingId live in separate Java namespaces, so both
    // names compile.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so the declared type becomes a cast at this assignment: a
      // view of another class under this ID throws ClassCastException here rather than yielding
      // null.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_languageLabel;
      AppCompatTextView currentLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguageLabel == null) {
        break missingId;
      }

      // Worked case: if edit_email is absent, id holds R.id.edit_email at the break and every
      // later lookup is skipped. The message then ends in id/edit_email even when later views such
      // as title are missing too.
      id = R.id.edit_email;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_email_error;
      AppCompatTextView editEmailError = ViewBindings.findChildViewById(rootView, id);
      if (editEmailError == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      AppCompatEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      AppCompatEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      AppCompatEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_confirm;
      AppCompatEditText editPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.edit_password_confirm_error;
      AppCompatTextView editPasswordConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirmError == null) {
        break missingId;
      }

      id = R.id.edit_password_error;
      AppCompatTextView editPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordError == null) {
        break missingId;
      }

      id = R.id.edit_reg_error;
      AppCompatTextView editRegError = ViewBindings.findChildViewById(rootView, id);
      if (editRegError == null) {
        break missingId;
      }

      id = R.id.edit_user_job_title;
      AppCompatTextView editUserJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editUserJobTitle == null) {
        break missingId;
      }

      id = R.id.edit_user_language;
      AppCompatTextView editUserLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editUserLanguage == null) {
        break missingId;
      }

      id = R.id.edit_user_location;
      AppCompatTextView editUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (editUserLocation == null) {
        break missingId;
      }

      id = R.id.edit_user_region;
      AppCompatTextView editUserRegion = ViewBindings.findChildViewById(rootView, id);
      if (editUserRegion == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // instruction through instruction5 are six separate required IDs; if any one of them is
      // absent, bind throws.
      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.instruction1;
      TextView instruction1 = ViewBindings.findChildViewById(rootView, id);
      if (instruction1 == null) {
        break missingId;
      }

      id = R.id.instruction2;
      TextView instruction2 = ViewBindings.findChildViewById(rootView, id);
      if (instruction2 == null) {
        break missingId;
      }

      id = R.id.instruction3;
      TextView instruction3 = ViewBindings.findChildViewById(rootView, id);
      if (instruction3 == null) {
        break missingId;
      }

      id = R.id.instruction4;
      TextView instruction4 = ViewBindings.findChildViewById(rootView, id);
      if (instruction4 == null) {
        break missingId;
      }

      id = R.id.instruction5;
      TextView instruction5 = ViewBindings.findChildViewById(rootView, id);
      if (instruction5 == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.language_switch;
      LinearLayout languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This runs only after the lookups above have all
      // succeeded, and a root of another class throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.privacy_policy_checkbox;
      CheckBox privacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_textview;
      AppCompatTextView privacyPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextview == null) {
        break missingId;
      }

      id = R.id.privacy_section;
      LinearLayout privacySection = ViewBindings.findChildViewById(rootView, id);
      if (privacySection == null) {
        break missingId;
      }

      id = R.id.spacer;
      ImageButton spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.terms_condition_checkbox;
      CheckBox termsConditionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_condition_textview;
      AppCompatTextView termsConditionTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionTextview == null) {
        break missingId;
      }

      id = R.id.text_register_btn;
      AppCompatTextView textRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object as main, so the
      // private rootView field and main refer to one view.
      return new FragmentSelfregistrationBinding((ConstraintLayout) rootView, backButton,
          backgroundImage, container, currentLanguageLabel, editEmail, editEmailError, editFirstName,
          editLastName, editPassword, editPasswordConfirm, editPasswordConfirmError,
          editPasswordError, editRegError, editUserJobTitle, editUserLanguage, editUserLocation,
          editUserRegion, header, instruction, instruction1, instruction2, instruction3,
          instruction4, instruction5, introduction, languageSwitch, main, loader,
          privacyPolicyCheckbox, privacyPolicyTextview, privacySection, spacer,
          termsConditionCheckbox, termsConditionTextview, textRegisterBtn, title);
    }
    // Resolves the ID to its full resource name, for example "com.vallarel.macx:id/edit_email", so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a tree holding every required view returns above and never
    // gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
