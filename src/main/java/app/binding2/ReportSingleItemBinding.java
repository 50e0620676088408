/*
 * Binds a small report item made of one image view and one text view under a ConstraintLayout
 * root. inflate creates the tree detached, adds it to the parent only on request, and passes it to
 * bind. bind requires both ids and throws naming the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ReportSingleItemBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;


  public final AppCompatImageView ivReport;

  public final AppCompatTextView tvReport;

  private ReportSingleItemBinding(
      ConstraintLayout rootView,
      AppCompatImageView ivReport,
      AppCompatTextView tvReport
      ) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_report_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSingleItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
  missingId: {
      // ivReport is checked before tvReport, so when both are missing the message names ivReport.
      id = R.id.ivReport;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root fails
      // here with a ClassCastException.
      return new ReportSingleItemBinding((ConstraintLayout) rootView, ivReport, tvReport);
    }
    // The id still holds the failed lookup's value, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
