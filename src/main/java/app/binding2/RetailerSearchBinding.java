/*
 * Binds the retailer search screen, a NestedScrollView root whose required children include search
 * input and buttons, a retailer section, a failure section with title, message and retry button,
 * and a divider. Either inflate overload builds the tree from the layout resource and passes the
 * root to bind. bind resolves all thirteen children by id in order and returns an immutable holder
 * whose fields never change. Any absent id makes bind throw a NullPointerException naming that id.
 * The screen is therefore never bound with only some of its views present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class RetailerSearchBinding implements ViewBindingProvider {
  /**
   * NestedScrollView root; clRetailer and clFailed are children found by id.
   */
  private final NestedScrollView rootView;

  public final MaterialButton btnRetailer;

  public final MaterialButton btnRetailerSearch;

  /**
   * A plain Button, unlike the two MaterialButton fields, so the element at btnSearchAgain must be
   * a Button or a subclass.
   */
  public final Button btnSearchAgain;

  public final ConstraintLayout clFailed;

  public final ConstraintLayout clRetailer;

  /**
   * Typed as the Material TextInputEditText, so that is what the layout element at
   * etRetailerSearch must be.
   */
  public final TextInputEditText etRetailerSearch;

  public final ImageView imageView;

  public final ConstraintLayout layoutMsisdn;

  public final AppCompatTextView tvRetailerSearchHeading;

  public final AppCompatTextView text;

  public final TextView txtFailedMsg;

  public final TextView txtFailedTitle;

  /**
   * Held as a plain View, so any view type at this id is accepted.
   */
  public final View viewDivider;

  private RetailerSearchBinding(NestedScrollView rootView,
      MaterialButton btnRetailer, MaterialButton btnRetailerSearch,
      Button btnSearchAgain, ConstraintLayout clFailed,
      ConstraintLayout clRetailer, TextInputEditText etRetailerSearch,
      ImageView imageView, ConstraintLayout layoutMsisdn,
      AppCompatTextView tvRetailerSearchHeading, AppCompatTextView text,
      TextView txtFailedMsg, TextView txtFailedTitle,
      View viewDivider) {
    this.rootView = rootView;
    this.btnRetailer = btnRetailer;
    this.btnRetailerSearch = btnRetailerSearch;
    this.btnSearchAgain = btnSearchAgain;
    this.clFailed = clFailed;
    this.clRetailer = clRetailer;
    this.etRetailerSearch = etRetailerSearch;
    this.imageView = imageView;
    this.layoutMsisdn = layoutMsisdn;
    this.tvRetailerSearchHeading = tvRetailerSearchHeading;
    this.text = text;
    this.txtFailedMsg = txtFailedMsg;
    this.txtFailedTitle = txtFailedTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root element's layout params are not applied.
   */
  public static RetailerSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RetailerSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root, not the parent, is returned; it is then added only on
    // request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bp_retailer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field and id names differ in two places: text is found by R.id.txt and viewDivider by
   * R.id.view, so renaming a field changes no id.
   */
  public static RetailerSearchBinding bind(View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Thirteen children are required, and the first absent one in this order ends the search: a
      // layout missing both txt and view reports txt.
      id = R.id.btnRetailer;
      // The generic lookup casts on assignment, so a wrong view type throws ClassCastException
      // rather than breaking out.
      MaterialButton btnRetailer = ViewBindings.findChildViewById(rootView, id);
      if (btnRetailer == null) {
        break missingId;
      }

      id = R.id.btnRetailerSearch;
      MaterialButton btnRetailerSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnRetailerSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchAgain;
      Button btnSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAgain == null) {
        break missingId;
      }

      id = R.id.clFailed;
      ConstraintLayout clFailed = ViewBindings.findChildViewById(rootView, id);
      if (clFailed == null) {
        break missingId;
      }

      id = R.id.clRetailer;
      ConstraintLayout clRetailer = ViewBindings.findChildViewById(rootView, id);
      if (clRetailer == null) {
        break missingId;
      }

      id = R.id.etRetailerSearch;
      TextInputEditText etRetailerSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutMsisdn;
      ConstraintLayout layoutMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsisdn == null) {
        break missingId;
      }

      id = R.id.tvRetailerSearchHeading;
      AppCompatTextView tvRetailerSearchHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerSearchHeading == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtFailedMsg;
      TextView txtFailedMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFailedMsg == null) {
        break missingId;
      }

      id = R.id.txtFailedTitle;
      TextView txtFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFailedTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a root that is not a NestedScrollView
      // fails with ClassCastException, not the missing-view error.
      return new RetailerSearchBinding((NestedScrollView) rootView, btnRetailer, btnRetailerSearch,
          btnSearchAgain, clFailed, clRetailer, etRetailerSearch, imageView, layoutMsisdn,
          tvRetailerSearchHeading, text, txtFailedMsg, txtFailedTitle, viewDivider);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
