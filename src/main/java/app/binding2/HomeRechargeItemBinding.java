/*
 * Binds the views of the item_home_recharge layout, whose root is a CardView: four
 * MaterialButtons, a guideline, a RecyclerView and two text views. inflate takes an explicit
 * parent and attach flag, creates the layout and passes its root to bind. bind resolves the eight
 * children by ID in field order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class HomeRechargeItemBinding implements ViewBindingProvider {
  /**
   * bind casts the root to CardView, so the layout's root element and this field's type must
   * change together.
   */
  private final CardView rootView;

  public final MaterialButton btnCard;

  public final MaterialButton btnBririBex;

  public final MaterialButton btnGStore;

  public final MaterialButton btnRecharge;

  public final Guideline guidelineRight;

  public final RecyclerView rvRechargeAmount;

  public final AppCompatTextView tvAmountText;

  public final AppCompatTextView tvCustomerNumberText;

  private HomeRechargeItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCard,
      @NonNull MaterialButton btnBririBex, @NonNull MaterialButton btnGStore,
      @NonNull MaterialButton btnRecharge, @NonNull Guideline guidelineRight,
      @NonNull RecyclerView rvRechargeAmount, @NonNull AppCompatTextView tvAmountText,
      @NonNull AppCompatTextView tvCustomerNumberText) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnBririBex = btnBririBex;
    this.btnGStore = btnGStore;
    this.btnRecharge = btnRecharge;
    this.guidelineRight = guidelineRight;
    this.rvRechargeAmount = rvRechargeAmount;
    this.tvAmountText = tvAmountText;
    this.tvCustomerNumberText = tvCustomerNumberText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the card rather than parent; a given
    // parent still determines the card's layout parameters.
    View root = inflater.inflate(R.layout.item_home_recharge, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRechargeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out with id still set to that lookup's ID. For example, without
    // guidelineRight the four buttons are found, id ends as R.id.guidelineRight, and the three
    // later views are never searched.
    missingId: {
      id = R.id.btnCard;
      // The cast requires a MaterialButton; a plain Button with this ID throws ClassCastException.
      MaterialButton btnCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnBririBex;
      MaterialButton btnBririBex = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBririBex == null) {
        break missingId;
      }

      id = R.id.btnGStore;
      MaterialButton btnGStore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGStore == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      MaterialButton btnRecharge = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.rvRechargeAmount;
      RecyclerView rvRechargeAmount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountText;
      AppCompatTextView tvAmountText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tvCustomerNumberText;
      AppCompatTextView tvCustomerNumberText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumberText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new HomeRechargeItemBinding((CardView) rootView, btnCard, btnBririBex, btnGStore,
          btnRecharge, guidelineRight, rvRechargeAmount, tvAmountText, tvCustomerNumberText);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
