/*
 * Binds a keypad layout, R.layout.keypad, whose ConstraintLayout root holds ten digit buttons and
 * two image buttons. The three-argument inflate creates the layout, optionally attaches it to a
 * parent and passes the root to bind. bind can also be used alone on an existing view. It looks up
 * keyButton1 through keyButton9, then keyButton0, then the two image buttons. It returns a binding
 * only when all twelve exist and otherwise throws with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class KeypadBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Digit fields follow the order 1 to 9 then 0. bind checks them and the constructor takes them
   * in that same order.
   */
  public final AppCompatButton keyButton1;

  public final AppCompatButton keyButton2;

  public final AppCompatButton keyButton3;

  public final AppCompatButton keyButton4;

  public final AppCompatButton keyButton5;

  public final AppCompatButton keyButton6;

  public final AppCompatButton keyButton7;

  public final AppCompatButton keyButton8;

  public final AppCompatButton keyButton9;

  public final AppCompatButton keyButton0;

  public final AppCompatImageButton imageButtonOne;

  public final AppCompatImageButton imageButtonTwo;

  private KeypadBinding(ConstraintLayout root, AppCompatButton keyButton1, AppCompatButton keyButton2,
      AppCompatButton keyButton3, AppCompatButton keyButton4, AppCompatButton keyButton5,
      AppCompatButton keyButton6, AppCompatButton keyButton7, AppCompatButton keyButton8,
      AppCompatButton keyButton9, AppCompatButton keyButton0, AppCompatImageButton imageButtonOne,
      AppCompatImageButton imageButtonTwo) {
    this.root = root;
    this.keyButton1 = keyButton1;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
    this.keyButton0 = keyButton0;
    this.imageButtonOne = imageButtonOne;
    this.imageButtonTwo = imageButtonTwo;
  }

  /**
   * Each of the twelve children must be an AppCompatButton or AppCompatImageButton as cast. A
   * matching ID with a different class fails with ClassCastException before its null check is
   * reached.
   */
  public static KeypadBinding bind(View view) {
      int id = R.id.keyButton1;
      AppCompatButton keyButton1 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
      if (keyButton1 != null) {
        id = R.id.keyButton2;
        AppCompatButton keyButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (keyButton2 != null) {
          id = R.id.keyButton3;
          AppCompatButton keyButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
          if (keyButton3 != null) {
            id = R.id.keyButton4;
            AppCompatButton keyButton4 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (keyButton4 != null) {
              id = R.id.keyButton5;
              AppCompatButton keyButton5 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
              if (keyButton5 != null) {
                id = R.id.keyButton6;
                AppCompatButton keyButton6 = (AppCompatButton) 
                    ViewBindings.findChildViewById(view, id);
                if (keyButton6 != null) {
                  id = R.id.keyButton7;
                  AppCompatButton keyButton7 = (AppCompatButton) 
                      ViewBindings.findChildViewById(view, id);
                  if (keyButton7 != null) {
                    id = R.id.keyButton8;
                    AppCompatButton keyButton8 = (AppCompatButton) 
                        ViewBindings.findChildViewById(view, id);
                    if (keyButton8 != null) {
                      id = R.id.keyButton9;
                      AppCompatButton keyButton9 = (AppCompatButton) 
                          ViewBindings.findChildViewById(view, id);
                      if (keyButton9 != null) {
                        // Zero is checked after nine. If both keyButton3 and keyButton0 are
                        // absent, the message names keyButton3, the earlier one.
                        id = R.id.keyButton0;
                        AppCompatButton keyButton0 = (AppCompatButton) 
                            ViewBindings.findChildViewById(view, id);
                        if (keyButton0 != null) {
                          id = R.id.imageButtonOne;
                          AppCompatImageButton imageButtonOne = (AppCompatImageButton) 
                              ViewBindings.findChildViewById(view, id);
                          if (imageButtonOne != null) {
                            id = R.id.imageButtonTwo;
                            AppCompatImageButton imageButtonTwo = (AppCompatImageButton) 
                                ViewBindings.findChildViewById(view, id);
                            if (imageButtonTwo != null) {
                              // The root is cast only here, after all child lookups have passed.
                              return new KeypadBinding((ConstraintLayout) view, keyButton1,
                                  keyButton2, keyButton3, keyButton4, keyButton5, keyButton6,
                                  keyButton7, keyButton8, keyButton9, keyButton0, imageButtonOne,
                                  imageButtonTwo);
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
      // The error is built from whichever ID was being looked up when a null came back.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
  /**
   * This is the only inflate overload, so callers always pass a parent argument, which may be null
   * when attachToParent is false.
   */
  public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the keypad root rather than the parent,
    // so bind receives the expected ConstraintLayout.
    View root = inflater.inflate(R.layout.keypad, parent, false);
    // A true flag requires a non-null parent, or addView throws.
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
