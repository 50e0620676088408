/*
 * Holds typed references to a row of three checkable text options whose parent LinearLayout is the
 * root view. The only entry point is bind, which takes a view the caller already has, looks up
 * each option by id in a fixed order, and throws at the first one it cannot find. If every option
 * is found, bind returns an instance whose fields never change.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class FilterOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView optionOne;

  @NonNull
  public final CheckedTextView optionTwo;

  @NonNull
  public final CheckedTextView optionThree;

  @NonNull
  public final LinearLayout optionContainer;

  private FilterOptionsBinding(@NonNull final LinearLayout rootView,
      @NonNull final CheckedTextView optionOne, @NonNull final CheckedTextView optionTwo,
      @NonNull final CheckedTextView optionThree, @NonNull final LinearLayout optionContainer) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionContainer = optionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionsBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id. For example, if optionTwo is absent, id equals R.id.optionTwo when the
    // block exits.
    missingId: {
      id = R.id.optionOne;
      final CheckedTextView optionOne = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      final CheckedTextView optionTwo = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.optionThree;
      final CheckedTextView optionThree = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      // optionContainer is the root itself, not a child, so it needs no lookup. A root that is not
      // a LinearLayout fails here with ClassCastException.
      final LinearLayout optionContainer = (LinearLayout) rootView;

      return new FilterOptionsBinding((LinearLayout) rootView, optionOne, optionTwo, optionThree,
          optionContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
