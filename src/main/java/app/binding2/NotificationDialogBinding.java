/*
 * Binds a notification dialog layout: a ConstraintLayout root holding a done image, an inner
 * background layout, a nested scroll container, a divider, a guideline and four text views.
 * inflate builds the tree and bind looks up nine IDs in a fixed order, throwing
 * NullPointerException with the resource name of the first missing one. The private constructor
 * then stores all ten references, which never change afterwards.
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
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than a button; the binding attaches no click listener, so any
   * response to a tap is set up by the caller through this reference.
   */
  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline8;

  /**
   * NestedScrollView accepts a single direct child; adding a second one through this reference at
   * run time throws IllegalStateException.
   */
  @NonNull
  public final NestedScrollView nsvDialogBg;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvNotificationDetails;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters sit side by side at the end, so swapping two of them in the call from
   * bind would compile but put text into the wrong view.
   */
  private NotificationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDone,
      @NonNull ConstraintLayout clDialogBg, @NonNull View divider2, @NonNull Guideline guideline8,
      @NonNull NestedScrollView nsvDialogBg, @NonNull TextView tvBody,
      @NonNull TextView tvNotificationDetails, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clDialogBg = clDialogBg;
    this.divider2 = divider2;
    this.guideline8 = guideline8;
    this.nsvDialogBg = nsvDialogBg;
    this.tvBody = tvBody;
    this.tvNotificationDetails = tvNotificationDetails;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so root is the dialog layout's own top view, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDone;
      ImageView btnDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.divider2;
      // No cast, so any view class with this ID is accepted for the divider.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.nsvDialogBg;
      NestedScrollView nsvDialogBg = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvDialogBg == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvNotificationDetails;
      TextView tvNotificationDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDetails == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a missing child is reported before a wrong
      // root type.
      return new NotificationDialogBinding((ConstraintLayout) rootView, btnDone, clDialogBg,
          divider2, guideline8, nsvDialogBg, tvBody, tvNotificationDetails, tvTime, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view, for example one of
    // the four text views if it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
