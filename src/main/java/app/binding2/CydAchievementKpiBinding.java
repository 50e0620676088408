/*
 * Binds the views of one KPI achievement item so the code filling it can set its texts through
 * fields. inflate builds R.layout.item_cyd_achievement_kpi and passes the root to bind. bind takes
 * the root itself as container, then looks up nine child views by id and fails on the first
 * missing one with a NullPointerException naming it. Only the inflate form that takes a parent is
 * provided.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class CydAchievementKpiBinding implements ViewBindingProvider {

    private final ConstraintLayout rootLayout;

    /**
     * Same object as rootLayout: bind passes the root view for both, so this field gives the root
     * a public handle.
     */
    public final ConstraintLayout container;

    public final Guideline guidelineCenter;

    public final AppCompatTextView highestLimitText;

    public final AppCompatTextView kpiAchievementValue;

    public final AppCompatTextView kpiAchievementTitle;

    public final AppCompatTextView kpiDateText;

    public final AppCompatTextView kpiTargetValue;

    public final AppCompatTextView kpiTargetTitle;

    public final AppCompatTextView kpiTitleText;

    public final AppCompatTextView kpiInfoText;

    private CydAchievementKpiBinding(ConstraintLayout rootLayout, ConstraintLayout container,
            Guideline guidelineCenter, AppCompatTextView highestLimitText,
            AppCompatTextView kpiAchievementValue, AppCompatTextView kpiAchievementTitle,
            AppCompatTextView kpiDateText, AppCompatTextView kpiTargetValue,
            AppCompatTextView kpiTargetTitle, AppCompatTextView kpiTitleText,
            AppCompatTextView kpiInfoText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.guidelineCenter = guidelineCenter;
        this.highestLimitText = highestLimitText;
        this.kpiAchievementValue = kpiAchievementValue;
        this.kpiAchievementTitle = kpiAchievementTitle;
        this.kpiDateText = kpiDateText;
        this.kpiTargetValue = kpiTargetValue;
        this.kpiTargetTitle = kpiTargetTitle;
        this.kpiTitleText = kpiTitleText;
        this.kpiInfoText = kpiInfoText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static CydAchievementKpiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so the binding's root is the
        // item itself, not parent. Supplying a parent while not attaching still lets
        // LayoutInflater build the root's layout params for that parent. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cyd_achievement_kpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CydAchievementKpiBinding bind(View rootView) {
        ConstraintLayout container;
                        int id;
missingId: {
            // The root is cast before any lookup, so a root that isn't a ConstraintLayout throws
            // ClassCastException before any missing child can be reported.
            container = (ConstraintLayout) rootView;

            // From here each lookup records its id first, so a null result breaks out with id
            // naming that view; the first absent view in this order is the one reported.
            id = R.id.guidelineCenter;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.highestLimit;
            AppCompatTextView highestLimitText = ViewBindings.findChildViewById(rootView, id);
            if (highestLimitText == null) {
                break missingId;
            }

            id = R.id.kpiAchievement;
            AppCompatTextView kpiAchievementValue = ViewBindings.findChildViewById(rootView, id);
            if (kpiAchievementValue == null) {
                break missingId;
            }

            id = R.id.kpiAchievementTitle;
            AppCompatTextView kpiAchievementTitle = ViewBindings.findChildViewById(rootView, id);
            if (kpiAchievementTitle == null) {
                break missingId;
            }

            id = R.id.kpiDate;
            AppCompatTextView kpiDateText = ViewBindings.findChildViewById(rootView, id);
            if (kpiDateText == null) {
                break missingId;
            }

            id = R.id.kpiTarget;
            AppCompatTextView kpiTargetValue = ViewBindings.findChildViewById(rootView, id);
            if (kpiTargetValue == null) {
                break missingId;
            }

            id = R.id.kpiTargetTitle;
            AppCompatTextView kpiTargetTitle = ViewBindings.findChildViewById(rootView, id);
            if (kpiTargetTitle == null) {
                break missingId;
            }

            id = R.id.kpiTitle;
            AppCompatTextView kpiTitleText = ViewBindings.findChildViewById(rootView, id);
            if (kpiTitleText == null) {
                break missingId;
            }

            id = R.id.tvKpiInfo;
            AppCompatTextView kpiInfoText = ViewBindings.findChildViewById(rootView, id);
            if (kpiInfoText == null) {
                break missingId;
            }

            // rootView is cast again for rootLayout; both casts yield the same object that
            // container already holds.
            return new CydAchievementKpiBinding((ConstraintLayout) rootView, container, guidelineCenter, highestLimitText, kpiAchievementValue, kpiAchievementTitle, kpiDateText, kpiTargetValue, kpiTargetTitle, kpiTitleText, kpiInfoText);
        }
        // Reached only by a break; getResourceName converts the failing id, for example the one
        // for kpiDate, into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
