/*
 * Wraps an inflated reset_password view tree in an object whose public fields point straight at
 * its ten child views, so callers skip repeated findViewById calls. inflate builds the tree from
 * the layout and hands it to bind. bind looks up each required id, stops at the first one that is
 * absent and throws, and otherwise passes all the views to the private constructor. A binding can
 * therefore only exist when every field is non-null, and it holds no state beyond these
 * references.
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
 * Typed references to the views of the reset_password layout (step 1 of the password reset).
 */
public final class ResetPasswordBinding {
  /**
   * Reached from outside only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final LinearLayout languageSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final TextView textHaveCode;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textTitle;

  private ResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull TextView btnVerify,
      @NonNull AppCompatEditText editEmail,
      @NonNull AppCompatImageView imageBackground,
      @NonNull LinearLayout languageSwitch,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textErrorMessage,
      @NonNull TextView textHaveCode,
      @NonNull TextView textLanguage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnVerify = btnVerify;
    this.editEmail = editEmail;
    this.imageBackground = imageBackground;
    this.languageSwitch = languageSwitch;
    this.progressBar = progressBar;
    this.textErrorMessage = textErrorMessage;
    this.textHaveCode = textHaveCode;
    this.textLanguage = textLanguage;
    this.textTitle = textTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent only supplies
    // layout parameters here and the attach happens in the explicit step below.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    // Attaching needs a non-null parent: with parent null and attachToParent true, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error can name the view
    // that was missing.
    int id;
    // Each lookup breaks out of this labelled block on its first null and skips the rest, so only
    // a complete set reaches the return. For example, if edit_email is absent, id is left at
    // R.id.edit_email and the exception names that resource.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edit_email;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.language_switch;
      LinearLayout languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      AppCompatTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_have_code;
      TextView textHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (textHaveCode == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ResetPasswordBinding((FrameLayout) rootView, backButton, btnVerify, editEmail, imageBackground, languageSwitch, progressBar, textErrorMessage, textHaveCode, textLanguage, textTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
