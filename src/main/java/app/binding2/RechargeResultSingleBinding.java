/*
 * Binds the single-recharge result dialog layout, whose root is a ConstraintLayout, to five
 * children: a back-to-home button, an inner layout, a result image, and title and message texts.
 * inflate inflates the layout and calls bind. bind looks up the five children by id in a fixed
 * order and passes them to the private constructor. The root is exposed through getRoot for the
 * caller to install as content.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class RechargeResultSingleBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  public final Button backToHomeButton;

  /**
   * A separate field from the private root, although both are ConstraintLayouts. It is resolved by
   * its own id, clSingleRecharge.
   */
  public final ConstraintLayout singleRechargeLayout;

  public final ImageView rechargeResultImage;

  public final TextView rechargeResultMessageText;

  public final TextView rechargeResultTitleText;

  private RechargeResultSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToHomeButton, @NonNull ConstraintLayout singleRechargeLayout,
      @NonNull ImageView rechargeResultImage, @NonNull TextView rechargeResultMessageText,
      @NonNull TextView rechargeResultTitleText) {
    this.rootView = rootView;
    this.backToHomeButton = backToHomeButton;
    this.singleRechargeLayout = singleRechargeLayout;
    this.rechargeResultImage = rechargeResultImage;
    this.rechargeResultMessageText = rechargeResultMessageText;
    this.rechargeResultTitleText = rechargeResultTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeResultSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflater then ignores the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeResultSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself. addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_recharge_result_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeResultSingleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run button, inner layout, image, message, title. A layout lacking both the image
      // and the title reports ivRechargeResult, the earlier of the two.
      id = R.id.btnBackToHomeSingle;
      // A view with this id that is not a Button fails with ClassCastException on assignment, not
      // with the missing-view error.
      Button backToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeButton == null) {
        break missingId;
      }

      id = R.id.clSingleRecharge;
      ConstraintLayout singleRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRechargeLayout == null) {
        break missingId;
      }

      id = R.id.ivRechargeResult;
      ImageView rechargeResultImage = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResultImage == null) {
        break missingId;
      }

      id = R.id.tvRechargeResultMessage;
      TextView rechargeResultMessageText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResultMessageText == null) {
        break missingId;
      }

      id = R.id.tvRechargeResultTitle;
      TextView rechargeResultTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResultTitleText == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is noticed only once all five children have
      // been found.
      return new RechargeResultSingleBinding((ConstraintLayout) rootView, backToHomeButton,
          singleRechargeLayout, rechargeResultImage, rechargeResultMessageText,
          rechargeResultTitleText);
    }
    // Names the id of the first failed lookup. Example: a layout without tvRechargeResultTitle but
    // with the other four gives package:id/tvRechargeResultTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
