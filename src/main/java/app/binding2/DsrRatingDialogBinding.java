/*
 * Binds the rating dialog layout: skip and submit buttons, a background container, a rating bar
 * with its holder, a remarks input, and title and message texts. inflate loads
 * dialog_fragment_dsr_rating and defers to bind. bind resolves the eight required children one at
 * a time and builds the binding only when all are present. Otherwise it throws
 * NullPointerException with the resource name of the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class DsrRatingDialogBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final AppCompatTextView desText;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final ConstraintLayout ratingBarHolder;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order differs from field order, with ratingBar before ratingBarHolder, then
   * etRemarks, desText and titleText. Keep the call in bind in step with this signature:
   * clDialogBg and ratingBarHolder share a type, as do desText and titleText, so a swap would
   * still compile.
   */
  private DsrRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSkip, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout clDialogBg, @NonNull AppCompatRatingBar ratingBar,
      @NonNull ConstraintLayout ratingBarHolder, @NonNull TextInputEditText etRemarks,
      @NonNull AppCompatTextView desText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.clDialogBg = clDialogBg;
    this.desText = desText;
    this.etRemarks = etRemarks;
    this.ratingBarHolder = ratingBarHolder;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsrRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies parent layout params without attaching, so
    // bind always gets the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_dsr_rating, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsrRatingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarHolder;
      ConstraintLayout ratingBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHolder == null) {
        break missingId;
      }

      // Three fields are named apart from their IDs: etRemarks comes from tfRemarks, desText from
      // tvMessage and titleText from tvTitle. Renaming one of these IDs in the layout must be
      // matched here.
      id = R.id.tfRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException and not as a missing view.
      return new DsrRatingDialogBinding((ConstraintLayout) rootView, btnSkip, btnSubmit, clDialogBg,
          ratingBar, ratingBarHolder, etRemarks, desText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
