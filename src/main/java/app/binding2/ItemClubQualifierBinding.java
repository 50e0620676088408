/*
 * Gives typed access to a list item layout's root ConstraintLayout and its six required children:
 * two vertical guidelines, a line view and three text views. bind resolves the children in a fixed
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. The only inflate declared takes a parent and an
 * attach flag, and it passes the inflated root to bind.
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

/**
 * Instances exist only through bind, and each final field refers to a child of the bound root.
 */
public final class ItemClubQualifierBinding implements ViewBindingProvider {
    private final ConstraintLayout root;

    public final Guideline guidelineVertical;

    public final Guideline guidelineVertical2;

    /**
     * Held as a plain View, so bind accepts any view type under this id without a cast.
     */
    public final View horizontalLine;

    public final AppCompatTextView tvAmountText;

    public final AppCompatTextView tvKpiText;

    public final AppCompatTextView tvQualifierText;

    /**
     * Stores views that bind has already null-checked.
     */
    private ItemClubQualifierBinding(ConstraintLayout root, Guideline guidelineVertical,
                                     Guideline guidelineVertical2, View horizontalLine,
                                     AppCompatTextView tvAmountText, AppCompatTextView tvKpiText,
                                     AppCompatTextView tvQualifierText) {
        this.root = root;
        this.guidelineVertical = guidelineVertical;
        this.guidelineVertical2 = guidelineVertical2;
        this.horizontalLine = horizontalLine;
        this.tvAmountText = tvAmountText;
        this.tvKpiText = tvKpiText;
        this.tvQualifierText = tvQualifierText;
    }

    /**
     * Order of checks: both guidelines, the line, then amount, KPI and qualifier texts. The first
     * null decides the reported id.
     */
    public static ItemClubQualifierBinding bind(View view) {
        // id is updated before each lookup so the exception can name the view that was not found.
        int id;
        id = R.id.guidelineVertical;
        Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guidelineVertical != null) {
            id = R.id.guidelineVertical2;
            Guideline guidelineVertical2 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guidelineVertical2 != null) {
                id = R.id.horizontalLine;
                // No cast is applied because the field is typed View.
                View horizontalLine = ViewBindings.findChildViewById(view, id);
                if (horizontalLine != null) {
                    id = R.id.tvAmountText;
                    AppCompatTextView tvAmountText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvAmountText != null) {
                        id = R.id.tvKpiText;
                        AppCompatTextView tvKpiText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvKpiText != null) {
                            id = R.id.tvQualifierText;
                            AppCompatTextView tvQualifierText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvQualifierText != null) {
                                // The root cast to ConstraintLayout runs only here, after all six
                                // children are found.
                                return new ItemClubQualifierBinding((ConstraintLayout) view, guidelineVertical,
                                        guidelineVertical2, horizontalLine, tvAmountText, tvKpiText, tvQualifierText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if horizontalLine is absent, id holds R.id.horizontalLine and the three text
        // views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The only inflate this class declares, so callers always pass a parent, which supplies layout
     * params, and decide whether to attach.
     */
    public static ItemClubQualifierBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item's own root, which bind needs.
        View root = inflater.inflate(R.layout.item_club_qualifier, parent, false);
        // parent must be non-null when attachToParent is true. The view is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
