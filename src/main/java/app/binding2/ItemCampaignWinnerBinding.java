/*
 * Binds a list row layout showing a gift image and three text views, positioned with a guideline
 * inside a ConstraintLayout root. The layout field is the root itself, cast before any child
 * lookup rather than found by id. bind then resolves the remaining five children in order and
 * throws, naming the first missing id, if any lookup fails. inflate builds the row detached,
 * attaches it when asked and delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemCampaignWinnerBinding implements ViewBinding {

    /**
     * Same object as the public layout field; both come from the single view passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
     * as getRoot.
     */
    public final ConstraintLayout layout;
    public final Guideline guidelineLeft;
    public final AppCompatImageView ivGift;
    public final AppCompatTextView tvCampaignName;
    public final AppCompatTextView tvGiftName;
    public final AppCompatTextView tvInfo;

    private ItemCampaignWinnerBinding(
            ConstraintLayout rootView,
            ConstraintLayout layout,
            Guideline guidelineLeft,
            AppCompatImageView ivGift,
            AppCompatTextView tvCampaignName,
            AppCompatTextView tvGiftName,
            AppCompatTextView tvInfo) {
        this.rootView = rootView;
        this.layout = layout;
        this.guidelineLeft = guidelineLeft;
        this.ivGift = ivGift;
        this.tvCampaignName = tvCampaignName;
        this.tvGiftName = tvGiftName;
        this.tvInfo = tvInfo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCampaignWinnerBinding bind(@NonNull View rootView) {
        // Cast before the labeled block, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-view check runs.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        // Each failed lookup breaks here with id still set. For example, a row without tvGiftName
        // stops after guidelineLeft, ivGift and tvCampaignName, and the message names tvGiftName.
        getViewNull: {
        id = R.id.guidelineLeft;
        Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
        if (guidelineLeft == null) {
            break getViewNull;
        }
        id = R.id.ivGift;
        AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
        if (ivGift == null) {
            break getViewNull;
        }
        id = R.id.tvCampaignName;
        AppCompatTextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
        if (tvCampaignName == null) {
            break getViewNull;
        }
        id = R.id.tvGiftName;
        AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
        if (tvGiftName == null) {
            break getViewNull;
        }
        id = R.id.tvInfo;
        AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvInfo == null) {
            break getViewNull;
        }
        // Passes the root twice, once as the private root and once as layout; the repeated cast
        // cannot fail because the earlier cast already succeeded.
        return new ItemCampaignWinnerBinding(
                (ConstraintLayout) rootView,
                layout,
                guidelineLeft,
                ivGift,
                tvCampaignName,
                tvGiftName,
                tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCampaignWinnerBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Inflated detached so bind receives the row's own root; container, when given, supplies
        // layout params.
        View rootView = layoutInflater.inflate(R.layout.item_campaign_winner, container, false);
        // Manual attach; requires a non-null container when attachToRoot is true.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
