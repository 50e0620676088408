/*
 * Binds the sim_sale_input layout: a text field, a confirm button, an error text view, a nested
 * row of paired buttons and the guidelines that position them inside a ConstraintLayout root.
 * inflate builds that layout and passes its root to bind. bind checks each child in declaration
 * order and throws naming the first missing one; on success every field is set once and never
 * changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.LastCharRedTextView;
import bd.com.robi.redcube.R;

public final class SimSaleInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineInnerTop;

  /**
   * optionsRow wraps the found view in its own binding, so its buttons are reached through
   * optionsRow rather than directly from this class.
   */
  @NonNull
  public final ButtonPairBinding optionsRow;

  /**
   * The field is typed as LastCharRedTextView, so the view found under txtError must be that class
   * or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final LastCharRedTextView txtError;

  private SimSaleInputBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnConfirm, @NonNull final EditText editInput,
      @NonNull final Guideline guidelineLeft, @NonNull final Guideline guidelineTop,
      @NonNull final Guideline guidelineRight, @NonNull final Guideline guidelineBottom,
      @NonNull final Guideline guidelineInnerTop, @NonNull final ButtonPairBinding optionsRow,
      @NonNull final LastCharRedTextView txtError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editInput = editInput;
    this.guidelineLeft = guidelineLeft;
    this.guidelineTop = guidelineTop;
    this.guidelineRight = guidelineRight;
    this.guidelineBottom = guidelineBottom;
    this.guidelineInnerTop = guidelineInnerTop;
    this.optionsRow = optionsRow;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSaleInputBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSaleInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // inflate never attaches the root itself; addView does so only when asked, which requires a
    // non-null parent. bind runs after that attach.
    final View root = inflater.inflate(R.layout.sim_sale_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSaleInputBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      final AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editInput;
      final EditText editInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      // Field names and ids differ here: guidelineLeft comes from inputGuidelineLeft, guidelineTop
      // from guidelineUpper, guidelineRight from inputGuidelineRight and guidelineBottom from
      // guidelineLower. Edit the layout by these ids.
      id = R.id.inputGuidelineLeft;
      final Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineUpper;
      final Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.inputGuidelineRight;
      final Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineLower;
      final Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineInnerTop;
      final Guideline guidelineInnerTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerTop == null) {
        break missingId;
      }

      id = R.id.optionsRow;
      final View optionsRowView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRowView == null) {
        break missingId;
      }
      // Any exception raised by ButtonPairBinding.bind is not caught here and leaves this method
      // as is, so txtError is never looked up in that case.
      final ButtonPairBinding optionsRow = ButtonPairBinding.bind(optionsRowView);

      id = R.id.txtError;
      final LastCharRedTextView txtError = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new SimSaleInputBinding((ConstraintLayout) rootView, btnConfirm, editInput,
          guidelineLeft, guidelineTop, guidelineRight, guidelineBottom, guidelineInnerTop,
          optionsRow, txtError);
    }
    // id still holds the lookup that failed, for example R.id.txtError when only the error text is
    // absent. getResourceName turns it into the readable name used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
