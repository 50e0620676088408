/*
 * Wraps one inflated KPI row and exposes its guideline, divider view and two text views as typed
 * fields. inflate builds the tree from item_club_kpi and hands it to bind. bind looks up each
 * child by ID, stops at the first one that is missing, and otherwise passes them all to the
 * private constructor, so instances come only from these two factories.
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

public final class ClubKpiItemBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatTextView kpiText;

  @NonNull
  public final AppCompatTextView targetText;

  private ClubKpiItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull View horizontalLine, @NonNull AppCompatTextView kpiText,
      @NonNull AppCompatTextView targetText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.horizontalLine = horizontalLine;
    this.kpiText = kpiText;
    this.targetText = targetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubKpiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the row. Attaching is done by hand below so that bind always receives the
    // row's own root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_club_kpi, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubKpiItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.guidelineVertical;
      // The guideline field is read from ID guidelineVertical, and kpiText and targetText from
      // tvKpiText and tvTargetText, so field names and IDs differ here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvKpiText;
      AppCompatTextView kpiText = ViewBindings.findChildViewById(rootView, id);
      if (kpiText == null) {
        break missingId;
      }

      id = R.id.tvTargetText;
      AppCompatTextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after all four children were found.
      return new ClubKpiItemBinding((ConstraintLayout) rootView, guideline, horizontalLine, kpiText,
          targetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
