/*
 * Binds the views of the sim_sale_form2 layout to typed final fields so callers reach each child
 * directly. The inflate overloads create the layout, optionally add it to a parent, and hand the
 * root to bind. bind looks up 29 child ids in a fixed order and builds the binding only when every
 * lookup succeeds. The first id that is not found ends the search and raises an exception carrying
 * that id's resource name. The root passed to bind must be a ConstraintLayout, because it is cast
 * to that type and returned from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once there, so a binding never changes which views it points to.
 */
public final class SimSaleFormBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * Like the annotated fields below, this is only ever assigned a non-null view, because bind
   * aborts before construction when the lookup returns null.
   */
  public final androidx.appcompat.widget.AppCompatButton actionButton;

  /**
   * Not looked up by id: it is the view handed to bind, cast to ConstraintLayout, and callers
   * reach it through getRoot.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final feature.simsale.custom_view.DateOfBirthInput dateOfBirthInput;

  /**
   * The seventeen EditText fields are each matched to the id of the same name; all are required,
   * so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final android.widget.EditText editText1;

  @NonNull
  public final android.widget.EditText editText2;

  @NonNull
  public final android.widget.EditText editText3;

  @NonNull
  public final android.widget.EditText editText4;

  @NonNull
  public final android.widget.EditText editText5;

  @NonNull
  public final android.widget.EditText editText6;

  @NonNull
  public final android.widget.EditText editText7;

  @NonNull
  public final android.widget.EditText editText8;

  @NonNull
  public final android.widget.EditText editText9;

  @NonNull
  public final android.widget.EditText editText10;

  @NonNull
  public final android.widget.EditText editText11;

  @NonNull
  public final android.widget.EditText editText12;

  @NonNull
  public final android.widget.EditText editText13;

  @NonNull
  public final android.widget.EditText editText14;

  @NonNull
  public final android.widget.EditText editText15;

  @NonNull
  public final android.widget.EditText editText16;

  @NonNull
  public final android.widget.EditText editText17;

  /**
   * Guidelines only position other views within a ConstraintLayout, yet bind still requires all
   * four ids to be present.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline3;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline4;

  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final feature.simsale.custom_view.MobileNumberInput mobileNumberInput;

  @NonNull
  public final feature.simsale.custom_view.NumberKeypad numberKeypad;

  @NonNull
  public final feature.simsale.custom_view.LastCharRedTextView lastCharRedText;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * Assigns each argument to the field of the same name; many parameters share a type, so swapping
   * two, such as editText3 and editText4, would still compile but point the fields at the wrong
   * views.
   */
  private SimSaleFormBinding2(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatButton actionButton,
      @NonNull feature.simsale.custom_view.DateOfBirthInput dateOfBirthInput,
      @NonNull android.widget.EditText editText1, @NonNull android.widget.EditText editText2,
      @NonNull android.widget.EditText editText3, @NonNull android.widget.EditText editText4,
      @NonNull android.widget.EditText editText5, @NonNull android.widget.EditText editText6,
      @NonNull android.widget.EditText editText7, @NonNull android.widget.EditText editText8,
      @NonNull android.widget.EditText editText9, @NonNull android.widget.EditText editText10,
      @NonNull android.widget.EditText editText11, @NonNull android.widget.EditText editText12,
      @NonNull android.widget.EditText editText13, @NonNull android.widget.EditText editText14,
      @NonNull android.widget.EditText editText15, @NonNull android.widget.EditText editText16,
      @NonNull android.widget.EditText editText17,
      @NonNull androidx.constraintlayout.widget.Guideline guideline1,
      @NonNull androidx.constraintlayout.widget.Guideline guideline2,
      @NonNull androidx.constraintlayout.widget.Guideline guideline3,
      @NonNull androidx.constraintlayout.widget.Guideline guideline4,
      @NonNull android.widget.LinearLayout containerLayout,
      @NonNull feature.simsale.custom_view.MobileNumberInput mobileNumberInput,
      @NonNull feature.simsale.custom_view.NumberKeypad numberKeypad,
      @NonNull feature.simsale.custom_view.LastCharRedTextView lastCharRedText,
      @NonNull android.widget.TextView textView1, @NonNull android.widget.TextView textView2) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dateOfBirthInput = dateOfBirthInput;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.containerLayout = containerLayout;
    this.mobileNumberInput = mobileNumberInput;
    this.numberKeypad = numberKeypad;
    this.lastCharRedText = lastCharRedText;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Returns the same view bind received; after the single-argument inflate it has no parent until
   * the caller adds it.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSaleFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSaleFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind must cast; the parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.sim_sale_form2, parent, false);
    // Attaching is done by hand after inflation; calling with attachToParent true and a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view: each id is searched for under rootView, and the ConstraintLayout cast
   * happens only after all 29 ids have been found.
   */
  @NonNull
  public static SimSaleFormBinding2 bind(@NonNull View rootView) {
    // A view that is not found breaks out to the exception below, which names its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed;
    // if editText5 is absent, id equals R.id.editText5 when the exception is built and no later id
    // is checked.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById returns null when no view under rootView carries this id; the generic
      // result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException instead.
      androidx.appcompat.widget.AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Custom view types are looked up the same way; the id must belong to a view of exactly this
      // class or a subclass for the cast to succeed.
      id = R.id.dateOfBirthInput;
      feature.simsale.custom_view.DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.editText1;
      android.widget.EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      android.widget.EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      android.widget.EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      android.widget.EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      android.widget.EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      android.widget.EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      android.widget.EditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      android.widget.EditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.editText9;
      android.widget.EditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.editText10;
      android.widget.EditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.editText11;
      android.widget.EditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.editText12;
      android.widget.EditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.editText13;
      android.widget.EditText editText13 = ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.editText14;
      android.widget.EditText editText14 = ViewBindings.findChildViewById(rootView, id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.editText15;
      android.widget.EditText editText15 = ViewBindings.findChildViewById(rootView, id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.editText16;
      android.widget.EditText editText16 = ViewBindings.findChildViewById(rootView, id);
      if (editText16 == null) {
        break missingId;
      }

      id = R.id.editText17;
      android.widget.EditText editText17 = ViewBindings.findChildViewById(rootView, id);
      if (editText17 == null) {
        break missingId;
      }

      // Checked the same way as the visible views; the first missing guideline stops the search
      // before containerLayout and the custom views are looked up.
      id = R.id.guideline1;
      androidx.constraintlayout.widget.Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      androidx.constraintlayout.widget.Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      androidx.constraintlayout.widget.Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      androidx.constraintlayout.widget.Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      android.widget.LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberInput;
      feature.simsale.custom_view.MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.numberKeypad;
      feature.simsale.custom_view.NumberKeypad numberKeypad = ViewBindings.findChildViewById(rootView, id);
      if (numberKeypad == null) {
        break missingId;
      }

      id = R.id.lastCharRedText;
      feature.simsale.custom_view.LastCharRedTextView lastCharRedText = ViewBindings.findChildViewById(rootView, id);
      if (lastCharRedText == null) {
        break missingId;
      }

      id = R.id.textView1;
      android.widget.TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Last required lookup; only after it succeeds is a binding built.
      id = R.id.textView2;
      android.widget.TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new SimSaleFormBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          actionButton, dateOfBirthInput, editText1, editText2, editText3, editText4, editText5,
          editText6, editText7, editText8, editText9, editText10, editText11, editText12,
          editText13, editText14, editText15, editText16, editText17, guideline1, guideline2,
          guideline3, guideline4, containerLayout, mobileNumberInput, numberKeypad, lastCharRedText,
          textView1, textView2);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
