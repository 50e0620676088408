/*
 * Gives typed access to the dialog_feature_block layout. inflate builds the view tree and hands it
 * to bind, which finds the four required children and keeps them in final fields next to the root.
 * A missing child makes bind throw a NullPointerException naming its id instead of returning a
 * binding. Only the three-argument inflate exists, so callers always supply a parent, or null, and
 * an attach flag.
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

public final class DialogFeatureBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * The field is named dialogBackground, but bind looks it up with R.id.clDialogBg. Renaming
   * either one must keep that pairing in bind.
   */
  @NonNull
  public final ConstraintLayout dialogBackground;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView tvTitle;

  private DialogFeatureBlockBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout dialogBackground,
      @NonNull AppCompatImageView ivSuccess, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnOk = btnOk;
    this.dialogBackground = dialogBackground;
    this.ivSuccess = ivSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFeatureBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Passing attachToParent
    // true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.dialog_feature_block, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogFeatureBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id set to that view's id. For example,
    // without tv_title the message reports the tv_title entry.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      // Ids here mix snake_case (iv_success, tv_title) with camelCase while all field names are
      // camelCase, so the id string is what must match the layout.
      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root of another class throws
      // ClassCastException here.
      return new DialogFeatureBlockBinding((ConstraintLayout) rootView, btnOk, dialogBackground,
          ivSuccess, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
