/*
 * Wraps the item_account layout, whose root is a ConstraintLayout holding two guidelines, a
 * CircularImageView, a CheckBox and two text views. Callers get an instance either from inflate,
 * which creates the views and passes the root to bind, or by calling bind on an existing root.
 * bind resolves the six children in a fixed order and constructs the object only when all are
 * present, so each public field is non-null for the life of the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.custom_view.CircularImageView;

public final class AccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CircularImageView profileImage;

  /**
   * Bound from the view with id rbCurrentAccount; the field type is CheckBox, so the view found
   * there must be one.
   */
  @NonNull
  public final CheckBox currentAccountCheckBox;

  @NonNull
  public final AppCompatTextView accountName;

  @NonNull
  public final AppCompatTextView msisdn;

  private AccountBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guidelineLeft, @NonNull final Guideline guidelineRight,
      @NonNull final CircularImageView profileImage,
      @NonNull final CheckBox currentAccountCheckBox,
      @NonNull final AppCompatTextView accountName, @NonNull final AppCompatTextView msisdn) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.profileImage = profileImage;
    this.currentAccountCheckBox = currentAccountCheckBox;
    this.accountName = accountName;
    this.msisdn = msisdn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because addView
   * dereferences it. Passing a parent with attachToParent false still lets the inflater build
   * layout params from it.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull final View rootView) {
    // The order of lookups decides which id is reported. If both iv_profile and tvMsisdn are
    // absent, the break happens at iv_profile, and only that name reaches the exception.
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      final Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      final Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      final CircularImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rbCurrentAccount;
      final CheckBox rbCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      final AppCompatTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      final AppCompatTextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after all children were found.
      return new AccountBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight, ivProfile, rbCurrentAccount, tvAccountName, tvMsisdn);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
