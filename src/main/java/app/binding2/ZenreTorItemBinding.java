/*
 * Binds one offer row from item_flash_offer: a text view held as btnPrice, the root
 * ConstraintLayout exposed again as constraintLayout, a guideline, and two more text views. bind
 * finds the children by ID and builds the binding, or throws NullPointerException naming the first
 * ID that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ZenreTorItemBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPrice;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView tvOfferDetails;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  private ZenreTorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPrice, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guidelineRight, @NonNull AppCompatTextView tvOfferDetails,
      @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.constraintLayout = constraintLayout;
    this.guidelineRight = guidelineRight;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenreTorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives parent layout params without attaching, so bind gets the row's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_flash_offer, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenreTorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // btnPrice is looked up under ID btnConfirm, so search by that ID when tracing this view in
      // the layout.
      id = R.id.btnConfirm;
      AppCompatTextView btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      // This cast comes after the first lookup. A missing btnConfirm is therefore reported as a
      // missing view even when the root is not a ConstraintLayout; otherwise the cast fails here
      // with ClassCastException before the guideline is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tvOfferDetails;
      AppCompatTextView tvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      AppCompatTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as constraintLayout, so getRoot() and
      // constraintLayout return the same view.
      return new ZenreTorItemBinding((ConstraintLayout) rootView, btnPrice, constraintLayout,
          guidelineRight, tvOfferDetails, tvOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
