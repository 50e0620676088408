/*
 * Wraps the inflated campaign achievement details layout as typed fields: a scroll view root
 * holding headings, KPI text views, constraint containers, guidelines, divider views and a KPI
 * list. Callers either go through inflate, which inflates the layout and hands the root to bind,
 * or call bind directly on a root that is already inflated. bind resolves every child by id in a
 * fixed order. It then either builds the binding with all of them or throws, naming the first id
 * it could not find. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Holds one reference for each required child of the layout, plus the root. getRoot exposes the
 * root as a ScrollView rather than a plain View.
 */
public final class CampaignAchievementDetailsBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot. It is the same object that was passed to bind,
     * cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView campTargetHeading;

    @NonNull
    public final ConstraintLayout campTargetInfo;

    @NonNull
    public final AppCompatTextView campaignDetailsHeading;

    @NonNull
    public final AppCompatTextView campaignDuration;

    @NonNull
    public final AppCompatTextView campaignName;

    @NonNull
    public final Guideline guidelineEndMargin;

    @NonNull
    public final Guideline guidelineStartMargin;

    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final Guideline guidelineVertical2;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final View horizontalLineDetails;

    @NonNull
    public final AppCompatTextView kpiPrize;

    @NonNull
    public final AppCompatTextView kpiTarget;

    @NonNull
    public final AppCompatTextView kpiUnit;

    @NonNull
    public final ConstraintLayout layoutCampaignDetails;

    @NonNull
    public final ConstraintLayout layoutCampaignInfo;

    @NonNull
    public final ConstraintLayout layoutRemarks;

    /**
     * Only a reference. No adapter or layout manager is set here, so the owner must configure the
     * list after binding.
     */
    @NonNull
    public final RecyclerView rvKpiUpdate;

    @NonNull
    public final AppCompatTextView tvCampaignDetails;

    @NonNull
    public final AppCompatTextView tvRemarks;

    /**
     * Private, so instances come only from bind after every child has been found. Arguments are
     * assigned by position, so swapping two parameters of the same type at the call site would
     * still compile but would bind the wrong views.
     */
    private CampaignAchievementDetailsBinding(@NonNull ScrollView rootView,
        @NonNull AppCompatTextView campTargetHeading, @NonNull ConstraintLayout campTargetInfo,
        @NonNull AppCompatTextView campaignDetailsHeading,
        @NonNull AppCompatTextView campaignDuration, @NonNull AppCompatTextView campaignName,
        @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineStartMargin,
        @NonNull Guideline guidelineVertical, @NonNull Guideline guidelineVertical2,
        @NonNull View horizontalLine, @NonNull View horizontalLineDetails,
        @NonNull AppCompatTextView kpiPrize, @NonNull AppCompatTextView kpiTarget,
        @NonNull AppCompatTextView kpiUnit, @NonNull ConstraintLayout layoutCampaignDetails,
        @NonNull ConstraintLayout layoutCampaignInfo, @NonNull ConstraintLayout layoutRemarks,
        @NonNull RecyclerView rvKpiUpdate, @NonNull AppCompatTextView tvCampaignDetails,
        @NonNull AppCompatTextView tvRemarks) {
        this.rootView = rootView;
        this.campTargetHeading = campTargetHeading;
        this.campTargetInfo = campTargetInfo;
        this.campaignDetailsHeading = campaignDetailsHeading;
        this.campaignDuration = campaignDuration;
        this.campaignName = campaignName;
        this.guidelineEndMargin = guidelineEndMargin;
        this.guidelineStartMargin = guidelineStartMargin;
        this.guidelineVertical = guidelineVertical;
        this.guidelineVertical2 = guidelineVertical2;
        this.horizontalLine = horizontalLine;
        this.horizontalLineDetails = horizontalLineDetails;
        this.kpiPrize = kpiPrize;
        this.kpiTarget = kpiTarget;
        this.kpiUnit = kpiUnit;
        this.layoutCampaignDetails = layoutCampaignDetails;
        this.layoutCampaignInfo = layoutCampaignInfo;
        this.layoutRemarks = layoutRemarks;
        this.rvKpiUpdate = rvKpiUpdate;
        this.tvCampaignDetails = tvCampaignDetails;
        this.tvRemarks = tvRemarks;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container. The caller must
     * attach getRoot() itself.
     */
    @NonNull
    public static CampaignAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampaignAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching. A non-null parent is still used to
        // build layout params for the root, and attaching happens below only when asked.
        View root = inflater.inflate(R.layout.activity_campaign_achievement_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. If a child is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static CampaignAchievementDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each successful lookup falls through to the next, and any null breaks out of the block
        // with id still set to the id just tried. Example: if campaignName is absent, the first
        // four lookups succeed, id is set to R.id.campaignName, the check fails, and the exception
        // names that resource.
        missingId: {
            id = R.id.campTargetHeading;
            // Each result is cast to the declared widget type. A view with the right id but a
            // different class makes the cast throw ClassCastException instead of reaching the
            // missing-id message.
            AppCompatTextView campTargetHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (campTargetHeading == null) {
                break missingId;
            }

            id = R.id.campTargetInfo;
            ConstraintLayout campTargetInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (campTargetInfo == null) {
                break missingId;
            }

            id = R.id.campaignDetailsHeading;
            AppCompatTextView campaignDetailsHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignDetailsHeading == null) {
                break missingId;
            }

            id = R.id.campaignDuration;
            AppCompatTextView campaignDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignDuration == null) {
                break missingId;
            }

            id = R.id.campaignName;
            AppCompatTextView campaignName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (campaignName == null) {
                break missingId;
            }

            id = R.id.guidelineEndMargin;
            Guideline guidelineEndMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndMargin == null) {
                break missingId;
            }

            id = R.id.guidelineStartMargin;
            Guideline guidelineStartMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartMargin == null) {
                break missingId;
            }

            id = R.id.guidelineVertical;
            Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            id = R.id.guidelineVertical2;
            Guideline guidelineVertical2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical2 == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            // The two divider views are kept as plain View, so no cast is applied and a view of
            // any class with this id is accepted.
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.horizontalLineDetails;
            View horizontalLineDetails = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLineDetails == null) {
                break missingId;
            }

            id = R.id.kpiPrize;
            AppCompatTextView kpiPrize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (kpiPrize == null) {
                break missingId;
            }

            id = R.id.kpiTarget;
            AppCompatTextView kpiTarget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (kpiTarget == null) {
                break missingId;
            }

            id = R.id.kpiUnit;
            AppCompatTextView kpiUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (kpiUnit == null) {
                break missingId;
            }

            id = R.id.layoutCampaignDetails;
            ConstraintLayout layoutCampaignDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCampaignDetails == null) {
                break missingId;
            }

            id = R.id.layoutCampaignInfo;
            ConstraintLayout layoutCampaignInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCampaignInfo == null) {
                break missingId;
            }

            id = R.id.layoutRemarks;
            ConstraintLayout layoutRemarks = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRemarks == null) {
                break missingId;
            }

            id = R.id.rvKpiUpdate;
            RecyclerView rvKpiUpdate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvKpiUpdate == null) {
                break missingId;
            }

            id = R.id.tvCampaignDetails;
            AppCompatTextView tvCampaignDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignDetails == null) {
                break missingId;
            }

            id = R.id.tvRemarks;
            AppCompatTextView tvRemarks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            // Reached only when all twenty children were found. The root is cast to ScrollView
            // here, so a root of another type fails at this point, after every lookup has passed.
            return new CampaignAchievementDetailsBinding((ScrollView) rootView, campTargetHeading,
                campTargetInfo, campaignDetailsHeading, campaignDuration, campaignName,
                guidelineEndMargin, guidelineStartMargin, guidelineVertical, guidelineVertical2,
                horizontalLine, horizontalLineDetails, kpiPrize, kpiTarget, kpiUnit,
                layoutCampaignDetails, layoutCampaignInfo, layoutRemarks, rvKpiUpdate,
                tvCampaignDetails, tvRemarks);
        }
        // Reached only through a break. id holds the id of the failed lookup, and getResourceName
        // turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception at bind time rather than returned as null, so
        // it shows up here and not later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
