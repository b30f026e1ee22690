/*
 * Binds a layout holding an email field, a verify control, an error text and a progress loader to
 * typed final fields. inflate builds the tree and passes it to bind. bind resolves each ID below
 * the root in order and throws a NullPointerException naming the first one absent; otherwise it
 * hands the views to the private constructor. The root ConstraintLayout is reachable through
 * getRoot and the main field alike.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentUnlockAccoutnEmailValidationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatTextView btnVerify;

  @NonNull
  public final AppCompatTextView currentLanguageLabel;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView loginBackground;

  @NonNull
  public final LinearLayout languageSwitch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final TextView title;

  /**
   * Three parameters share AppCompatTextView: verifyButton, currentLanguageLabel and errorMessage.
   * A swap in bind's call would compile but bind the wrong views, so positions here and there must
   * match. verifyButton and errorMessage are stored under the field names btnVerify and
   * textErrorMessage.
   */
  private FragmentUnlockAccoutnEmailValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppCompatTextView verifyButton,
      @NonNull AppCompatTextView currentLanguageLabel, @NonNull AppCompatEditText editEmail,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView loginBackground,
      @NonNull LinearLayout languageSwitch, @NonNull ConstraintLayout main,
      @NonNull ProgressBar loader, @NonNull AppCompatTextView errorMessage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnVerify = verifyButton;
    this.currentLanguageLabel = currentLanguageLabel;
    this.editEmail = editEmail;
    this.header = header;
    this.loginBackground = loginBackground;
    this.languageSwitch = languageSwitch;
    this.main = main;
    this.loader = loader;
    this.textErrorMessage = errorMessage;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout that the public main field holds.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the attach step calls
   * parent.addView. With false, parent only supplies the root's LayoutParams during inflation.
   */
  @NonNull
  public static FragmentUnlockAccoutnEmailValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unlock_accoutn_email_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockAccoutnEmailValidationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // id keeps the failing ID across the break, which jumps past the return to the throw.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Local names here do not mirror the IDs: btn_verify becomes verifyButton,
      // image_login_background becomes loginBackground, and text_error_message becomes
      // errorMessage.
      id = R.id.btn_verify;
      AppCompatTextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.current_languageLabel;
      AppCompatTextView currentLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguageLabel == null) {
        break missingId;
      }

      id = R.id.edit_email;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_login_background;
      AppCompatImageView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.language_switch;
      LinearLayout languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after the seven lookups above succeed; a
      // root of another class throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Worked case: if text_error_message is absent, id holds R.id.text_error_message at the
      // break, title is never checked, and the message ends in id/text_error_message.
      id = R.id.text_error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentUnlockAccoutnEmailValidationBinding((ConstraintLayout) rootView, backButton,
          verifyButton, currentLanguageLabel, editEmail, header, loginBackground, languageSwitch,
          main, loader, errorMessage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a complete tree returns from inside the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
