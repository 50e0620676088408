/*
 * Binds the dialog_fragment_vas_details layout: a ConstraintLayout root around an inner background
 * ConstraintLayout, a MaterialButton, an image view and two text views. Field names differ from
 * ids: okButton from btnOk, dialogBackground from clDialogBg, logo from ivLogo, description from
 * tvDescription and title from tvTitle. bind applies that mapping while checking each child in
 * that order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

public final class VasDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialButton; the view with id btnOk must be that class or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private VasDetailsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton okButton, @NonNull final ConstraintLayout dialogBackground,
      @NonNull final AppCompatImageView logo, @NonNull final TextView description,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.dialogBackground = dialogBackground;
    this.logo = logo;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater returns the new layout root because attachToRoot is false; bind needs that
    // root. Attaching is left to addView, which requires parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_fragment_vas_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasDetailsBinding bind(@NonNull final View rootView) {
    // Tracks the id under lookup, so the exception after a break names the exact missing view, for
    // example tvDescription if it alone is absent.
    int id;
    missingId: {
      id = R.id.btnOk;
      final MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      final ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      final AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VasDetailsBinding((ConstraintLayout) rootView, btnOk, clDialogBg, ivLogo, tvDescription, tvTitle);
    }
    // Converts the numeric id to its resource name through the root's resources.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
