/*
 * Holds typed references to the children of a new-password screen with a ScrollView root: phone
 * and two password inputs, their icons and containers, back and next buttons, two guidelines and
 * three text views. inflate builds the layout and passes its root to bind, which resolves
 * seventeen children by ID in a fixed order and throws a NullPointerException naming the first one
 * absent. Every field of a returned instance is therefore non-null and fixed for its lifetime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class NewPasswordBinding implements ViewBinding {
  private final ScrollView rootView;

  public final MaterialButton backButton;

  public final ConstraintLayout backgroundLayout;

  public final AppCompatImageView confirmPasswordIcon;

  public final Guideline endGuideline;

  public final MaterialButton nextButton;

  public final LinearLayout confirmPasswordLayout;

  public final ConstraintLayout msisdnLayout;

  /**
   * Plain EditText type; the lookup result is cast to it on assignment, so the layout view must be
   * an EditText or a subclass, or bind throws ClassCastException.
   */
  public final EditText confirmPasswordInput;

  public final TextInputEditText msisdnInput;

  public final AppCompatImageView newPasswordIcon;

  public final EditText newPasswordInput;

  public final LinearLayout passwordLayout;

  public final Guideline startGuideline;

  public final AppCompatTextView messageText;

  /**
   * Filled from R.id.txt, the same ID that ForgetPasswordBinding stores as its messageText;
   * messageText here comes from R.id.textViewMessage instead.
   */
  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final View divider;

  /**
   * Parameter order differs from the field declarations, and bind passes arguments in this order.
   * messageText, titleText and subtitleText are adjacent AppCompatTextView parameters, so swapping
   * two in the call would compile yet bind the wrong text views.
   */
  private NewPasswordBinding(final ScrollView rootView, final MaterialButton backButton,
      final MaterialButton nextButton, final ConstraintLayout backgroundLayout,
      final EditText confirmPasswordInput, final TextInputEditText msisdnInput,
      final EditText newPasswordInput, final Guideline endGuideline, final Guideline startGuideline,
      final AppCompatImageView confirmPasswordIcon, final AppCompatImageView newPasswordIcon,
      final LinearLayout confirmPasswordLayout, final ConstraintLayout msisdnLayout,
      final LinearLayout passwordLayout, final AppCompatTextView messageText,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText, final View divider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.backgroundLayout = backgroundLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.msisdnInput = msisdnInput;
    this.newPasswordInput = newPasswordInput;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.newPasswordIcon = newPasswordIcon;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.msisdnLayout = msisdnLayout;
    this.passwordLayout = passwordLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root's layout parameters are not resolved against a container.
   */
  public static NewPasswordBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewPasswordBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Not attaching keeps the returned view the ScrollView root that bind casts; with attach true,
    // inflate would return the parent. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView's children, not rootView itself. If rootView is not a ViewGroup,
   * every lookup fails, and btnBack, the first ID, is reported.
   */
  public static NewPasswordBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      final MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.btnNext;
      final MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.clNewPasswordBg;
      final ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }
      id = R.id.et_confirm_password;
      final EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }
      id = R.id.etMsisdn;
      final TextInputEditText msisdnInput = ViewBindings.findChildViewById(rootView, id);
      if (msisdnInput == null) {
        break missingId;
      }
      // The new-password ID here is et_new_password, unlike etNewPassword in
      // ForgetPasswordBinding; each binding must use the exact ID from its own layout, or this
      // lookup misses.
      id = R.id.et_new_password;
      final EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }
      id = R.id.guidelineEndMargin;
      final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }
      id = R.id.guidelineStartMargin;
      final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }
      id = R.id.iv_confirm_password;
      final AppCompatImageView confirmPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordIcon == null) {
        break missingId;
      }
      id = R.id.iv_new_password;
      final AppCompatImageView newPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIcon == null) {
        break missingId;
      }
      id = R.id.layout_confirm_password;
      final LinearLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }
      id = R.id.layoutMsisdn;
      final ConstraintLayout msisdnLayout = ViewBindings.findChildViewById(rootView, id);
      if (msisdnLayout == null) {
        break missingId;
      }
      id = R.id.layout_password;
      final LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      id = R.id.textViewMessage;
      final AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.txt;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.view;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Reached only when all seventeen lookups succeeded. The ScrollView cast assumes the
      // layout's root type, so another root throws ClassCastException here instead of the
      // missing-view error.
      return new NewPasswordBinding((ScrollView) rootView, backButton, nextButton, backgroundLayout,
          confirmPasswordInput, msisdnInput, newPasswordInput, endGuideline, startGuideline,
          confirmPasswordIcon, newPasswordIcon, confirmPasswordLayout, msisdnLayout, passwordLayout,
          messageText, titleText, subtitleText, divider);
    }
    // id holds the ID of the lookup that failed. For example, if clNewPasswordBg is absent, the
    // message ends with its resource name, and the lookups after it are skipped.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
