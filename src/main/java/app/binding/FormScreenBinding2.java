/*
 * Gives typed access to the form screen layout, R.layout.form_screen2. Its ConstraintLayout root
 * holds two buttons, six edit texts, four guidelines, a linear container, a mobile number input, a
 * number keypad and a label view. inflate creates the layout and hands its root to bind, and bind
 * can also wrap a root obtained elsewhere. bind fetches all sixteen children one at a time in a
 * set order. The private constructor runs only once every child has been found, so every public
 * field of a built instance refers to a real view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.LastCharRedTextView;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;

public final class FormScreenBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Found under actionButton. The separate button1 field holds the view under submitButton.
   */
  public final Button button;

  public final AppCompatButton button1;

  public final EditText inputOne;

  public final EditText inputTwo;

  public final EditText inputThree;

  public final EditText inputFour;

  public final EditText inputFive;

  public final EditText inputSix;

  /**
   * The four guideline fields map to guidelineFormStart, guidelineEnd, guidelineTop and
   * guidelineBottom in that order, so field names and IDs do not match one for one.
   */
  public final Guideline guidelineOne;

  public final Guideline guidelineTwo;

  public final Guideline guidelineThree;

  public final Guideline guidelineFour;

  public final LinearLayout container;

  public final MobileNumberInput mobileNumberInput;

  public final NumberKeypad numberKeypad;

  public final LastCharRedTextView textView;

  private FormScreenBinding2(ConstraintLayout root, Button button, AppCompatButton button1,
      EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour,
      EditText inputFive, EditText inputSix, Guideline guidelineOne, Guideline guidelineTwo,
      Guideline guidelineThree, Guideline guidelineFour, LinearLayout container,
      MobileNumberInput mobileNumberInput, NumberKeypad numberKeypad, LastCharRedTextView textView) {
    this.root = root;
    this.button = button;
    this.button1 = button1;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.container = container;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
    this.textView = textView;
  }

  /**
   * Each lookup is guarded by the previous one, so later IDs are never searched once an earlier
   * one is missing. A view that is present but of a different class from its cast causes
   * ClassCastException instead of the missing-view message.
   */
  public static FormScreenBinding2 bind(View view) {
      // id is reassigned before each lookup, so on falling through it names the view that failed.
      int id = R.id.actionButton;
      Button button = (Button) ViewBindings.findChildViewById(view, id);
      if (button != null) {
        id = R.id.submitButton;
        // The view under submitButton must be an AppCompatButton or a subclass; a view of any
        // other class fails this cast.
        AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (button1 != null) {
          id = R.id.inputOne;
          EditText inputOne = (EditText) ViewBindings.findChildViewById(view, id);
          if (inputOne != null) {
            id = R.id.inputTwo;
            EditText inputTwo = (EditText) ViewBindings.findChildViewById(view, id);
            if (inputTwo != null) {
              id = R.id.inputThree;
              EditText inputThree = (EditText) ViewBindings.findChildViewById(view, id);
              if (inputThree != null) {
                id = R.id.inputFour;
                EditText inputFour = (EditText) ViewBindings.findChildViewById(view, id);
                if (inputFour != null) {
                  id = R.id.inputFive;
                  EditText inputFive = (EditText) ViewBindings.findChildViewById(view, id);
                  if (inputFive != null) {
                    id = R.id.inputSix;
                    EditText inputSix = (EditText) ViewBindings.findChildViewById(view, id);
                    if (inputSix != null) {
                      id = R.id.guidelineFormStart;
                      Guideline guidelineOne = (Guideline) ViewBindings.findChildViewById(view, id);
                      if (guidelineOne != null) {
                        id = R.id.guidelineEnd;
                        Guideline guidelineTwo = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guidelineTwo != null) {
                          id = R.id.guidelineTop;
                          Guideline guidelineThree = (Guideline) 
                              ViewBindings.findChildViewById(view, id);
                          if (guidelineThree != null) {
                            id = R.id.guidelineBottom;
                            Guideline guidelineFour = (Guideline) 
                                ViewBindings.findChildViewById(view, id);
                            if (guidelineFour != null) {
                              id = R.id.formContainer;
                              LinearLayout container = (LinearLayout) 
                                  ViewBindings.findChildViewById(view, id);
                              if (container != null) {
                                id = R.id.mobileNumberInput;
                                MobileNumberInput mobileNumberInput = (MobileNumberInput) 
                                    ViewBindings.findChildViewById(view, id);
                                if (mobileNumberInput != null) {
                                  id = R.id.numberKeypad;
                                  NumberKeypad numberKeypad = (NumberKeypad) 
                                      ViewBindings.findChildViewById(view, id);
                                  if (numberKeypad != null) {
                                    id = R.id.formLabelText;
                                    LastCharRedTextView textView = (LastCharRedTextView) 
                                        ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                      // The root is cast to ConstraintLayout last, after all
                                      // sixteen children are known to exist.
                                      return new FormScreenBinding2((ConstraintLayout) view, button,
                                          button1, inputOne, inputTwo, inputThree, inputFour,
                                          inputFive, inputSix, guidelineOne, guidelineTwo,
                                          guidelineThree, guidelineFour, container, mobileNumberInput,
                                          numberKeypad, textView);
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
              }
            }
          }
        }
      }
      // Example: if inputFour is absent, the chain stops at its null check and id still equals
      // R.id.inputFour, so the message ends in id/inputFour. inputFive and everything after it are
      // never looked up.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  public static FormScreenBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static FormScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, 
      boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself, which bind
    // needs. A parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.form_screen2, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent makes addView
    // throw a NullPointerException.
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
