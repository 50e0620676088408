/*
 * Binds a notification list item whose ConstraintLayout root holds three guidelines, an icon, and
 * title, body and time text views. inflate creates the item and hands the root to bind, which
 * casts the root, resolves six children by ID and throws a NullPointerException naming the first
 * one absent. The root serves both as getRoot's result and as the public layout field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class NotificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  public final ConstraintLayout layout;

  public final ImageView notificationIcon;

  public final Guideline guidelineTop;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineBottom;

  public final TextView notificationText;

  public final TextView notificationTime;

  public final TextView notificationTitle;

  private NotificationBinding(final ConstraintLayout rootView, final ConstraintLayout layout,
      final Guideline guidelineTop, final Guideline guidelineMiddle, final Guideline guidelineBottom,
      final ImageView notificationIcon, final TextView notificationText,
      final TextView notificationTime, final TextView notificationTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form is offered. parent may be null only when attachToParent is false,
   * since addView is called on it otherwise; a non-null parent also gives the item's root its
   * layout parameters.
   */
  public static NotificationBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationBinding bind(final View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup because findChildViewById only searches
      // below the root's children. The cast runs before any lookup, so a non-ConstraintLayout root
      // throws ClassCastException even when children are also missing.
      final ConstraintLayout layout = (ConstraintLayout) rootView;
      // guideline4, guideline5 and guideline6 fill guidelineTop, guidelineMiddle and
      // guidelineBottom in that order; this order also decides which ID is reported when several
      // are missing.
      id = R.id.guideline4;
      final Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }
      id = R.id.guideline5;
      final Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }
      id = R.id.guideline6;
      final Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }
      id = R.id.ivNotification;
      final ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }
      id = R.id.tvNotification;
      final TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }
      id = R.id.tvNotificationTime;
      final TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }
      id = R.id.tvNotificationTitle;
      final TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }
      // The same root object is passed twice, once as rootView and once as layout.
      return new NotificationBinding(layout, layout, guidelineTop, guidelineMiddle, guidelineBottom,
          notificationIcon, notificationText, notificationTime, notificationTitle);
    }
    // id holds the failing lookup's ID. If only tvNotificationTime is absent, the four lookups
    // before it succeed, and the message names that ID's resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
