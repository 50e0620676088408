/*
 * Binds the dialog_fragment_withdraw_campaign_success layout: a ConstraintLayout root with two
 * AppCompatTextViews, an inner ConstraintLayout and a plain View. The one-argument inflate passes
 * a null parent to the three-argument form. That form inflates the view detached, optionally
 * attaches it and calls bind. bind resolves the four IDs in order and throws with the first one
 * not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawCampaignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * An AppCompatTextView, not a Button, so button-specific methods are not available on it; click
   * listeners come from View.
   */
  @NonNull
  public final AppCompatTextView btnNoWithdraw;

  /**
   * Filled from R.id.clDialogBg.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  /**
   * A plain View; only View methods are typed on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvMessage;

  private WithdrawCampaignSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnNoWithdraw, @NonNull ConstraintLayout dialogBg,
      @NonNull View divider, @NonNull AppCompatTextView tvMessage) {
    this.root = root;
    this.btnNoWithdraw = btnNoWithdraw;
    this.dialogBg = dialogBg;
    this.divider = divider;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawCampaignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawCampaignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent is added to by hand
    // below, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_withdraw_campaign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawCampaignSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The first of four lookups. If btnNoWithdraw is missing, bind stops here and reports it
      // without checking the others.
      id = R.id.btnNoWithdraw;
      AppCompatTextView btnNoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnNoWithdraw == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast comes after all four children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new WithdrawCampaignSuccessBinding((ConstraintLayout) rootView, btnNoWithdraw,
          dialogBg, divider, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource as "package:id/name", for example the divider entry when that
    // view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
