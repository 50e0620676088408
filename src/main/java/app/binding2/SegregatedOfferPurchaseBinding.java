/*
 * Binds a dialog layout with cancel and confirm buttons, OTP and PIN text inputs, a background
 * ConstraintLayout, one guideline and five text views. The one-argument inflate delegates with no
 * parent and no attachment. The three-argument form inflates, optionally attaches, and hands the
 * tree to bind. bind checks eleven ids in a fixed order, throws a NullPointerException naming the
 * first one it cannot find, and otherwise builds the instance through the private constructor, so
 * every field of a returned instance is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class SegregatedOfferPurchaseBinding implements ViewBindingProvider {
  /**
   * A separate object from clDialogBg, which is found by id below the root rather than by casting
   * the root.
   */
  private final ConstraintLayout rootView;


  /**
   * Both buttons are required, so a layout variant that drops either one makes bind throw.
   */
  public final Button btnCancelSegregatedOfferPurchase;

  public final Button btnConfirmSegregatedOfferPurchase;

  public final ConstraintLayout clDialogBg;

  /**
   * Typed as EditText, so the layout may declare any EditText subclass at these two ids.
   */
  public final EditText etSegregatedOfferOtp;

  public final EditText etSegregatedOfferPin;

  public final Guideline guideline;

  /**
   * The Str-suffixed views are separate required ids paired with the plain ones, so bind needs all
   * four to be present.
   */
  public final TextView tvGStoreCustomerNo;

  public final TextView tvGStoreCustomerNoStr;

  public final TextView tvGStoreRechargeAmount;

  public final TextView tvGStoreRechargeAmountStr;

  public final TextView tvSegregatedOfferData;

  private SegregatedOfferPurchaseBinding(
      ConstraintLayout rootView,
      Button btnCancelSegregatedOfferPurchase,
      Button btnConfirmSegregatedOfferPurchase,
      ConstraintLayout clDialogBg,
      EditText etSegregatedOfferOtp,
      EditText etSegregatedOfferPin,
      Guideline guideline,
      TextView tvGStoreCustomerNo,
      TextView tvGStoreCustomerNoStr,
      TextView tvGStoreRechargeAmount,
      TextView tvGStoreRechargeAmountStr,
      TextView tvSegregatedOfferData
      ) {
    this.rootView = rootView;
    this.btnCancelSegregatedOfferPurchase = btnCancelSegregatedOfferPurchase;
    this.btnConfirmSegregatedOfferPurchase = btnConfirmSegregatedOfferPurchase;
    this.clDialogBg = clDialogBg;
    this.etSegregatedOfferOtp = etSegregatedOfferOtp;
    this.etSegregatedOfferPin = etSegregatedOfferPin;
    this.guideline = guideline;
    this.tvGStoreCustomerNo = tvGStoreCustomerNo;
    this.tvGStoreCustomerNoStr = tvGStoreCustomerNoStr;
    this.tvGStoreRechargeAmount = tvGStoreRechargeAmount;
    this.tvGStoreRechargeAmountStr = tvGStoreRechargeAmountStr;
    this.tvSegregatedOfferData = tvSegregatedOfferData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegregatedOfferPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params and
    // addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegregatedOfferPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand on request. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_segregated_offer_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegregatedOfferPurchaseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
  missingId: {
      // The order fixes which id is reported: if both buttons and the guideline are missing, only
      // btnCancelSegregatedOfferPurchase is named.
      id = R.id.btnCancelSegregatedOfferPurchase;
      Button btnCancelSegregatedOfferPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSegregatedOfferPurchase == null) {
        break missingId;
      }

      id = R.id.btnConfirmSegregatedOfferPurchase;
      Button btnConfirmSegregatedOfferPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSegregatedOfferPurchase == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.etSegregatedOfferOtp;
      EditText etSegregatedOfferOtp = ViewBindings.findChildViewById(rootView, id);
      if (etSegregatedOfferOtp == null) {
        break missingId;
      }

      id = R.id.etSegregatedOfferPin;
      EditText etSegregatedOfferPin = ViewBindings.findChildViewById(rootView, id);
      if (etSegregatedOfferPin == null) {
        break missingId;
      }

      // Bound from the bare id guideline, so renaming that id in the layout breaks this lookup.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvGStoreCustomerNo;
      TextView tvGStoreCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGStoreCustomerNo == null) {
        break missingId;
      }

      id = R.id.tvGStoreCustomerNoStr;
      TextView tvGStoreCustomerNoStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGStoreCustomerNoStr == null) {
        break missingId;
      }

      id = R.id.tvGStoreRechargeAmount;
      TextView tvGStoreRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGStoreRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvGStoreRechargeAmountStr;
      TextView tvGStoreRechargeAmountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGStoreRechargeAmountStr == null) {
        break missingId;
      }

      id = R.id.tvSegregatedOfferData;
      TextView tvSegregatedOfferData = ViewBindings.findChildViewById(rootView, id);
      if (tvSegregatedOfferData == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast here throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new SegregatedOfferPurchaseBinding((ConstraintLayout) rootView,
          btnCancelSegregatedOfferPurchase, btnConfirmSegregatedOfferPurchase, clDialogBg,
          etSegregatedOfferOtp, etSegregatedOfferPin, guideline, tvGStoreCustomerNo,
          tvGStoreCustomerNoStr, tvGStoreRechargeAmount, tvGStoreRechargeAmountStr,
          tvSegregatedOfferData
      );
    }
    // Turns the failed lookup's numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
