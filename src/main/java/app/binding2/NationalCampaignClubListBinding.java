/*
 * Holds typed references to the views of the activity_national_campaign_clublist layout, whose
 * root is a ScrollView. The inflate overloads create the layout and pass its root to bind. bind
 * looks up thirteen children by ID: eleven AppCompatTextViews, a ConstraintLayout and a
 * RecyclerView. Once all are found they go, with the root, to the private constructor; the first
 * one missing aborts the lookup with a NullPointerException naming its ID. The fields are final,
 * so a binding stays tied to the tree it was built from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class NationalCampaignClubListBinding implements ViewBindingProvider {
  /**
   * bind casts the root to ScrollView, so the layout's root element must remain a ScrollView or
   * bind throws ClassCastException.
   */
  private final ScrollView rootView;

  public final AppCompatTextView availableClubHeading;

  public final AppCompatTextView clubHeading;

  public final AppCompatTextView clubName;

  public final AppCompatTextView clubNameTxt;

  public final AppCompatTextView currentClubHeading;

  /**
   * The only ConstraintLayout among the fields; it is found beneath the ScrollView and is not the
   * root itself.
   */
  public final ConstraintLayout currentClubInfo;

  public final AppCompatTextView incentiveAmount;

  public final AppCompatTextView incentiveAmountTxt;

  public final AppCompatTextView kpiName;

  public final AppCompatTextView kpiNameTxt;

  public final RecyclerView rvClub;

  public final AppCompatTextView target;

  public final AppCompatTextView targetTxt;

  /**
   * Private, so bind is the sole creator and passes only views it has found to be non-null.
   */
  private NationalCampaignClubListBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView availableClubHeading, @NonNull AppCompatTextView clubHeading,
      @NonNull AppCompatTextView clubName, @NonNull AppCompatTextView clubNameTxt,
      @NonNull AppCompatTextView currentClubHeading, @NonNull ConstraintLayout currentClubInfo,
      @NonNull AppCompatTextView incentiveAmount, @NonNull AppCompatTextView incentiveAmountTxt,
      @NonNull AppCompatTextView kpiName, @NonNull AppCompatTextView kpiNameTxt,
      @NonNull RecyclerView rvClub, @NonNull AppCompatTextView target,
      @NonNull AppCompatTextView targetTxt) {
    this.rootView = rootView;
    this.availableClubHeading = availableClubHeading;
    this.clubHeading = clubHeading;
    this.clubName = clubName;
    this.clubNameTxt = clubNameTxt;
    this.currentClubHeading = currentClubHeading;
    this.currentClubInfo = currentClubInfo;
    this.incentiveAmount = incentiveAmount;
    this.incentiveAmountTxt = incentiveAmountTxt;
    this.kpiName = kpiName;
    this.kpiNameTxt = kpiNameTxt;
    this.rvClub = rvClub;
    this.target = target;
    this.targetTxt = targetTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalCampaignClubListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NationalCampaignClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning parent, so root is the ScrollView that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_national_campaign_clublist, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalCampaignClubListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup sets id first, so leaving the block with break keeps id at the failed lookup.
    // For example, if the layout lacks kpiName, the first eight views are found, id ends as
    // R.id.kpiName, and kpiNameTxt, rvClub, target and targetTxt are not searched.
    missingId: {
      id = R.id.availableClubHeading;
      AppCompatTextView availableClubHeading =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (availableClubHeading == null) {
        break missingId;
      }

      id = R.id.clubHeading;
      AppCompatTextView clubHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (clubHeading == null) {
        break missingId;
      }

      id = R.id.clubName;
      AppCompatTextView clubName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.clubNameTxt;
      AppCompatTextView clubNameTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (clubNameTxt == null) {
        break missingId;
      }

      id = R.id.currentClubHeading;
      AppCompatTextView currentClubHeading =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentClubHeading == null) {
        break missingId;
      }

      id = R.id.currentClubInfo;
      // If a view with this ID is not a ConstraintLayout, the cast throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout currentClubInfo =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentClubInfo == null) {
        break missingId;
      }

      id = R.id.incentiveAmount;
      AppCompatTextView incentiveAmount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmount == null) {
        break missingId;
      }

      id = R.id.incentiveAmountTxt;
      AppCompatTextView incentiveAmountTxt =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountTxt == null) {
        break missingId;
      }

      id = R.id.kpiName;
      AppCompatTextView kpiName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kpiName == null) {
        break missingId;
      }

      id = R.id.kpiNameTxt;
      AppCompatTextView kpiNameTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kpiNameTxt == null) {
        break missingId;
      }

      id = R.id.rvClub;
      // bind only finds this RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView rvClub = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClub == null) {
        break missingId;
      }

      id = R.id.target;
      AppCompatTextView target = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.targetTxt;
      AppCompatTextView targetTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetTxt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so every argument here is non-null.
      return new NationalCampaignClubListBinding((ScrollView) rootView, availableClubHeading,
          clubHeading, clubName, clubNameTxt, currentClubHeading, currentClubInfo,
          incentiveAmount, incentiveAmountTxt, kpiName, kpiNameTxt, rvClub, target, targetTxt);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
