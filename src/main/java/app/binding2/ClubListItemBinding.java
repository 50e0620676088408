/*
 * Holds typed references to the views of one club list row: the root ConstraintLayout and eight
 * text views, paired as name and name-Txt for clubName, incentiveAmount, kpiName and target.
 * inflate builds the tree from item_club_list and delegates to bind. bind checks each required ID
 * in turn, then either builds the binding or throws, naming the first ID that is absent.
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

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ClubListItemBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView incentiveAmountTxt;

  @NonNull
  public final AppCompatTextView clubName;

  @NonNull
  public final AppCompatTextView clubNameTxt;

  @NonNull
  public final AppCompatTextView incentiveAmount;

  @NonNull
  public final AppCompatTextView kpiName;

  @NonNull
  public final AppCompatTextView kpiNameTxt;

  @NonNull
  public final AppCompatTextView target;

  @NonNull
  public final AppCompatTextView targetTxt;

  /**
   * Parameters come in a different order from the field declarations and are assigned by name. The
   * call in bind must follow this signature, and since eight parameters share one type, a swap
   * there would still compile.
   */
  private ClubListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView clubName,
      @NonNull AppCompatTextView clubNameTxt, @NonNull AppCompatTextView incentiveAmount,
      @NonNull AppCompatTextView incentiveAmountTxt, @NonNull AppCompatTextView kpiName,
      @NonNull AppCompatTextView kpiNameTxt, @NonNull AppCompatTextView target,
      @NonNull AppCompatTextView targetTxt) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.incentiveAmountTxt = incentiveAmountTxt;
    this.clubName = clubName;
    this.clubNameTxt = clubNameTxt;
    this.incentiveAmount = incentiveAmount;
    this.kpiName = kpiName;
    this.kpiNameTxt = kpiNameTxt;
    this.target = target;
    this.targetTxt = targetTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent-based layout params without
    // attaching it, so bind gets the row's root and not the parent.
    View root = inflater.inflate(R.layout.item_club_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present. The cast root also becomes the
      // constraintLayout field.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, and the first missing view stops the block. For example, if
      // clubName exists but clubNameTxt does not, id still holds R.id.clubNameTxt at the break, so
      // that name is reported and later IDs are never checked.
      id = R.id.clubName;
      AppCompatTextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.clubNameTxt;
      AppCompatTextView clubNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTxt == null) {
        break missingId;
      }

      id = R.id.incentiveAmount;
      AppCompatTextView incentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmount == null) {
        break missingId;
      }

      id = R.id.incentiveAmountTxt;
      AppCompatTextView incentiveAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountTxt == null) {
        break missingId;
      }

      id = R.id.kpiName;
      AppCompatTextView kpiName = ViewBindings.findChildViewById(rootView, id);
      if (kpiName == null) {
        break missingId;
      }

      id = R.id.kpiNameTxt;
      AppCompatTextView kpiNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (kpiNameTxt == null) {
        break missingId;
      }

      id = R.id.target;
      AppCompatTextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.targetTxt;
      AppCompatTextView targetTxt = ViewBindings.findChildViewById(rootView, id);
      if (targetTxt == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and constraintLayout return one and the
      // same view.
      return new ClubListItemBinding(constraintLayout, constraintLayout, clubName, clubNameTxt,
          incentiveAmount, incentiveAmountTxt, kpiName, kpiNameTxt, target, targetTxt);
    }
    // getResourceName gives the ID in package:type/entry form, and that text is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
