/*
 * Gives typed access to the item_trade_campaign layout, keeping the root under both root and
 * container, plus four child views found by id. inflate creates the tree unattached, adds it to
 * the parent only when asked, and then runs bind. bind checks the children one by one and throws a
 * NullPointerException naming the first missing id, so a binding with absent views is never
 * produced.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemTradeCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as AppCompatTextView. The layout view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnCreate;

  /**
   * Holds the root view itself, the same object as root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView tvCampaignText;

  @NonNull
  public final AppCompatTextView tvDuration;

  private ItemTradeCampaignBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnCreate, @NonNull ConstraintLayout container,
      @NonNull Guideline guidelineRight, @NonNull AppCompatTextView tvCampaignText,
      @NonNull AppCompatTextView tvDuration) {
    this.root = root;
    this.btnCreate = btnCreate;
    this.container = container;
    this.guidelineRight = guidelineRight;
    this.tvCampaignText = tvCampaignText;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTradeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root. Attaching, if requested, is done
    // with addView and needs a non-null parent.
    View view = inflater.inflate(R.layout.item_trade_campaign, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemTradeCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id naming the absent view. For example, a
    // missing tvCampaignText leaves id as R.id.tvCampaignText after btnCreate and guidelineRight
    // were found.
    missingId: {
      id = R.id.btnCreate;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of another class therefore fails with
      // ClassCastException only after btnCreate was found; if btnCreate is missing, the
      // missing-view message comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tvCampaignText;
      AppCompatTextView tvCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // root and container get the same view.
      return new ItemTradeCampaignBinding((ConstraintLayout) rootView, btnCreate, container,
          guidelineRight, tvCampaignText, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: no instance is returned once any required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
