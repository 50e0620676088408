/*
 * Holds the views of one target-scope list item: an editable amount field, a title text and a
 * guideline inside a ConstraintLayout root. inflate builds the item and passes it to bind. bind
 * resolves three child IDs in order, throwing with the resource name of the first one absent, and
 * then stores the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class CydTargetScopeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this public field return one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatEditText et_amount;

  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final AppCompatTextView tvKpiTitle;

  private CydTargetScopeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatEditText et_amount,
      @NonNull Guideline guidelineDivider, @NonNull AppCompatTextView tvKpiTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.et_amount = et_amount;
    this.guidelineDivider = guidelineDivider;
    this.tvKpiTitle = tvKpiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydTargetScopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the item's XML width and height become real layout parameters; attaching
    // is left to the flag below.
    View root = inflater.inflate(R.layout.item_cyd_target_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydTargetScopeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing ID is checked, unlike files that cast at the end.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.et_amount;
      AppCompatEditText et_amount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (et_amount == null) {
        break missingId;
      }

      id = R.id.guidelineDivider;
      Guideline guidelineDivider = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.tvKpiTitle;
      AppCompatTextView tvKpiTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKpiTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout.
      return new CydTargetScopeItemBinding((ConstraintLayout) rootView, layout, et_amount,
          guidelineDivider, tvKpiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
