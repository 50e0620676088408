/*
 * Wraps an inflated report-row layout whose root is a ConstraintLayout and holds direct references
 * to its three guidelines and four text views, so callers avoid repeated lookups. inflate builds
 * the view tree and passes it to bind. bind resolves each child id in a fixed order and, if one is
 * absent, fails with the name of the first one it could not find. The private constructor only
 * stores what bind found, so every instance comes from bind.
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

public final class BririBexReportItemBinding implements ViewBindingProvider {
  /**
   * Set by bind to the same object it also stores in container.
   */
  private final ConstraintLayout rootView;


  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() return one
   * object.
   */
  public final ConstraintLayout container;

  /**
   * Each guideline and text view below is required, and bind throws rather than leave any of them
   * null.
   */
  public final Guideline guidelineTableCol1;

  public final Guideline guidelineTableCol2;

  public final Guideline guidelineTableCol3;

  public final AppCompatTextView tvAmount;

  public final AppCompatTextView tvCustomerNumber;

  public final AppCompatTextView tvDateTime;

  public final AppCompatTextView tvStatus;

  private BririBexReportItemBinding(
      ConstraintLayout rootView,
      ConstraintLayout container,
      Guideline guidelineTableCol1,
      Guideline guidelineTableCol2,
      Guideline guidelineTableCol3,
      AppCompatTextView tvAmount,
      AppCompatTextView tvCustomerNumber,
      AppCompatTextView tvDateTime,
      AppCompatTextView tvStatus
      ) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineTableCol1 = guidelineTableCol1;
    this.guidelineTableCol2 = guidelineTableCol2;
    this.guidelineTableCol3 = guidelineTableCol3;
    this.tvAmount = tvAmount;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvDateTime = tvDateTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * by hand if asked. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BririBexReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_easy_plan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BririBexReportItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
  missingId: {
      // This cast runs before any lookup, so a root of another type fails here with a
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are missing only the first one reached is
      // reported.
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

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCustomerNumber;
      AppCompatTextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new BririBexReportItemBinding((ConstraintLayout) rootView, container,
          guidelineTableCol1, guidelineTableCol2, guidelineTableCol3, tvAmount, tvCustomerNumber,
          tvDateTime, tvStatus
      );
    }
    // getResourceName turns the numeric id into its full resource name for a readable message. For
    // example, a layout lacking tvStatus passes the first six lookups and then fails naming that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
