/*
 * Wraps an already-inflated grid layout whose root is a ConstraintLayout. It looks up one
 * guideline, four icons and eleven text views by ID a single time, so callers can use typed fields
 * instead of repeated lookups. The static bind method is the only way to build an instance. It
 * fetches each child in a fixed order, stops at the first one not found and throws. Only when all
 * sixteen children are present does it call the private constructor. The root view is stored
 * twice: as the value getRoot returns and as the public contentLayout field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ButtonGridBinding implements ViewBinding {
  /**
   * Same object as contentLayout; it is kept private and exposed only through getRoot, which
   * narrows the return type to ConstraintLayout.
   */
  private final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  public final Guideline guideline;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final ImageView iconTop;

  public final ImageView iconBottom;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  private ButtonGridBinding(ConstraintLayout root, Guideline guideline, ImageView iconLeft,
      ImageView iconRight, ImageView iconTop, ImageView iconBottom, ConstraintLayout contentLayout,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
      TextView text6, TextView text7, TextView text8, TextView text9, TextView text10,
      TextView text11) {
    this.root = root;
    this.guideline = guideline;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.contentLayout = contentLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
  }

  /**
   * The view must itself be a ConstraintLayout with every required ID somewhere beneath it. There
   * is no inflate method here, so the view comes from an enclosing layout, such as the header that
   * DetailScreenBinding2 binds. A child whose ID matches but whose class differs from its cast
   * fails with ClassCastException instead of the missing-view error.
   */
  public static ButtonGridBinding bind(View view) {
      // id always holds the ID currently being looked up. When a null check fails and control
      // falls out of the nesting, it therefore names exactly the view that was missing.
      int id = R.id.guidelineGrid;
      // findChildViewById searches the descendants of view but not view itself, so the root cannot
      // satisfy any of these IDs.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (guideline != null) {
        id = R.id.iconLeft;
        ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconLeft != null) {
          id = R.id.iconRight;
          ImageView iconRight = (ImageView) ViewBindings.findChildViewById(view, id);
          if (iconRight != null) {
            id = R.id.iconTop;
            ImageView iconTop = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconTop != null) {
              id = R.id.iconBottom;
              ImageView iconBottom = (ImageView) ViewBindings.findChildViewById(view, id);
              if (iconBottom != null) {
                // The root view itself is also exposed as the content layout
                ConstraintLayout contentLayout = (ConstraintLayout) view;
                id = R.id.gridText1;
                TextView text1 = (TextView) ViewBindings.findChildViewById(view, id);
                if (text1 != null) {
                  id = R.id.gridText2;
                  TextView text2 = (TextView) ViewBindings.findChildViewById(view, id);
                  if (text2 != null) {
                    id = R.id.gridText3;
                    TextView text3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (text3 != null) {
                      id = R.id.gridText4;
                      TextView text4 = (TextView) ViewBindings.findChildViewById(view, id);
                      if (text4 != null) {
                        id = R.id.gridText5;
                        TextView text5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (text5 != null) {
                          id = R.id.gridText6;
                          TextView text6 = (TextView) ViewBindings.findChildViewById(view, id);
                          if (text6 != null) {
                            id = R.id.gridText7;
                            TextView text7 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (text7 != null) {
                              id = R.id.gridText8;
                              TextView text8 = (TextView) ViewBindings.findChildViewById(view, id);
                              if (text8 != null) {
                                id = R.id.gridText9;
                                TextView text9 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (text9 != null) {
                                  id = R.id.gridText10;
                                  TextView text10 = (TextView) 
                                      ViewBindings.findChildViewById(view, id);
                                  if (text10 != null) {
                                    id = R.id.gridText11;
                                    TextView text11 = (TextView) 
                                        ViewBindings.findChildViewById(view, id);
                                    if (text11 != null) {
                                      // The same contentLayout reference is passed twice, once as
                                      // root and once for the public field.
                                      return new ButtonGridBinding(contentLayout, guideline,
                                          iconLeft, iconRight, iconTop, iconBottom, contentLayout,
                                          text1, text2, text3, text4, text5, text6, text7, text8,
                                          text9, text10, text11);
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
      // Reached only when a lookup returned null. getResourceName turns the integer ID into a
      // package:type/name string, so a missing gridText3 gives a message ending in id/gridText3.
      String missingId = view.getResources().getResourceName(id);
      // An unchecked NullPointerException, so callers are not forced to declare or catch a layout
      // that lacks a required child.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
