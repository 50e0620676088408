/*
 * Binds the keypad screen layout, R.layout.keypad_screen. Its ConstraintLayout root holds an
 * alphanumeric keypad, a number keypad, a submit button, four guidelines and four input views for
 * date of birth, ID, mobile number and visa expiry. inflate creates the layout and passes the root
 * to bind. bind resolves each child by ID in a fixed order before the private constructor stores
 * them. Any missing child stops binding with an exception naming its ID, so a built binding has
 * all eleven public fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import feature.simsale.custom_view.VisaExpiryInput;

public final class KeypadScreenBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Looked up under the alphanumericKeypad ID even though the field is named keypad.
   */
  public final AlphanumericKeypad keypad;

  public final AppCompatButton submitButton;

  public final DateOfBirthInput dateOfBirthInput;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final IdInput idInput;

  public final MobileNumberInput mobileNumberInput;

  public final NumberKeypad numberKeypad;

  public final VisaExpiryInput visaExpiryInput;

  private KeypadScreenBinding(ConstraintLayout root, AlphanumericKeypad keypad,
      AppCompatButton submitButton, DateOfBirthInput dateOfBirthInput, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, IdInput idInput,
      MobileNumberInput mobileNumberInput, NumberKeypad numberKeypad,
      VisaExpiryInput visaExpiryInput) {
    this.root = root;
    this.keypad = keypad;
    this.submitButton = submitButton;
    this.dateOfBirthInput = dateOfBirthInput;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.idInput = idInput;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
    this.visaExpiryInput = visaExpiryInput;
  }

  /**
   * Lookups run alphanumericKeypad, submitButton, dateOfBirthInput, the four guidelines, idInput,
   * mobileNumberInput, numberKeypad, then visaExpiryInput, and the first null ends the chain. A
   * found view whose class differs from its cast target throws ClassCastException instead.
   */
  public static KeypadScreenBinding bind(View view) {
      int id = R.id.alphanumericKeypad;
      AlphanumericKeypad keypad = (AlphanumericKeypad) 
        ViewBindings.findChildViewById(view, id);
      if (keypad != null) {
        id = R.id.submitButton;
        AppCompatButton submitButton = (AppCompatButton) 
            ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
          id = R.id.dateOfBirthInput;
          DateOfBirthInput dateOfBirthInput = (DateOfBirthInput) 
              ViewBindings.findChildViewById(view, id);
          if (dateOfBirthInput != null) {
            id = R.id.guidelineStart;
            Guideline guidelineStart = (Guideline) 
                ViewBindings.findChildViewById(view, id);
            if (guidelineStart != null) {
              id = R.id.guidelineEnd;
              Guideline guidelineEnd = (Guideline) 
                  ViewBindings.findChildViewById(view, id);
              if (guidelineEnd != null) {
                id = R.id.guidelineTop;
                Guideline guidelineTop = (Guideline) 
                    ViewBindings.findChildViewById(view, id);
                if (guidelineTop != null) {
                  id = R.id.guidelineBottom;
                  Guideline guidelineBottom = (Guideline) 
                      ViewBindings.findChildViewById(view, id);
                  if (guidelineBottom != null) {
                    id = R.id.idInput;
                    IdInput idInput = (IdInput) 
                        ViewBindings.findChildViewById(view, id);
                    if (idInput != null) {
                      id = R.id.mobileNumberInput;
                      MobileNumberInput mobileNumberInput = (MobileNumberInput) 
                          ViewBindings.findChildViewById(view, id);
                      if (mobileNumberInput != null) {
                        id = R.id.numberKeypad;
                        NumberKeypad numberKeypad = (NumberKeypad) 
                            ViewBindings.findChildViewById(view, id);
                        if (numberKeypad != null) {
                          id = R.id.visaExpiryInput;
                          VisaExpiryInput visaExpiryInput = (VisaExpiryInput) 
                              ViewBindings.findChildViewById(view, id);
                          if (visaExpiryInput != null) {
                            // Reached only when all eleven lookups returned views; the root cast
                            // to ConstraintLayout also happens here.
                            return new KeypadScreenBinding((ConstraintLayout) view, keypad,
                                submitButton, dateOfBirthInput, guidelineStart, guidelineEnd,
                                guidelineTop, guidelineBottom, idInput, mobileNumberInput,
                                numberKeypad, visaExpiryInput);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Example: with everything present except idInput, id equals R.id.idInput here and the
      // message names id/idInput. The three views after it were never searched.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
  /**
   * With no parent, nothing is attached and no parent supplies layout params for the root.
   */
  public static KeypadScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static KeypadScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, 
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.keypad_screen, parent, false);
    // parent must be non-null whenever attachToParent is true.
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
