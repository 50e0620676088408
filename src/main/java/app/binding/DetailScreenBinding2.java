/*
 * Builds a typed holder for the detail screen, either by inflating R.layout.detail_screen2 through
 * inflate or by wrapping an existing root through bind. bind looks up a submit button, an edit
 * text, five guidelines, a container and a label view in a fixed order. It also turns the header
 * and footer child views into nested ButtonGridBinding and FooterSectionBinding objects, so their
 * own children are reached through those. Both inflate overloads end in bind, and a failed lookup
 * ends in an exception naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.LastCharRedTextView;

public final class DetailScreenBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final Button button;

  /**
   * A nested binding rather than a view; its root is the view found under the headerLayout ID.
   */
  public final ButtonGridBinding headerLayout;

  public final EditText editText;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final FooterSectionBinding footerLayout;

  public final LinearLayout linearLayout;

  public final LastCharRedTextView textView;

  private DetailScreenBinding2(ConstraintLayout root, Button button, ButtonGridBinding headerLayout,
      EditText editText, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, FooterSectionBinding footerLayout,
      LinearLayout linearLayout, LastCharRedTextView textView) {
    this.root = root;
    this.button = button;
    this.headerLayout = headerLayout;
    this.editText = editText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.footerLayout = footerLayout;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * The view passed in must be the ConstraintLayout root, and each child lookup must succeed in
   * order. The header is bound as soon as it is found, so a gap inside the header fails there,
   * with the header's own missing ID, before the edit text or anything later is looked up.
   */
  public static DetailScreenBinding2 bind(View view) {
      int id = R.id.submitButton;
      Button button = (Button) ViewBindings.findChildViewById(view, id);
      if (button != null) {
        id = R.id.headerLayout;
        View headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout != null) {
          // ButtonGridBinding.bind either returns a binding or throws when the header lacks one of
          // its sixteen children, so this value is never null.
          ButtonGridBinding binding_headerLayout = ButtonGridBinding.bind(headerLayout);
          id = R.id.detailEditText;
          EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
          if (editText != null) {
            id = R.id.guidelineDetailStart;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline1 != null) {
              id = R.id.guidelineEnd;
              Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
              if (guideline2 != null) {
                id = R.id.guidelineDetailTop;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline3 != null) {
                  id = R.id.guidelineBottom;
                  Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                  if (guideline4 != null) {
                    id = R.id.guidelineDetailBottom;
                    Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline5 != null) {
                      id = R.id.footerLayout;
                      View footerLayout = ViewBindings.findChildViewById(view, id);
                      if (footerLayout != null) {
                        // The footer view is wrapped the same way, before the container and label
                        // are checked.
                        FooterSectionBinding binding_footerLayout = 
                            FooterSectionBinding.bind(footerLayout);
                        id = R.id.detailContainer;
                        LinearLayout linearLayout = (LinearLayout) 
                            ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                          id = R.id.detailLabelText;
                          LastCharRedTextView textView = (LastCharRedTextView) 
                              ViewBindings.findChildViewById(view, id);
                          if (textView != null) {
                            // The root cast happens only here, after all lookups. A root of
                            // another type throws ClassCastException instead of the missing-view
                            // error.
                            return new DetailScreenBinding2((ConstraintLayout) view, button,
                                binding_headerLayout, editText, guideline1, guideline2, guideline3,
                                guideline4, guideline5, binding_footerLayout, linearLayout, textView);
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
      // id still holds the last ID tried. If the linear layout was absent, for example, it is
      // detailContainer, and that name goes into the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
  /**
   * Inflates with no parent, so nothing is attached and no parent supplies layout params for the
   * root.
   */
  public static DetailScreenBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static DetailScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, 
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when a parent is given;
    // the parent only supplies layout params. This keeps the ConstraintLayout as the value handed
    // to bind and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.detail_screen2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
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
