/*
 * Binds a table-like row layout with a ConstraintLayout root, four vertical guidelines, a
 * separator view and five text views. inflate creates the row detached, adds it to the container
 * if asked and passes it to bind. bind looks up all ten children in declaration order, and the
 * first null result aborts to a shared throw that names the missing id. Only a fully resolved set
 * produces a holder, so every public field is non-null after a successful bind.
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

public final class ItemClubBonusBinding implements ViewBinding {

    /**
     * Private root returned by getRoot; the guidelines and text views below are descendants found
     * under it.
     */
    private final ConstraintLayout rootView;

    /**
     * The four guidelines are fields and required children, so deleting one from the layout makes
     * bind throw.
     */
    public final Guideline guidelineVertical;
    public final Guideline guidelineVertical2;
    public final Guideline guidelineVertical3;
    public final Guideline guidelineVertical4;
    /**
     * Typed as a plain View, so any widget carrying the horizontalLine id satisfies the lookup.
     */
    public final View horizontalLine;
    public final AppCompatTextView tvBonusText;
    public final AppCompatTextView tvClubText;
    public final AppCompatTextView tvKpiText;
    public final AppCompatTextView tvMaximumText;
    public final AppCompatTextView tvUnitText;

    private ItemClubBonusBinding(
            ConstraintLayout rootView,
            Guideline guidelineVertical,
            Guideline guidelineVertical2,
            Guideline guidelineVertical3,
            Guideline guidelineVertical4,
            View horizontalLine,
            AppCompatTextView tvBonusText,
            AppCompatTextView tvClubText,
            AppCompatTextView tvKpiText,
            AppCompatTextView tvMaximumText,
            AppCompatTextView tvUnitText) {
        this.rootView = rootView;
        this.guidelineVertical = guidelineVertical;
        this.guidelineVertical2 = guidelineVertical2;
        this.guidelineVertical3 = guidelineVertical3;
        this.guidelineVertical4 = guidelineVertical4;
        this.horizontalLine = horizontalLine;
        this.tvBonusText = tvBonusText;
        this.tvClubText = tvClubText;
        this.tvKpiText = tvKpiText;
        this.tvMaximumText = tvMaximumText;
        this.tvUnitText = tvUnitText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClubBonusBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. A row missing guidelineVertical3 breaks with id equal to
        // R.id.guidelineVertical3 after the first two guidelines were found, and no text view is
        // searched.
        getViewNull: {
        id = R.id.guidelineVertical;
        Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
        if (guidelineVertical == null) {
            break getViewNull;
        }
        id = R.id.guidelineVertical2;
        Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineVertical2 == null) {
            break getViewNull;
        }
        id = R.id.guidelineVertical3;
        Guideline guidelineVertical3 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineVertical3 == null) {
            break getViewNull;
        }
        id = R.id.guidelineVertical4;
        Guideline guidelineVertical4 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineVertical4 == null) {
            break getViewNull;
        }
        // Since the field type is View, no type check beyond a generic View applies to this child.
        id = R.id.horizontalLine;
        View horizontalLine = ViewBindings.findChildViewById(rootView, id);
        if (horizontalLine == null) {
            break getViewNull;
        }
        id = R.id.tvBonusText;
        AppCompatTextView tvBonusText = ViewBindings.findChildViewById(rootView, id);
        if (tvBonusText == null) {
            break getViewNull;
        }
        id = R.id.tvClubText;
        AppCompatTextView tvClubText = ViewBindings.findChildViewById(rootView, id);
        if (tvClubText == null) {
            break getViewNull;
        }
        id = R.id.tvKpiText;
        AppCompatTextView tvKpiText = ViewBindings.findChildViewById(rootView, id);
        if (tvKpiText == null) {
            break getViewNull;
        }
        id = R.id.tvMaximumText;
        AppCompatTextView tvMaximumText = ViewBindings.findChildViewById(rootView, id);
        if (tvMaximumText == null) {
            break getViewNull;
        }
        id = R.id.tvUnitText;
        AppCompatTextView tvUnitText = ViewBindings.findChildViewById(rootView, id);
        if (tvUnitText == null) {
            break getViewNull;
        }
        // All ten lookups succeeded; the cast requires the row's root to be a ConstraintLayout.
        return new ItemClubBonusBinding(
                (ConstraintLayout) rootView,
                guidelineVertical,
                guidelineVertical2,
                guidelineVertical3,
                guidelineVertical4,
                horizontalLine,
                tvBonusText,
                tvClubText,
                tvKpiText,
                tvMaximumText,
                tvUnitText);
        }
        // Reached only by a break; id names the first child not found, and the message carries its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemClubBonusBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Detached inflation returns the row's own root for bind; the container only informs
        // layout params.
        View rootView = layoutInflater.inflate(R.layout.item_club_bonus, container, false);
        // A true attachToRoot needs a non-null container, as addView is called on it.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
