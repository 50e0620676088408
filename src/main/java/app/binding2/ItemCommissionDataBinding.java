/*
 * Binds a list row that holds two text views, a title and a value. inflate builds the layout and
 * passes its root to bind. bind checks both ids before it constructs an instance, and otherwise it
 * throws with the name of the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

/** Generated ViewBinding for R.layout.item_commission_data. */
public final class ItemCommissionDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commissionData;

  @NonNull
  public final AppCompatTextView commissionTitle;

  private ItemCommissionDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commissionData, @NonNull AppCompatTextView commissionTitle) {
    this.rootView = rootView;
    this.commissionData = commissionData;
    this.commissionTitle = commissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionDataBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The fields drop the tv prefix: R.id.tvCommissionData fills commissionData, and
      // R.id.tvCommissionTitle fills commissionTitle.
      id = R.id.tvCommissionData;
      AppCompatTextView commissionData = ViewBindings.findChildViewById(view, id);
      if (commissionData == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      AppCompatTextView commissionTitle = ViewBindings.findChildViewById(view, id);
      if (commissionTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; casting the root fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new ItemCommissionDataBinding((ConstraintLayout) view, commissionData,
          commissionTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCommissionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the row's own root; addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commission_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
