/*
 * Binds a recharge report screen: a search field and its layout, a filter icon, three column
 * guidelines, a column-names view, the recharge list and an empty-message text. Both inflate
 * overloads end in bind, which must resolve nine children. The binding then only hands out
 * references and holds no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class TodayRechargeReportBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final EditText searchInput;

  public final Guideline tableColumn1Guideline;

  public final Guideline tableColumn2Guideline;

  public final Guideline tableColumn3Guideline;

  public final AppCompatImageView filterIcon;

  public final LinearLayout searchLayout;

  public final RecyclerView rechargeList;

  /**
   * Declared as AppCompatCheckedTextView. The lookup in bind assigns to this type, so the layout's
   * view must be one or the assignment throws ClassCastException.
   */
  public final AppCompatCheckedTextView emptyMessageText;

  /**
   * A plain View found by id, so only View methods are available on it.
   */
  public final View columnNamesView;

  private TodayRechargeReportBinding(ConstraintLayout root, EditText searchInput,
      Guideline tableColumn1Guideline, Guideline tableColumn2Guideline,
      Guideline tableColumn3Guideline, AppCompatImageView filterIcon, LinearLayout searchLayout,
      RecyclerView rechargeList, AppCompatCheckedTextView emptyMessageText, View columnNamesView) {
    this.root = root;
    this.searchInput = searchInput;
    this.tableColumn1Guideline = tableColumn1Guideline;
    this.tableColumn2Guideline = tableColumn2Guideline;
    this.tableColumn3Guideline = tableColumn3Guideline;
    this.filterIcon = filterIcon;
    this.searchLayout = searchLayout;
    this.rechargeList = rechargeList;
    this.emptyMessageText = emptyMessageText;
    this.columnNamesView = columnNamesView;
  }

  /**
   * Checks etSearch, the three table guidelines, iv_filter, lSearch, recyclerViewRecharge,
   * tvEmptyMessage and vColNames, in that order. If only guidelineTableCol2 were missing, etSearch
   * and guidelineTableCol1 would resolve, the break would leave id at R.id.guidelineTableCol2, and
   * the remaining six ids would not be searched. A root that is not a ConstraintLayout fails the
   * final cast.
   */
  public static TodayRechargeReportBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText searchInput = ViewBindings.findChildViewById(view, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.guidelineTableCol1;
      Guideline tableColumn1Guideline = ViewBindings.findChildViewById(view, id);
      if (tableColumn1Guideline == null) {
        break missingId;
      }
      id = R.id.guidelineTableCol2;
      Guideline tableColumn2Guideline = ViewBindings.findChildViewById(view, id);
      if (tableColumn2Guideline == null) {
        break missingId;
      }
      id = R.id.guidelineTableCol3;
      Guideline tableColumn3Guideline = ViewBindings.findChildViewById(view, id);
      if (tableColumn3Guideline == null) {
        break missingId;
      }
      id = R.id.iv_filter;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(view, id);
      if (filterIcon == null) {
        break missingId;
      }
      id = R.id.lSearch;
      LinearLayout searchLayout = ViewBindings.findChildViewById(view, id);
      if (searchLayout == null) {
        break missingId;
      }
      id = R.id.recyclerViewRecharge;
      RecyclerView rechargeList = ViewBindings.findChildViewById(view, id);
      if (rechargeList == null) {
        break missingId;
      }
      id = R.id.tvEmptyMessage;
      AppCompatCheckedTextView emptyMessageText = ViewBindings.findChildViewById(view, id);
      if (emptyMessageText == null) {
        break missingId;
      }
      id = R.id.vColNames;
      View columnNamesView = ViewBindings.findChildViewById(view, id);
      if (columnNamesView == null) {
        break missingId;
      }
      return new TodayRechargeReportBinding((ConstraintLayout) view, searchInput,
          tableColumn1Guideline, tableColumn2Guideline, tableColumn3Guideline, filterIcon,
          searchLayout, rechargeList, emptyMessageText, columnNamesView);
    }
    // Only reached through a break; the id's resource name is appended so the failure points at
    // the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Single-argument form: null parent and no attachment.
   */
  public static TodayRechargeReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodayRechargeReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params during inflation. Attaching happens only through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_today_recharge_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
