/*
 * Binds a dialog with an AppCompatImageView held as btnCancel, a background ConstraintLayout, a
 * ProgressBar and a WebView, loaded from dialog_web_view. bind resolves the four children in
 * order. It builds the binding when all exist, and otherwise throws NullPointerException with the
 * first missing ID's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class WebViewDialogBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private WebViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull ConstraintLayout clDialogBg,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clDialogBg = clDialogBg;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives parent layout params without attaching, so bind always works on the
    // dialog's own root.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      // The ID is progress_bar, with an underscore, while the field is progressBar; renaming the
      // ID in the layout needs a matching change here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after the four lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException and not as a missing view.
      return new WebViewDialogBinding((ConstraintLayout) rootView, btnCancel, clDialogBg,
          progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
