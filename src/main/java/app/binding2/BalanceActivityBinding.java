/*
 * Holds typed references to the views of the activity_balance layout. The inflate methods create
 * the layout and pass its root to bind, which resolves twelve child views by resource ID and hands
 * them, with the root, to the private constructor. bind also works on a root that was inflated
 * elsewhere. If any child is absent, no binding is built and a NullPointerException names the
 * first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class BalanceActivityBinding implements ViewBindingProvider {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout's root element must be of
   * that type.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivCallDsr;

  public final ImageView ivCallManager;

  /**
   * Bound from R.id.ivSMSDsr, whose casing differs from this field's name; the same holds for
   * ivSmsManager and R.id.ivSMSManager.
   */
  public final ImageView ivSmsDsr;

  public final ImageView ivSmsManager;

  public final ConstraintLayout layoutDsr;

  public final ConstraintLayout layoutManager;

  public final TextView tvDsr;

  public final TextView tvDsrNumber;

  public final TextView tvManager;

  public final TextView tvManagerNumber;

  public final AppCompatTextView tvTitle;

  public final CardView viewTop;

  private BalanceActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCallDsr,
      @NonNull ImageView ivCallManager, @NonNull ImageView ivSmsDsr,
      @NonNull ImageView ivSmsManager, @NonNull ConstraintLayout layoutDsr,
      @NonNull ConstraintLayout layoutManager, @NonNull TextView tvDsr,
      @NonNull TextView tvDsrNumber, @NonNull TextView tvManager,
      @NonNull TextView tvManagerNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull CardView viewTop) {
    this.rootView = rootView;
    this.ivCallDsr = ivCallDsr;
    this.ivCallManager = ivCallManager;
    this.ivSmsDsr = ivSmsDsr;
    this.ivSmsManager = ivSmsManager;
    this.layoutDsr = layoutDsr;
    this.layoutManager = layoutManager;
    this.tvDsr = tvDsr;
    this.tvDsrNumber = tvDsrNumber;
    this.tvManager = tvManager;
    this.tvManagerNumber = tvManagerNumber;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root. With true it would return parent,
    // and bind would search and cast the wrong view. A given parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if ivCallDsr is found but ivCallManager is not, id is R.id.ivCallManager and the
    // later views are never searched.
    missingId: {
      id = R.id.ivCallDsr;
      // If the view with this ID has another type, the cast throws ClassCastException rather than
      // the missing-view error.
      ImageView ivCallDsr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallDsr == null) {
        break missingId;
      }

      id = R.id.ivCallManager;
      ImageView ivCallManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallManager == null) {
        break missingId;
      }

      id = R.id.ivSMSDsr;
      ImageView ivSmsDsr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmsDsr == null) {
        break missingId;
      }

      id = R.id.ivSMSManager;
      ImageView ivSmsManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmsManager == null) {
        break missingId;
      }

      id = R.id.layoutDsr;
      ConstraintLayout layoutDsr = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDsr == null) {
        break missingId;
      }

      id = R.id.layoutManager;
      ConstraintLayout layoutManager =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      id = R.id.tvDsr;
      TextView tvDsr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDsr == null) {
        break missingId;
      }

      id = R.id.tvDsrNumber;
      TextView tvDsrNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDsrNumber == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvManagerNumber;
      TextView tvManagerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManagerNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      CardView viewTop = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new BalanceActivityBinding((ConstraintLayout) rootView, ivCallDsr, ivCallManager,
          ivSmsDsr, ivSmsManager, layoutDsr, layoutManager, tvDsr, tvDsrNumber, tvManager,
          tvManagerNumber, tvTitle, viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
