/*
 * Maps the simsale_form layout onto typed fields: eight text inputs, seven labels, a checkbox, a
 * button, five guidelines, a LinearLayout and an included section that gets its own nested
 * binding, all under a ConstraintLayout root. inflate creates the tree and defers to bind, which
 * looks up each of the twenty-four children in a fixed order, throws at the first one that is
 * missing, and otherwise builds an immutable binding. Several fields are looked up under resource
 * IDs whose names differ from the field names, so the layout must define those IDs for bind to
 * succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class SimsaleFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final EditText input7;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineFourth;

  @NonNull
  public final Guideline guidelineFifth;

  @NonNull
  public final FooterSectionBinding includedSection;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final EditText input8;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  /**
   * Private so that only bind, after all lookups succeed, can construct an instance; argument
   * order must match the call in bind, since most parameters share a type and a swapped pair would
   * still compile.
   */
  private SimsaleFormBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button, @NonNull final CheckBox checkBox,
      @NonNull final EditText input1, @NonNull final EditText input2View,
      @NonNull final EditText input3, @NonNull final EditText input4,
      @NonNull final EditText input5, @NonNull final EditText input6,
      @NonNull final EditText input7, @NonNull final Guideline guidelineFirst,
      @NonNull final Guideline guidelineSecond, @NonNull final Guideline guidelineThird,
      @NonNull final Guideline guidelineFourth, @NonNull final Guideline guidelineFifth,
      @NonNull final FooterSectionBinding includedSection, @NonNull final LinearLayout layout,
      @NonNull final TextView label1, @NonNull final TextView label2,
      @NonNull final TextView label3, @NonNull final TextView label4,
      @NonNull final EditText input8, @NonNull final TextView label5,
      @NonNull final TextView label6, @NonNull final TextView label7) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.input1 = input1;
    this.input2 = input2View;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.guidelineFifth = guidelineFifth;
    this.includedSection = includedSection;
    this.layout = layout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.input8 = input8;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimsaleFormBinding inflate(@NonNull final LayoutInflater inflater) {
    // Creates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimsaleFormBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; attaching is done
    // explicitly below, which requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.simsale_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimsaleFormBinding bind(@NonNull final View rootView) {
    // Always holds the ID of the current lookup, so the throw after the block reports the view
    // that was missing; the initial 0 is never used there.
    int id =0;
    // Every failed lookup breaks to the code after this block; a full set of views returns from
    // inside it. Checks run in this order and stop at the first gap, so only one missing view is
    // ever reported.
    missingId: {
    // The button field is found under the submitButton ID, so the layout must give its button that
    // ID.
    id = R.id.submitButton;
    final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      break missingId;
    }
    id = R.id.checkBox;
    final CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox == null) {
      break missingId;
    }
    id = R.id.input1;
    final EditText input1 = ViewBindings.findChildViewById(rootView, id);
    if (input1 == null) {
      break missingId;
    }
    id = R.id.input2;
    final EditText input2 = ViewBindings.findChildViewById(rootView, id);
    if (input2 == null) {
      break missingId;
    }
    id = R.id.input3;
    final EditText input3 = ViewBindings.findChildViewById(rootView, id);
    if (input3 == null) {
      break missingId;
    }
    id = R.id.input4;
    final EditText input4 = ViewBindings.findChildViewById(rootView, id);
    if (input4 == null) {
      break missingId;
    }
    id = R.id.input5;
    final EditText input5 = ViewBindings.findChildViewById(rootView, id);
    if (input5 == null) {
      break missingId;
    }
    id = R.id.input6;
    final EditText input6 = ViewBindings.findChildViewById(rootView, id);
    if (input6 == null) {
      break missingId;
    }
    id = R.id.input7;
    final EditText input7 = ViewBindings.findChildViewById(rootView, id);
    if (input7 == null) {
      break missingId;
    }
    id = R.id.guidelineFirst;
    final Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
    if (guidelineFirst == null) {
      break missingId;
    }
    // guidelineSecond is found under the guidelineEnd ID, not under an ID named after the field.
    id = R.id.guidelineEnd;
    final Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
    if (guidelineSecond == null) {
      break missingId;
    }
    id = R.id.guidelineThird;
    final Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
    if (guidelineThird == null) {
      break missingId;
    }
    // Likewise guidelineFourth comes from the guidelineBottom ID.
    id = R.id.guidelineBottom;
    final Guideline guidelineFourth = ViewBindings.findChildViewById(rootView, id);
    if (guidelineFourth == null) {
      break missingId;
    }
    id = R.id.guidelineFifth;
    final Guideline guidelineFifth = ViewBindings.findChildViewById(rootView, id);
    if (guidelineFifth == null) {
      break missingId;
    }
    // The included section is fetched as a plain View because only its nested binding is stored in
    // the field.
    id = R.id.includedSection;
    final View includedSection = ViewBindings.findChildViewById(rootView, id);
    if (includedSection == null) {
      break missingId;
    }
    // The included subtree is wrapped in its own binding; any exception thrown by that call
    // propagates directly instead of through the missing-view message below.
    final FooterSectionBinding includedSectionBinding = FooterSectionBinding.bind(includedSection
    );
    id = R.id.layout;
    final LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
    if (layout == null) {
      break missingId;
    }
    id = R.id.label1;
    final TextView label1 = ViewBindings.findChildViewById(rootView, id);
    if (label1 == null) {
      break missingId;
    }
    id = R.id.label2;
    final TextView label2 = ViewBindings.findChildViewById(rootView, id);
    if (label2 == null) {
      break missingId;
    }
    id = R.id.label3;
    final TextView label3 = ViewBindings.findChildViewById(rootView, id);
    if (label3 == null) {
      break missingId;
    }
    id = R.id.label4;
    final TextView label4 = ViewBindings.findChildViewById(rootView, id);
    if (label4 == null) {
      break missingId;
    }
    id = R.id.input8;
    final EditText input8 = ViewBindings.findChildViewById(rootView, id);
    if (input8 == null) {
      break missingId;
    }
    id = R.id.label5;
    final TextView label5 = ViewBindings.findChildViewById(rootView, id);
    if (label5 == null) {
      break missingId;
    }
    id = R.id.label6;
    final TextView label6 = ViewBindings.findChildViewById(rootView, id);
    if (label6 == null) {
      break missingId;
    }
    id = R.id.label7;
    final TextView label7 = ViewBindings.findChildViewById(rootView, id);
    if (label7 == null) {
      break missingId;
    }
    // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
    // ClassCastException before the binding is built.
    return new SimsaleFormBinding((ConstraintLayout) rootView, button, checkBox, input1, input2,
        input3, input4, input5, input6, input7, guidelineFirst, guidelineSecond, guidelineThird,
        guidelineFourth, guidelineFifth, includedSectionBinding, layout, label1, label2, label3,
        label4, input8, label5, label6, label7);
    }
    // getResourceName yields the full name, such as one ending in id/label7 when that label is
    // absent, for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
