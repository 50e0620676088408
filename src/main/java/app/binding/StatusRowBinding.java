/*
 * Binds a status row layout whose LinearLayout root holds three text views for a label, a value
 * and a footer. bind checks labelText, valueText and footerText in that order and throws naming
 * the first one missing. inflate creates R.layout.status_row, optionally adds it to a parent and
 * passes the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class StatusRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView footerText;

  private StatusRowBinding(LinearLayout root, TextView labelText, TextView valueText,
      TextView footerText) {
    this.root = root;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  public static StatusRowBinding bind(View view) {
      int id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
      if (labelText != null) {
        id = R.id.valueText;
        TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
        if (valueText != null) {
          id = R.id.footerText;
          TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
          if (footerText != null) {
            // The root is cast to LinearLayout here rather than ConstraintLayout, matching the
            // type getRoot returns.
            return new StatusRowBinding((LinearLayout) view, labelText, valueText, footerText);
          }
        }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
  public static StatusRowBinding inflate(LayoutInflater inflater, ViewGroup parent, 
      boolean attachToParent) {
      // attachToRoot false returns the row itself for bind. A true attachToParent with a null
      // parent makes addView throw.
      View root = inflater.inflate(R.layout.status_row, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
