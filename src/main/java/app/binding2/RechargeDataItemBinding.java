/*
 * Binds the item_recharge_data layout: a ConstraintLayout root holding a Guideline and four
 * TextViews in customer-number and recharge-amount pairs. Only the three-argument inflate exists,
 * so a caller always chooses the parent and whether to attach. Bind checks the five ids in order
 * before constructing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class RechargeDataItemBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under guideline7, so the id, not this field's name, decides which view is bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView customerNoText;

  /**
   * Found under tvCustomerNoStr, while customerNoText comes from tvCustomerNo; the Str suffix
   * marks the ids behind both Label fields.
   */
  @NonNull
  public final TextView customerNoLabel;

  @NonNull
  public final TextView rechargeAmountText;

  @NonNull
  public final TextView rechargeAmountLabel;

  private RechargeDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView customerNoText, @NonNull TextView customerNoLabel,
      @NonNull TextView rechargeAmountText, @NonNull TextView rechargeAmountLabel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.customerNoText = customerNoText;
    this.customerNoLabel = customerNoLabel;
    this.rechargeAmountText = rechargeAmountText;
    this.rechargeAmountLabel = rechargeAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout root, not the parent. A
    // non-null parent still provides layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDataItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The guideline is looked up first, so if it and any TextView are all absent, the message
      // names guideline7.
      id = R.id.guideline7;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvCustomerNo;
      TextView customerNoText = ViewBindings.findChildViewById(rootView, id);
      if (customerNoText == null) {
        break missingId;
      }

      id = R.id.tvCustomerNoStr;
      TextView customerNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerNoLabel == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView rechargeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountText == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmountStr;
      TextView rechargeAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountLabel == null) {
        break missingId;
      }

      return new RechargeDataItemBinding((ConstraintLayout) rootView, guideline, customerNoText,
          customerNoLabel, rechargeAmountText, rechargeAmountLabel);
    }
    // Reached only by a break; the message gives the full resource name of the id that was current
    // at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
