/*
 * Gives typed references to the twelve views of the activity_segregated_offer layout: three nested
 * ConstraintLayouts, an edit text, three image views, a RecyclerView, a TabLayout and three text
 * views. Both inflate overloads lead to bind, which looks up each id in the order the fields are
 * declared. At the first miss, bind throws a NullPointerException naming that id. The private
 * constructor only stores what bind found, and the root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import com.google.android.material.tabs.TabLayout;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class SegregatedOfferBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ConstraintLayout fields are descendants found by id. None of them can be the root,
   * because findChildViewById does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout offerViewLayout;

  @NonNull
  public final ConstraintLayout orderingLayout;

  /**
   * Found under editTextAmount. The element at that id must be an AppCompatEditText or a subclass,
   * or the assignment after the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatImageView orderingImage;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final AppCompatImageView upDownImage;

  @NonNull
  public final RecyclerView offerRecyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView noOfferText;

  @NonNull
  public final TabLayout offersTabLayout;

  @NonNull
  public final TextView offerViewText;

  @NonNull
  public final TextView sortText;

  private SegregatedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout offerViewLayout, @NonNull ConstraintLayout orderingLayout,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatImageView orderingImage,
      @NonNull AppCompatImageView searchImage, @NonNull AppCompatImageView upDownImage,
      @NonNull RecyclerView offerRecyclerView, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView noOfferText, @NonNull TabLayout offersTabLayout,
      @NonNull TextView offerViewText, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.offerViewLayout = offerViewLayout;
    this.orderingLayout = orderingLayout;
    this.amountEditText = amountEditText;
    this.orderingImage = orderingImage;
    this.searchImage = searchImage;
    this.upDownImage = upDownImage;
    this.offerRecyclerView = offerRecyclerView;
    this.searchLayout = searchLayout;
    this.noOfferText = noOfferText;
    this.offersTabLayout = offersTabLayout;
    this.offerViewText = offerViewText;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
   * not applied against any container.
   */
  @NonNull
  public static SegregatedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegregatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always gets false so that it returns the
    // inflated view, and attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.activity_segregated_offer, parent, false);
    // A null parent with attachToParent true fails at addView before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegregatedOfferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // If clOfferView is absent, nothing else is looked up, and the exception names it even when
      // later ids are missing too.
      id = R.id.clOfferView;
      ConstraintLayout offerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerViewLayout == null) {
        break missingId;
      }

      id = R.id.clOrdering;
      ConstraintLayout orderingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderingLayout == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      AppCompatEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.imageViewOrdering;
      AppCompatImageView orderingImage = ViewBindings.findChildViewById(rootView, id);
      if (orderingImage == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.imgUpDown;
      AppCompatImageView upDownImage = ViewBindings.findChildViewById(rootView, id);
      if (upDownImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewOffer;
      RecyclerView offerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textViewNoOffer;
      TextView noOfferText = ViewBindings.findChildViewById(rootView, id);
      if (noOfferText == null) {
        break missingId;
      }

      // As with every lookup here, a view of a different class under tlOffers fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      id = R.id.tlOffers;
      TabLayout offersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersTabLayout == null) {
        break missingId;
      }

      id = R.id.tvOfferView;
      TextView offerViewText = ViewBindings.findChildViewById(rootView, id);
      if (offerViewText == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type here would still compile but would bind the wrong
      // views to each field.
      return new SegregatedOfferBinding((ConstraintLayout) rootView, offerViewLayout, orderingLayout,
          amountEditText, orderingImage, searchImage, upDownImage, offerRecyclerView, searchLayout,
          noOfferText, offersTabLayout, offerViewText, sortText);
    }
    // Only a break reaches here, with id holding the lookup that failed; a root that is not a
    // ViewGroup arrives after the very first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
