/*
 * Binds the item_campaign_confirm_kpi layout: three Guideline views and four AppCompatTextViews
 * under a ConstraintLayout root. inflate always inflates the view detached, attaches it only on
 * request and hands it to bind. bind resolves all seven IDs in a fixed order and either returns a
 * fully filled binding or throws with the first absent ID. The only inflate entry point takes the
 * parent and attach flag, so callers always pass both.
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

public final class CampaignConfirmKpiItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Guidelines are required like any other child: a missing guideline aborts bind just as a
   * missing text view does, even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineKpiLeft;

  @NonNull
  public final Guideline guidelineKpiMiddle;

  @NonNull
  public final Guideline guidelineKpiRight;

  @NonNull
  public final AppCompatTextView tvKpiName;

  @NonNull
  public final AppCompatTextView tvKpiPoints;

  @NonNull
  public final AppCompatTextView tvKpiTarget;

  @NonNull
  public final AppCompatTextView tvKpiUnit;

  private CampaignConfirmKpiItemBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineKpiLeft, @NonNull Guideline guidelineKpiMiddle,
      @NonNull Guideline guidelineKpiRight, @NonNull AppCompatTextView tvKpiName,
      @NonNull AppCompatTextView tvKpiPoints, @NonNull AppCompatTextView tvKpiTarget,
      @NonNull AppCompatTextView tvKpiUnit) {
    this.root = root;
    this.guidelineKpiLeft = guidelineKpiLeft;
    this.guidelineKpiMiddle = guidelineKpiMiddle;
    this.guidelineKpiRight = guidelineKpiRight;
    this.tvKpiName = tvKpiName;
    this.tvKpiPoints = tvKpiPoints;
    this.tvKpiTarget = tvKpiTarget;
    this.tvKpiUnit = tvKpiUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CampaignConfirmKpiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the check below. A null
    // parent is allowed only when attachToParent is false, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_campaign_confirm_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignConfirmKpiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which ID the error names: if guidelineKpiLeft and tvKpiUnit are
      // both absent, only guidelineKpiLeft is reported and the later lookups never run.
      id = R.id.guidelineKpiLeft;
      Guideline guidelineKpiLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKpiLeft == null) {
        break missingId;
      }

      id = R.id.guidelineKpiMiddle;
      Guideline guidelineKpiMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKpiMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineKpiRight;
      Guideline guidelineKpiRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineKpiRight == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      AppCompatTextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tvKpiPoints;
      AppCompatTextView tvKpiPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiPoints == null) {
        break missingId;
      }

      id = R.id.tvKpiTarget;
      AppCompatTextView tvKpiTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiTarget == null) {
        break missingId;
      }

      id = R.id.tvKpiUnit;
      AppCompatTextView tvKpiUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiUnit == null) {
        break missingId;
      }

      // All seven references are non-null at this point. The root cast still throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new CampaignConfirmKpiItemBinding((ConstraintLayout) rootView, guidelineKpiLeft,
          guidelineKpiMiddle, guidelineKpiRight, tvKpiName, tvKpiPoints, tvKpiTarget, tvKpiUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so a catch for that
    // type also sees layout and binding mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
