/*
 * Binds the reference_id_keypad layout: a ReferenceIdInput, an AlphanumericKeypad, two buttons and
 * four guidelines under a ConstraintLayout root. inflate creates the tree and hands its root to
 * bind, which looks up the eight children in order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The alphanumericKeypad,
 * primaryButton, startGuideline, endGuideline and bottomGuideline IDs are also looked up by
 * IdentityFormBinding3, so changing them affects both bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.ReferenceIdInput;

public final class ReferenceIdKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphanumericKeypad keypad;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ReferenceIdInput referenceIdInput;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ReferenceIdKeypadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphanumericKeypad keypad, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull Guideline topGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline bottomGuideline, @NonNull ReferenceIdInput referenceIdInput) {
    this.rootView = rootView;
    this.keypad = keypad;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.referenceIdInput = referenceIdInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no parent LayoutParams.
   */
  @NonNull
  public static ReferenceIdKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceIdKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.reference_id_keypad, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceIdKeypadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alphanumericKeypad;
      AlphanumericKeypad keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The top guideline has its own referenceTopGuideline ID, while the other three use shared
      // names.
      id = R.id.referenceTopGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.referenceIdInput;
      ReferenceIdInput referenceIdInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceIdInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ReferenceIdKeypadBinding((ConstraintLayout) rootView, keypad, primaryButton,
          secondaryButton, topGuideline, startGuideline, endGuideline, bottomGuideline,
          referenceIdInput);
    }
    // id still holds the ID of the failed lookup here, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
