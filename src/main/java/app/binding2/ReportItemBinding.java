/*
 * Binds an item layout whose only required child is a RecyclerView. inflate and bind yield an
 * object pairing the item root with that nested list.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ReportItemBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final RecyclerView reportList;

  private ReportItemBinding(ConstraintLayout root, RecyclerView reportList) {
    this.root = root;
    this.reportList = reportList;
  }

  /**
   * One lookup: if reportSingleRecyclerView is absent, the break skips construction and the
   * exception names that id. A root that is not a ConstraintLayout fails the cast instead.
   */
  public static ReportItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.reportSingleRecyclerView;
      RecyclerView reportList = ViewBindings.findChildViewById(view, id);
      if (reportList == null) {
        break missingId;
      }
      return new ReportItemBinding((ConstraintLayout) view, reportList);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView so parent's layout params still apply during inflation;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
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
