/*
 * Binds the views of the activity_cyd_campaign_scope layout, whose root is a ScrollView, into one
 * object. Callers then reach its two buttons, two guidelines, two lists and six text views through
 * final fields. Either inflate overload builds the view tree and hands it to bind, which looks up
 * every child by id in a fixed order. The object is built only once all twelve children are found.
 * A missing child stops the chain with a NullPointerException that names that child's resource, so
 * a layout that drops or renames one of these ids fails at bind time rather than later when the
 * field is used.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

public final class CydCampaignScopeBinding implements ViewBinding {
    public final MaterialButton calculatePointButton;
    public final MaterialButton proceedButton;
    public final Guideline endMarginGuideline;
    public final Guideline startMarginGuideline;
    public final RecyclerView giftList;
    public final RecyclerView kpiList;
    /**
     * Kept private and typed as ScrollView, so getRoot returns the concrete root type and callers
     * need no cast.
     */
    private final ScrollView root;
    public final AppCompatTextView rewardInfoText;
    public final AppCompatTextView selectGiftsText;
    public final AppCompatTextView targetPointText;
    public final AppCompatTextView targetScopeText;
    public final AppCompatTextView unusedPointsText;
    public final AppCompatTextView usedPointsText;

    /**
     * Private so that instances come only from bind, which reaches this call only with every
     * argument non-null.
     */
    private CydCampaignScopeBinding(ScrollView root, MaterialButton calculatePointButton,
            MaterialButton proceedButton, Guideline endMarginGuideline,
            Guideline startMarginGuideline, RecyclerView giftList, RecyclerView kpiList,
            AppCompatTextView rewardInfoText, AppCompatTextView selectGiftsText,
            AppCompatTextView targetPointText, AppCompatTextView targetScopeText,
            AppCompatTextView unusedPointsText, AppCompatTextView usedPointsText) {
        this.root = root;
        this.calculatePointButton = calculatePointButton;
        this.proceedButton = proceedButton;
        this.endMarginGuideline = endMarginGuideline;
        this.startMarginGuideline = startMarginGuideline;
        this.giftList = giftList;
        this.kpiList = kpiList;
        this.rewardInfoText = rewardInfoText;
        this.selectGiftsText = selectGiftsText;
        this.targetPointText = targetPointText;
        this.targetScopeText = targetScopeText;
        this.unusedPointsText = unusedPointsText;
        this.usedPointsText = usedPointsText;
    }

    /**
     * Each child lookup is nested inside the success of the one before, so the constructor call is
     * reached only when all twelve are non-null. The local id always holds the id being tried, so
     * a failed lookup falls through to the throw with that id. For example, if btnCalculatePoint
     * is found but btnProceed is not, id is R.id.btnProceed and the message names that resource.
     */
    public static CydCampaignScopeBinding bind(View rootView) {
        int id = R.id.btnCalculatePoint;
        MaterialButton calculatePointButton = ViewBindings.findChildViewById(rootView, R.id.btnCalculatePoint);
        if (calculatePointButton != null) {
            id = R.id.btnProceed;
            MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, R.id.btnProceed);
            if (proceedButton != null) {
                id = R.id.guidelineEndMargin;
                Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineEndMargin);
                if (endMarginGuideline != null) {
                    id = R.id.guidelineStartMargin;
                    Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.guidelineStartMargin);
                    if (startMarginGuideline != null) {
                        id = R.id.rvGiftList;
                        RecyclerView giftList = ViewBindings.findChildViewById(rootView, R.id.rvGiftList);
                        if (giftList != null) {
                            id = R.id.rvKpi;
                            RecyclerView kpiList = ViewBindings.findChildViewById(rootView, R.id.rvKpi);
                            if (kpiList != null) {
                                id = R.id.tvRewardInfo;
                                AppCompatTextView rewardInfoText = ViewBindings.findChildViewById(rootView, R.id.tvRewardInfo);
                                if (rewardInfoText != null) {
                                    id = R.id.tvSelectGifts;
                                    AppCompatTextView selectGiftsText = ViewBindings.findChildViewById(rootView, R.id.tvSelectGifts);
                                    if (selectGiftsText != null) {
                                        id = R.id.tvTargetPoint;
                                        AppCompatTextView targetPointText = ViewBindings.findChildViewById(rootView, R.id.tvTargetPoint);
                                        if (targetPointText != null) {
                                            id = R.id.tvTargetScope;
                                            AppCompatTextView targetScopeText = ViewBindings.findChildViewById(rootView, R.id.tvTargetScope);
                                            if (targetScopeText != null) {
                                                id = R.id.tvUnusedPoints;
                                                AppCompatTextView unusedPointsText = ViewBindings.findChildViewById(rootView, R.id.tvUnusedPoints);
                                                if (unusedPointsText != null) {
                                                    id = R.id.tvUsedPoints;
                                                    AppCompatTextView usedPointsText = ViewBindings.findChildViewById(rootView, R.id.tvUsedPoints);
                                                    if (usedPointsText != null) {
                                                        // The root is cast, not looked up, so a root that is
                                                        // not a ScrollView fails here with a
                                                        // ClassCastException, and only after all children
                                                        // were found.
                                                        return new CydCampaignScopeBinding((ScrollView) rootView, calculatePointButton, proceedButton, endMarginGuideline, startMarginGuideline, giftList, kpiList, rewardInfoText, selectGiftsText, targetPointText, targetScopeText, unusedPointsText, usedPointsText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    public static CydCampaignScopeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CydCampaignScopeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater uses parent only to build layout params.
        // With true it would return parent instead of the inflated root, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_cyd_campaign_scope, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The one-argument
            // overload passes a null parent but also false, so this line is skipped there.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
