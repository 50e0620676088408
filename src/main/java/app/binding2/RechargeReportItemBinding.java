/*
 * Binds the item_recharge_report layout, a ConstraintLayout row holding three column guidelines
 * and four text views, into final fields for one list item. inflate builds the row under the given
 * parent without attaching it unless asked, then calls bind. bind casts the root first, then looks
 * up the seven children in order, and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RechargeReportItemBinding implements ViewBinding {
    public final AppCompatTextView amountText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView customerNumberText;
    public final Guideline column1Guideline;
    public final Guideline column2Guideline;
    public final Guideline column3Guideline;
    /**
     * Holds the same ConstraintLayout instance as contentLayout, because bind passes the root for
     * both.
     */
    private final ConstraintLayout root;
    public final AppCompatTextView dateTimeText;
    public final AppCompatTextView statusText;

    private RechargeReportItemBinding(ConstraintLayout root, ConstraintLayout contentLayout,
            Guideline column1Guideline, Guideline column2Guideline, Guideline column3Guideline,
            AppCompatTextView amountText, AppCompatTextView customerNumberText,
            AppCompatTextView dateTimeText, AppCompatTextView statusText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.column1Guideline = column1Guideline;
        this.column2Guideline = column2Guideline;
        this.column3Guideline = column3Guideline;
        this.amountText = amountText;
        this.customerNumberText = customerNumberText;
        this.dateTimeText = dateTimeText;
        this.statusText = statusText;
    }

    /**
     * Unlike the other lookups here, the root cast happens before any child is searched. A root of
     * the wrong type therefore throws ClassCastException even when children are also missing. id
     * tracks the lookup in progress: if tvAmount is absent after the three guidelines are found,
     * id is R.id.tvAmount when the throw runs.
     */
    public static RechargeReportItemBinding bind(View rootView) {
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id = R.id.guidelineTableCol1;
        Guideline column1Guideline = ViewBindings.findChildViewById(rootView, R.id.guidelineTableCol1);
        if (column1Guideline != null) {
            id = R.id.guidelineTableCol2;
            Guideline column2Guideline = ViewBindings.findChildViewById(rootView, R.id.guidelineTableCol2);
            if (column2Guideline != null) {
                id = R.id.guidelineTableCol3;
                Guideline column3Guideline = ViewBindings.findChildViewById(rootView, R.id.guidelineTableCol3);
                if (column3Guideline != null) {
                    id = R.id.tvAmount;
                    AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
                    if (amountText != null) {
                        id = R.id.tvCustomerNumber;
                        AppCompatTextView customerNumberText = ViewBindings.findChildViewById(rootView, R.id.tvCustomerNumber);
                        if (customerNumberText != null) {
                            id = R.id.tvDateTime;
                            AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
                            if (dateTimeText != null) {
                                id = R.id.tvStatus;
                                AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
                                if (statusText != null) {
                                    // contentLayout is passed twice, as the private root and as
                                    // the public contentLayout field, so getRoot() and
                                    // contentLayout return the same view.
                                    return new RechargeReportItemBinding(contentLayout, contentLayout, column1Guideline, column2Guideline, column3Guideline, amountText, customerNumberText, dateTimeText, statusText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Only this three-argument overload exists, so callers always supply a parent argument, which
     * may be null only when attachToParent is false. Inflating with attachToRoot false makes the
     * call return the row itself, which bind needs. The row is added to parent by hand only when
     * asked.
     */
    public static RechargeReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
