/*
 * Collects typed references to the views of the simsale_scroll_form layout, whose root is a
 * ScrollView: two keypads, inputs for date of birth, ID, IMSI and mobile number, a checkbox, a
 * submit button and five guidelines. The inflate overloads build the tree and delegate to bind,
 * which looks up every child once in a fixed order and either returns a fully populated immutable
 * binding or throws on the first missing view. getRoot returns the ScrollView, so callers attach
 * or display that view rather than an inner layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.ImsiInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;

public final class SimsaleScrollFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AlphanumericKeypad alphanumericKeypad;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final DateOfBirthInput dateOfBirthInput;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final IdInput idInput;

  @NonNull
  public final ImsiInput imsiInput;

  @NonNull
  public final MobileNumberInput mobileNumberInput;

  @NonNull
  public final NumberKeypad numberKeypad;

  /**
   * Private so construction only happens in bind after every lookup succeeded; five parameters
   * share the Guideline type, so their order must match the call in bind exactly.
   */
  private SimsaleScrollFormBinding(@NonNull final ScrollView rootView,
      @NonNull final AlphanumericKeypad alphanumericKeypad, @NonNull final Button submitButton,
      @NonNull final CheckBox checkBox, @NonNull final DateOfBirthInput dateOfBirthInput,
      @NonNull final Guideline guidelineStart, @NonNull final Guideline guidelineEnd,
      @NonNull final Guideline guidelineTop, @NonNull final Guideline guidelineBottom,
      @NonNull final Guideline guidelineCenter, @NonNull final IdInput idInput,
      @NonNull final ImsiInput imsiInput, @NonNull final MobileNumberInput mobileNumberInput,
      @NonNull final NumberKeypad numberKeypad) {
    this.rootView = rootView;
    this.alphanumericKeypad = alphanumericKeypad;
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.dateOfBirthInput = dateOfBirthInput;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.idInput = idInput;
    this.imsiInput = imsiInput;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimsaleScrollFormBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimsaleScrollFormBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return the ScrollView root instead of the parent; when
    // attachToParent is true, the parent must be non-null for addView below.
    final View root = inflater.inflate(R.layout.simsale_scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimsaleScrollFormBinding bind(@NonNull final View rootView) {
    // Reassigned before every lookup so that, on a break, it holds the ID of the view that was
    // missing; the initial 0 never reaches the error path.
    int id =0;
    // A null from any of the thirteen lookups breaks out to the throw after this block, while
    // success returns from inside. Only the first missing view in this order is reported.
    missingId: {
    id = R.id.alphanumericKeypad;
    final AlphanumericKeypad alphanumericKeypad = ViewBindings.findChildViewById(rootView, id);
    if (alphanumericKeypad == null) {
      break missingId;
    }
    id = R.id.submitButton;
    final Button submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {
      break missingId;
    }
    // The checkBox field is found under the scrollCheckBox ID, so the layout must declare that
    // name for its checkbox.
    id = R.id.scrollCheckBox;
    final CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox == null) {
      break missingId;
    }
    id = R.id.dateOfBirthInput;
    final DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
    if (dateOfBirthInput == null) {
      break missingId;
    }
    id = R.id.guidelineStart;
    final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
    if (guidelineStart == null) {
      break missingId;
    }
    id = R.id.guidelineEnd;
    final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
    if (guidelineEnd == null) {
      break missingId;
    }
    id = R.id.guidelineTop;
    final Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
    if (guidelineTop == null) {
      break missingId;
    }
    id = R.id.guidelineBottom;
    final Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
    if (guidelineBottom == null) {
      break missingId;
    }
    // guidelineCenter is required like the other four guidelines; a layout without it makes bind
    // fail at this step.
    id = R.id.guidelineCenter;
    final Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
    if (guidelineCenter == null) {
      break missingId;
    }
    id = R.id.idInput;
    final IdInput idInput = ViewBindings.findChildViewById(rootView, id);
    if (idInput == null) {
      break missingId;
    }
    id = R.id.imsiInput;
    final ImsiInput imsiInput = ViewBindings.findChildViewById(rootView, id);
    if (imsiInput == null) {
      break missingId;
    }
    id = R.id.mobileNumberInput;
    final MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
    if (mobileNumberInput == null) {
      break missingId;
    }
    id = R.id.numberKeypad;
    final NumberKeypad numberKeypad = ViewBindings.findChildViewById(rootView, id);
    if (numberKeypad == null) {
      break missingId;
    }
    // The cast requires the layout's top element to be a ScrollView; otherwise a
    // ClassCastException is thrown instead of the missing-view error.
    return new SimsaleScrollFormBinding((ScrollView) rootView, alphanumericKeypad, submitButton,
        checkBox, dateOfBirthInput, guidelineStart, guidelineEnd, guidelineTop, guidelineBottom,
        guidelineCenter, idInput, imsiInput, mobileNumberInput, numberKeypad);
    }
    // getResourceName supplies the full resource name, such as one ending in id/imsiInput when
    // that input is absent, so the error names the view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
