/*
 * Gives typed access to the views of the fragment_c2c_report_today layout: a search field, a
 * filter icon, three guidelines, a RecyclerView, an empty-message view and a column-name view.
 * inflate builds the layout and delegates to bind. bind looks up the nine children by ID under the
 * root and passes them to the private constructor. bind also accepts an already-inflated root, and
 * it throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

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

public final class C2cReportTodayBinding implements ViewBindingProvider {
  /**
   * bind casts the view it receives to ConstraintLayout before it is stored here.
   */
  private final ConstraintLayout rootView;

  public final EditText etSearch;

  public final Guideline guidelineTableCol1;

  public final Guideline guidelineTableCol2;

  public final Guideline guidelineTableCol3;

  /**
   * Bound from R.id.iv_filter; the underscore form of the ID differs from this field's name.
   */
  public final AppCompatImageView ivFilter;

  public final LinearLayout lSearch;

  public final RecyclerView recyclerViewC2c;

  public final AppCompatCheckedTextView tvEmptyMessage;

  /**
   * Held as a plain View: bind applies no cast to it, so the ID may sit on a view of any type.
   */
  public final View vColNames;

  private C2cReportTodayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull Guideline guidelineTableCol1, @NonNull Guideline guidelineTableCol2,
      @NonNull Guideline guidelineTableCol3, @NonNull AppCompatImageView ivFilter,
      @NonNull LinearLayout lSearch, @NonNull RecyclerView recyclerViewC2c,
      @NonNull AppCompatCheckedTextView tvEmptyMessage, @NonNull View vColNames) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.guidelineTableCol1 = guidelineTableCol1;
    this.guidelineTableCol2 = guidelineTableCol2;
    this.guidelineTableCol3 = guidelineTableCol3;
    this.ivFilter = ivFilter;
    this.lSearch = lSearch;
    this.recyclerViewC2c = recyclerViewC2c;
    this.tvEmptyMessage = tvEmptyMessage;
    this.vColNames = vColNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C2cReportTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C2cReportTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than parent;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_c2c_report_today, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C2cReportTodayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The first null lookup exits the labeled block with id still set to that lookup's ID. For
    // example, a layout lacking guidelineTableCol2 leaves id equal to R.id.guidelineTableCol2
    // after etSearch and guidelineTableCol1 were found, and no later IDs are checked.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol1;
      Guideline guidelineTableCol1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol2;
      Guideline guidelineTableCol2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol2 == null) {
        break missingId;
      }

      id = R.id.guidelineTableCol3;
      Guideline guidelineTableCol3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTableCol3 == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lSearch;
      LinearLayout lSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewC2c;
      RecyclerView recyclerViewC2c = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewC2c == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      // If a view with this ID is not an AppCompatCheckedTextView, the cast throws
      // ClassCastException instead of reporting a missing view.
      AppCompatCheckedTextView tvEmptyMessage =
          (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.vColNames;
      View vColNames = ViewBindings.findChildViewById(rootView, id);
      if (vColNames == null) {
        break missingId;
      }

      return new C2cReportTodayBinding((ConstraintLayout) rootView, etSearch, guidelineTableCol1,
          guidelineTableCol2, guidelineTableCol3, ivFilter, lSearch, recyclerViewC2c,
          tvEmptyMessage, vColNames);
    }
    // Runs only after a break; the failed numeric ID is converted to its resource name so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
