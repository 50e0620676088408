/*
 * Binds a ConstraintLayout-rooted form made of ten required children: two keypads, a button, four
 * guidelines and three custom input views. inflate builds the tree from keypad_form2, optionally
 * adds it to a parent, then passes it to bind. bind looks up all ten children in a fixed order and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first missing id. KeypadFormVariantBinding looks up the same ten ids, so each of its layouts
 * must define every one of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import bd.com.robi.redcube.R;

public final class KeypadFormBinding2 implements ViewBinding {
  @NonNull
  public final AlphanumericKeypad keypad;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final DateOfBirthInput dateOfBirthInput;

  /**
   * The four guidelines are required like any other child, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final IdInput idInput;

  @NonNull
  public final MobileNumberInput mobileNumberInput;

  @NonNull
  public final NumberKeypad numberKeypad;

  /**
   * Arguments are positional, and the four Guideline parameters share a type. Mixing up their
   * order at the call site would compile but store the wrong guideline in each field.
   */
  private KeypadFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AlphanumericKeypad keypad, @NonNull AppCompatButton button,
      @NonNull DateOfBirthInput dateOfBirthInput, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline fourthGuideline, @NonNull IdInput idInput,
      @NonNull MobileNumberInput mobileNumberInput, @NonNull NumberKeypad numberKeypad) {
    this.rootView = rootView;
    this.keypad = keypad;
    this.button = button;
    this.dateOfBirthInput = dateOfBirthInput;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.idInput = idInput;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after the constructor, which still assigns it, since field order does not matter in
   * Java. getRoot returns it.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public static KeypadFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeypadFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params while attach is kept false; attaching is then
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.keypad_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static KeypadFormBinding2 bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches the root's children, not the root itself. If a view with the id exists
    // but has a different type, the implicit cast on assignment throws ClassCastException instead
    // of reaching the error path below.
    missingId: {
      id = R.id.alphanumericKeypad;
      AlphanumericKeypad keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      id = R.id.keypadFormButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInput;
      DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.firstGuideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.thirdGuideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.fourthGuideline;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = R.id.idInput;
      IdInput idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.mobileNumberInput;
      MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.numberKeypad;
      NumberKeypad numberKeypad = ViewBindings.findChildViewById(rootView, id);
      if (numberKeypad == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new KeypadFormBinding2((ConstraintLayout) rootView, keypad, button, dateOfBirthInput,
          firstGuideline, secondGuideline, thirdGuideline, fourthGuideline, idInput,
          mobileNumberInput, numberKeypad);
    }
    // id holds the first id whose lookup returned null. For example, if dateOfBirthInput is
    // missing, the checks stop at the third lookup and the guideline, input and keypad ids after
    // it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
