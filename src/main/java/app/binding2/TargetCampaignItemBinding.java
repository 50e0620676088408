/*
 * Binds item_target_campaign: a ConstraintLayout root with two Guidelines, a plain View and three
 * AppCompatTextViews. inflate inflates the view detached, attaches it only on request and calls
 * bind. bind resolves the six IDs in a fixed order and either returns the binding or throws naming
 * the first one missing. Every inflate call needs the parent and attach arguments, because no
 * shorter overload exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TargetCampaignItemBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Both guidelines are required: a layout without either one makes bind throw even though
   * guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical2;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatTextView tvPrizeText;

  @NonNull
  public final AppCompatTextView tvTargetText;

  @NonNull
  public final AppCompatTextView tvUnitText;

  private TargetCampaignItemBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineVertical, @NonNull Guideline guidelineVertical2,
      @NonNull View horizontalLine, @NonNull AppCompatTextView tvPrizeText,
      @NonNull AppCompatTextView tvTargetText, @NonNull AppCompatTextView tvUnitText) {
    this.root = root;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.horizontalLine = horizontalLine;
    this.tvPrizeText = tvPrizeText;
    this.tvTargetText = tvTargetText;
    this.tvUnitText = tvUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TargetCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself. If attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_target_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetCampaignItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. If guidelineVertical2 and tvUnitText are both absent, only
      // guidelineVertical2 is reported and the lookups after it never run.
      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvPrizeText;
      AppCompatTextView tvPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeText == null) {
        break missingId;
      }

      id = R.id.tvTargetText;
      AppCompatTextView tvTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetText == null) {
        break missingId;
      }

      id = R.id.tvUnitText;
      AppCompatTextView tvUnitText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitText == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root cast can still throw ClassCastException
      // if the layout's top view changes type.
      return new TargetCampaignItemBinding((ConstraintLayout) rootView, guidelineVertical,
          guidelineVertical2, horizontalLine, tvPrizeText, tvTargetText, tvUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the failing ID's "package:id/name" string, for example the
    // horizontalLine entry when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
