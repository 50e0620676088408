/*
 * Binds activity_device_management, a ConstraintLayout screen with six guidelines, a RecyclerView,
 * a checked text view and a column-name view. Several fields have names unlike their ids, so the
 * id-to-field mapping is fixed inside bind. guidelineEnd and guidelineStart come from
 * guidelineEndMargin and guidelineStartMargin, rechargeList from recyclerViewRecharge,
 * emptyMessage from tvEmptyMessage and columnNames from vColNames. An instance exists only after
 * all nine children are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class DeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.guidelineEndMargin, not from an id named guidelineEnd.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTableCol1;

  @NonNull
  public final Guideline guidelineTableCol2;

  @NonNull
  public final Guideline guidelineTableCol3;

  @NonNull
  public final Guideline guidelineTableCol4;

  @NonNull
  public final RecyclerView rechargeList;

  /**
   * An AppCompatCheckedTextView, not a plain text view; the view with id tvEmptyMessage in the
   * layout must be of this class.
   */
  @NonNull
  public final AppCompatCheckedTextView emptyMessage;

  /**
   * Typed as View and found under id vColNames; this binding needs no narrower type.
   */
  @NonNull
  public final View columnNames;

  private DeviceManagementBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guidelineEnd, @NonNull final Guideline guidelineStart,
      @NonNull final Guideline guidelineTableCol1, @NonNull final Guideline guidelineTableCol2,
      @NonNull final Guideline guidelineTableCol3, @NonNull final Guideline guidelineTableCol4,
      @NonNull final RecyclerView rechargeList,
      @NonNull final AppCompatCheckedTextView emptyMessage, @NonNull final View columnNames) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTableCol1 = guidelineTableCol1;
    this.guidelineTableCol2 = guidelineTableCol2;
    this.guidelineTableCol3 = guidelineTableCol3;
    this.guidelineTableCol4 = guidelineTableCol4;
    this.rechargeList = rechargeList;
    this.emptyMessage = emptyMessage;
    this.columnNames = columnNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching.
   */
  @NonNull
  public static DeviceManagementBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagementBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. With true it
    // would return parent, and bind would receive parent instead of the layout root.
    final View root = inflater.inflate(R.layout.activity_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagementBinding bind(@NonNull final View rootView) {
    // Lookups run in field order. The first missing id stops the search, so later ids are never
    // checked and only that one is named in the exception.
    int id;
    missingId: {
      id = R.id.guidelineEndMargin;
      final Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guidelineStartMargin;
      final Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol1;
      final Guideline guidelineTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol2;
      final Guideline guidelineTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol2 == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol3;
      final Guideline guidelineTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol3 == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol4;
      final Guideline guidelineTableCol4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol4 == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecharge;
      final RecyclerView recyclerViewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecharge == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      final AppCompatCheckedTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.vColNames;
      final View vColNames = ViewBindings.findChildViewById(rootView, id);
      if (vColNames == null) {
        break missingId;
      }

      // All nine references are passed by position. Swapping guidelineEndMargin and
      // guidelineStartMargin here would silently swap the two fields, since both are Guidelines.
      return new DeviceManagementBinding((ConstraintLayout) rootView, guidelineEndMargin, guidelineStartMargin, guidelineTableCol1, guidelineTableCol2, guidelineTableCol3, guidelineTableCol4, recyclerViewRecharge, tvEmptyMessage, vColNames);
    }
    // Reached only through a break; the NullPointerException carries the resource name of the id
    // that was last assigned.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
