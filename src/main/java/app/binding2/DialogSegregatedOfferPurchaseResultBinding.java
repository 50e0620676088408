/*
 * Gives typed access to the dialog_segregated_offer_purchase_result layout, exposing the
 * btnBackToHome button, result image, title and message as final fields beside the root. Both
 * inflate overloads end in bind. The one-argument form inflates with no parent and no attachment;
 * the three-argument form can attach to a given parent. bind needs all five children to be
 * present, and the first one missing aborts with a NullPointerException carrying its resource
 * name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class DialogSegregatedOfferPurchaseResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnBackToHome;

  /**
   * Bound from R.id.clDialogBg under a different field name, so renaming the field does not change
   * the id bind searches for.
   */
  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final ImageView ivPurchaseResult;

  @NonNull
  public final TextView tvPurchaseResultMessage;

  @NonNull
  public final TextView tvPurchaseResultTitle;

  private DialogSegregatedOfferPurchaseResultBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnBackToHome, @NonNull ConstraintLayout dialogBackground,
      @NonNull ImageView ivPurchaseResult, @NonNull TextView tvPurchaseResultMessage,
      @NonNull TextView tvPurchaseResultTitle) {
    this.root = root;
    this.btnBackToHome = btnBackToHome;
    this.dialogBackground = dialogBackground;
    this.ivPurchaseResult = ivPurchaseResult;
    this.tvPurchaseResultMessage = tvPurchaseResultMessage;
    this.tvPurchaseResultTitle = tvPurchaseResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSegregatedOfferPurchaseResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root, so the root's
    // layout attributes from the XML are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSegregatedOfferPurchaseResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's root rather than the parent.
    // Attaching, when requested, happens through addView just after.
    View view = inflater.inflate(R.layout.dialog_segregated_offer_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogSegregatedOfferPurchaseResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks past the return to the throw. For example, if
    // tvPurchaseResultMessage is absent, the first three lookups succeed, id is
    // R.id.tvPurchaseResultMessage at the break, and tvPurchaseResultTitle is never looked up.
    missingId: {
      id = R.id.btnBackToHome;
      Button btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.ivPurchaseResult;
      ImageView ivPurchaseResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseResult == null) {
        break missingId;
      }

      id = R.id.tvPurchaseResultMessage;
      TextView tvPurchaseResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseResultMessage == null) {
        break missingId;
      }

      id = R.id.tvPurchaseResultTitle;
      TextView tvPurchaseResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseResultTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children have been found,
      // so a root of another class gives ClassCastException rather than the missing-view message.
      return new DialogSegregatedOfferPurchaseResultBinding((ConstraintLayout) rootView,
          btnBackToHome, dialogBackground, ivPurchaseResult, tvPurchaseResultMessage,
          tvPurchaseResultTitle);
    }
    // Converts the numeric id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
