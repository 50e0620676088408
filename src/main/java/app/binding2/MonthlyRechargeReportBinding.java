/*
 * Binds the monthly recharge report screen: a search box, a date text, a filter area with a
 * spinner and an icon, table guidelines, a column-name view, a RecyclerView and an empty-state
 * text, all under a ConstraintLayout root. Both inflate forms create the tree and call bind. bind
 * checks the twelve children one after another and throws at the first that is missing. A returned
 * holder therefore always has every field set, so callers can use any view without a null check.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.skydoves.powerspinner.PowerSpinnerView;

public final class MonthlyRechargeReportBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  /**
   * Field names here match their resource ids, except ivFilter, whose id is iv_filter.
   */
  public final EditText etSearch;

  public final ConstraintLayout filterLayout;

  /**
   * Typed as the spinner class from the powerspinner library, so the layout must use that class
   * for filterSpinner or bind fails when casting it.
   */
  public final PowerSpinnerView filterSpinner;

  /**
   * The three column guidelines are required like the other views, so removing one from the layout
   * makes bind throw even if no caller reads it.
   */
  public final Guideline guidelineTableCol1;

  public final Guideline guidelineTableCol2;

  public final Guideline guidelineTableCol3;

  public final AppCompatImageView ivFilter;

  public final ConstraintLayout lSearch;

  public final RecyclerView recyclerViewRecharge;

  public final TextView tvDateSearch;

  /**
   * An AppCompatCheckedTextView, not a plain TextView; changing the class in the layout needs the
   * type changed here too.
   */
  public final AppCompatCheckedTextView tvEmptyMessage;

  /**
   * Typed as plain View, so any view class with the vColNames id passes.
   */
  public final View vColNames;

  /**
   * The parameter order must match the argument order in bind; several parameters share a type, so
   * a swap still compiles but binds the wrong view.
   */
  private MonthlyRechargeReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ConstraintLayout filterLayout,
      @NonNull PowerSpinnerView filterSpinner, @NonNull Guideline guidelineTableCol1,
      @NonNull Guideline guidelineTableCol2, @NonNull Guideline guidelineTableCol3,
      @NonNull AppCompatImageView ivFilter, @NonNull ConstraintLayout lSearch,
      @NonNull RecyclerView recyclerViewRecharge, @NonNull TextView tvDateSearch,
      @NonNull AppCompatCheckedTextView tvEmptyMessage, @NonNull View vColNames) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.filterLayout = filterLayout;
    this.filterSpinner = filterSpinner;
    this.guidelineTableCol1 = guidelineTableCol1;
    this.guidelineTableCol2 = guidelineTableCol2;
    this.guidelineTableCol3 = guidelineTableCol3;
    this.ivFilter = ivFilter;
    this.lSearch = lSearch;
    this.recyclerViewRecharge = recyclerViewRecharge;
    this.tvDateSearch = tvDateSearch;
    this.tvEmptyMessage = tvEmptyMessage;
    this.vColNames = vColNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyRechargeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below attaches when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monthly_recharge_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyRechargeReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in resource id order, and id is reassigned before each, so when several views
    // are missing the first one in this sequence is the one reported.
    missingId: {
      id = R.id.etSearch;
      // ViewBindings.findChildViewById searches the root's descendants and returns the generic
      // view type, so a view with this id but of another class fails here with ClassCastException
      // rather than at the null check.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      // filterLayout and lSearch are nested ConstraintLayouts found by id, not the root.
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterSpinner;
      PowerSpinnerView filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol1;
      Guideline guidelineTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol2;
      Guideline guidelineTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol2 == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol3;
      Guideline guidelineTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol3 == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lSearch;
      ConstraintLayout lSearch = ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecharge;
      // The list is required like the others, so an item layout that lacks it cannot be bound with
      // this class.
      RecyclerView recyclerViewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecharge == null) {
        break missingId;
      }

      id = R.id.tvDateSearch;
      TextView tvDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSearch == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatCheckedTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.vColNames;
      View vColNames = ViewBindings.findChildViewById(rootView, id);
      if (vColNames == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new MonthlyRechargeReportBinding((ConstraintLayout) rootView, etSearch, filterLayout,
          filterSpinner, guidelineTableCol1, guidelineTableCol2, guidelineTableCol3, ivFilter,
          lSearch, recyclerViewRecharge, tvDateSearch, tvEmptyMessage, vColNames);
    }
    // Reached only from a break, so id is the missing view's id and getResourceName resolves it to
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
