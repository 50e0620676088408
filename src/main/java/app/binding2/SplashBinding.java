/*
 * Binds the splash layout, whose root is a ConstraintLayout, to its two margin guidelines and its
 * logo image. inflate inflates the layout and hands the root to bind. bind looks up the three
 * children by id and builds the binding only when all are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBindingProvider {
  private final ConstraintLayout rootView;

  /**
   * Uses the same ids, guidelineEndMargin and guidelineStartMargin, as the campaign confirmation
   * layout. Each lookup searches only under its own root, so the two layouts do not pick up each
   * other's guidelines.
   */
  public final Guideline endMarginGuideline;

  public final Guideline startMarginGuideline;

  public final AppCompatImageView logoImage;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endMarginGuideline,
      @NonNull Guideline startMarginGuideline, @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.endMarginGuideline = endMarginGuideline;
    this.startMarginGuideline = startMarginGuideline;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflater then ignores the root's layout_ attributes, and the splash
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the splash root itself is returned. attachToParent true then
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.guidelineEndMargin;
      Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStartMargin;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      // The logo is checked last. So if all three children are absent, the message names
      // guidelineEndMargin.
      id = R.id.ivLogo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root cast comes after the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SplashBinding((ConstraintLayout) rootView, endMarginGuideline,
          startMarginGuideline, logoImage);
    }
    // Names the id of the failed lookup, for example package:id/ivLogo when only the logo is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
