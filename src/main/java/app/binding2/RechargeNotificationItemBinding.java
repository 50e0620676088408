/*
 * Binds one recharge notification row, a ConstraintLayout holding a guideline, a status image and
 * a message text. Only the three-argument inflate is offered, so callers always name a parent, or
 * pass null. bind then resolves the three children by id and builds the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class RechargeNotificationItemBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  /**
   * Bound from id guideline2. It is a required lookup like the visible views, so deleting it from
   * the row layout makes bind throw.
   */
  public final Guideline contentGuideline;

  public final ImageView statusImage;

  public final TextView notificationText;

  private RechargeNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentGuideline, @NonNull ImageView statusImage,
      @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.contentGuideline = contentGuideline;
    this.statusImage = statusImage;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only for the row's layout parameters and the
    // row stays detached. That suits containers such as RecyclerView, which add item views
    // themselves.
    View root = inflater.inflate(R.layout.item_recharge_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeNotificationItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      // Lookups run guideline, image, then text. A view with this id that is not an ImageView
      // fails with ClassCastException on assignment.
      id = R.id.ivRechargeStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tvRechargeNotification;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new RechargeNotificationItemBinding((ConstraintLayout) rootView, contentGuideline,
          statusImage, notificationText);
    }
    // Builds the message from the id of the failed lookup, for example package:id/ivRechargeStatus
    // when the image is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
