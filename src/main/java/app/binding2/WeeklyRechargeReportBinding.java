/*
 * Binds the weekly recharge report layout: a search field in its container, a filter layout with a
 * PowerSpinnerView and an image view, three column guidelines, a RecyclerView, a date text, an
 * empty-message view and a column-names view. The one-argument inflate delegates with no parent.
 * The three-argument form inflates, optionally attaches, and passes the tree to bind. bind checks
 * twelve ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned instance has every field non-null.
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

import com.skydoves.powerspinner.PowerSpinnerView;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class WeeklyRechargeReportBinding implements ViewBindingProvider {
  /**
   * Only cast from the view bind receives, never looked up by id.
   */
  private final ConstraintLayout rootView;


  public final EditText etSearch;

  public final ConstraintLayout filterLayout;

  public final PowerSpinnerView filterSpinner;

  /**
   * These guidelines use the same ids, guidelineTableCol1 to guidelineTableCol3, as the report row
   * binding, so renaming one in a layout affects both lookups.
   */
  public final Guideline guidelineTableCol1;

  public final Guideline guidelineTableCol2;

  public final Guideline guidelineTableCol3;

  public final AppCompatImageView ivFilter;

  public final ConstraintLayout lSearch;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  public final RecyclerView recyclerViewRecharge;

  public final TextView tvDateSearch;

  /**
   * Typed as AppCompatCheckedTextView, so the layout must declare that class or a subclass at this
   * id, or the assignment throws a ClassCastException.
   */
  public final AppCompatCheckedTextView tvEmptyMessage;

  /**
   * Typed as plain View, so any view type at this id is accepted.
   */
  public final View vColNames;

  private WeeklyRechargeReportBinding(
      ConstraintLayout rootView,
      EditText etSearch,
      ConstraintLayout filterLayout,
      PowerSpinnerView filterSpinner,
      Guideline guidelineTableCol1,
      Guideline guidelineTableCol2,
      Guideline guidelineTableCol3,
      AppCompatImageView ivFilter,
      ConstraintLayout lSearch,
      RecyclerView recyclerViewRecharge,
      TextView tvDateSearch,
      AppCompatCheckedTextView tvEmptyMessage,
      View vColNames
      ) {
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
  public static WeeklyRechargeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false keeps addView from running and leaves the root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand on request. A true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_weekly_recharge_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyRechargeReportBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
  missingId: {
      // Ids are checked in this order, so with etSearch and vColNames both missing only etSearch
      // is named.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterLayout;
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

      // Bound from the id iv_filter, which differs in form from the field name ivFilter.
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

      // Reached only when all twelve lookups succeed. The root cast here throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new WeeklyRechargeReportBinding((ConstraintLayout) rootView, etSearch, filterLayout,
          filterSpinner, guidelineTableCol1, guidelineTableCol2, guidelineTableCol3, ivFilter,
          lSearch, recyclerViewRecharge, tvDateSearch, tvEmptyMessage, vColNames
      );
    }
    // Converts the failed id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
