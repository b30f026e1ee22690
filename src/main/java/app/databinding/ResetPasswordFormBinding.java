/*
 * Gives typed access to the twenty-four child views of the reset_password_form layout: input
 * fields, their error texts, the password instruction lines, header, language switch and progress
 * bar. inflate creates the view tree and delegates to bind. bind resolves each id in a fixed order
 * inside a labelled block, and the first missing view aborts the whole binding with a
 * NullPointerException that names it. Only when all lookups succeed does the private constructor
 * store the references. Callers then read the public final fields directly; nothing here changes
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.vallarel.macx.R;

/**
 * Typed references to the views of the reset_password_form layout (step 2: code and new password).
 */
public final class ResetPasswordFormBinding {
  /**
   * The tree's top view, returned by getRoot; bind only accepts a tree whose root is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatTextView editEmailError;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editPasswordConfirm;

  @NonNull
  public final AppCompatTextView editPasswordConfirmError;

  @NonNull
  public final AppCompatTextView editPasswordError;

  @NonNull
  public final AppCompatEditText editResetcode;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final LinearLayout languageSwitch;

  @NonNull
  public final TextView passwordInstructions;

  @NonNull
  public final TextView passwordInstructions1;

  @NonNull
  public final TextView passwordInstructions2;

  @NonNull
  public final TextView passwordInstructions3;

  @NonNull
  public final TextView passwordInstructions4;

  @NonNull
  public final TextView passwordInstructions5;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resetCodeSentText;

  @NonNull
  public final TextView resetInstructions;

  @NonNull
  public final TextView resetPasswordButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and many share the type TextView or AppCompatEditText, so swapping
   * two in the call at the end of bind would still compile but would point fields at the wrong
   * views. Adding a view means keeping the field, this parameter list, the assignments and that
   * call in the same order.
   */
  private ResetPasswordFormBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull AppCompatEditText editEmail,
      @NonNull AppCompatTextView editEmailError,
      @NonNull AppCompatEditText editPassword,
      @NonNull AppCompatEditText editPasswordConfirm,
      @NonNull AppCompatTextView editPasswordConfirmError,
      @NonNull AppCompatTextView editPasswordError,
      @NonNull AppCompatEditText editResetcode,
      @NonNull TextView errorText,
      @NonNull LinearLayout headerLayout,
      @NonNull TextView languageName,
      @NonNull LinearLayout languageSwitch,
      @NonNull TextView passwordInstructions,
      @NonNull TextView passwordInstructions1,
      @NonNull TextView passwordInstructions2,
      @NonNull TextView passwordInstructions3,
      @NonNull TextView passwordInstructions4,
      @NonNull TextView passwordInstructions5,
      @NonNull AppCompatImageView profileImage,
      @NonNull ProgressBar progressBar,
      @NonNull TextView resetCodeSentText,
      @NonNull TextView resetInstructions,
      @NonNull TextView resetPasswordButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editEmail = editEmail;
    this.editEmailError = editEmailError;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.editPasswordConfirmError = editPasswordConfirmError;
    this.editPasswordError = editPasswordError;
    this.editResetcode = editResetcode;
    this.errorText = errorText;
    this.headerLayout = headerLayout;
    this.languageName = languageName;
    this.languageSwitch = languageSwitch;
    this.passwordInstructions = passwordInstructions;
    this.passwordInstructions1 = passwordInstructions1;
    this.passwordInstructions2 = passwordInstructions2;
    this.passwordInstructions3 = passwordInstructions3;
    this.passwordInstructions4 = passwordInstructions4;
    this.passwordInstructions5 = passwordInstructions5;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.resetCodeSentText = resetCodeSentText;
    this.resetInstructions = resetInstructions;
    this.resetPasswordButton = resetPasswordButton;
    this.titleText = titleText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is left to
    // the next step so that bind sees the view whether or not it was attached.
    View root = inflater.inflate(R.layout.reset_password_form, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFormBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it still holds the id that failed,
    // which the error message then reports.
    int id;
    // Each step below assigns id first and then breaks out on a null result, so the checks run in
    // field order and stop at the first absent view. If, say, both edit_password and title_text
    // were missing, only edit_password would be reported.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.edit_resetcode;
      AppCompatEditText editResetcode = ViewBindings.findChildViewById(rootView, id);
      if (editResetcode == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.language_switch;
      LinearLayout languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      // The six instruction text views are looked up separately and each one is required, so
      // removing any of them from the layout makes bind throw.
      id = R.id.password_instructions;
      TextView passwordInstructions = ViewBindings.findChildViewById(rootView, id);
      if (passwordInstructions == null) {
        break missingId;
      }

      id = R.id.password_instructions1;
      TextView passwordInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInstructions1 == null) {
        break missingId;
      }

      id = R.id.password_instructions2;
      TextView passwordInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInstructions2 == null) {
        break missingId;
      }

      id = R.id.password_instructions3;
      TextView passwordInstructions3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInstructions3 == null) {
        break missingId;
      }

      id = R.id.password_instructions4;
      TextView passwordInstructions4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInstructions4 == null) {
        break missingId;
      }

      id = R.id.password_instructions5;
      TextView passwordInstructions5 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInstructions5 == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset_code_sent_text;
      TextView resetCodeSentText = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeSentText == null) {
        break missingId;
      }

      id = R.id.reset_instructions;
      TextView resetInstructions = ViewBindings.findChildViewById(rootView, id);
      if (resetInstructions == null) {
        break missingId;
      }

      // This view is found by text_reset_btn, while the field is named resetPasswordButton;
      // renaming the id in the layout means changing this lookup, not the field.
      id = R.id.text_reset_btn;
      TextView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views, which is what makes every field
      // safe to mark NonNull. The cast fails with a ClassCastException if the root element is not
      // a FrameLayout.
      return new ResetPasswordFormBinding((FrameLayout) rootView, backButton, editEmail, editEmailError, editPassword, editPasswordConfirm, editPasswordConfirmError, editPasswordError, editResetcode, errorText, headerLayout, languageName, languageSwitch, passwordInstructions, passwordInstructions1, passwordInstructions2, passwordInstructions3, passwordInstructions4, passwordInstructions5, profileImage, progressBar, resetCodeSentText, resetInstructions, resetPasswordButton, titleText);
    }
    // Turns the failing numeric id into its package:type/name resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
