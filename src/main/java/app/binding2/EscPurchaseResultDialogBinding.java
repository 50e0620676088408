/*
 * Gives typed access to the views of the dialog_fragment_esc_purchase_result layout: two buttons,
 * a background layout, a status image and two text views. Both inflate overloads end in bind,
 * which resolves the six children by ID in a fixed order and hands them to the private
 * constructor. A missing child stops the binding and raises a NullPointerException naming its ID.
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

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class EscPurchaseResultDialogBinding implements ViewBindingProvider {
  /**
   * bind requires the dialog's top-level view to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnGotoHome;

  public final Button btnRechargeAgain;

  public final ConstraintLayout clDialogBg;

  public final ImageView ivPurchaseStatus;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private EscPurchaseResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotoHome, @NonNull Button btnRechargeAgain,
      @NonNull ConstraintLayout clDialogBg, @NonNull ImageView ivPurchaseStatus,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotoHome = btnGotoHome;
    this.btnRechargeAgain = btnRechargeAgain;
    this.clDialogBg = clDialogBg;
    this.ivPurchaseStatus = ivPurchaseStatus;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscPurchaseResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscPurchaseResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of parent, and that root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_fragment_esc_purchase_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscPurchaseResultDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set just before each lookup, so breaking out on a null leaves id at the failed ID. If
    // only tvMessage is missing, id is R.id.tvMessage and tvTitle is never looked up.
    missingId: {
      id = R.id.btnGotoHome;
      Button btnGotoHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGotoHome == null) {
        break missingId;
      }

      id = R.id.btnRechargeAgain;
      Button btnRechargeAgain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeAgain == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.ivPurchaseStatus;
      ImageView ivPurchaseStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseStatus == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each null lookup leaves the block before this
      // line.
      return new EscPurchaseResultDialogBinding((ConstraintLayout) rootView, btnGotoHome,
          btnRechargeAgain, clDialogBg, ivPurchaseStatus, tvMessage, tvTitle);
    }
    // Reached only via break; the numeric ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
