/*
 * Holds direct references to the views of the detail_screen layout so callers can skip repeated id
 * lookups. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * every required child by id in a fixed order, then either builds the holder or throws with the
 * resource name of the first id it could not find. All references are final and are set once, in
 * the private constructor, from the values bind collected.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Because getRoot is overridden with a ConstraintLayout return type, callers of this class get the
 * concrete layout type without a cast.
 */
public final class DetailScreenBinding implements ViewBindingProvider {
    /**
     * This is the view handed to bind, cast to ConstraintLayout; it stays private, so callers
     * reach it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    /**
     * Guidelines draw nothing, but bind still requires all five to exist in the layout; if any one
     * is missing, no holder is built.
     */
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final Guideline fourthGuideline;
    public final Guideline fifthGuideline;
    public final ImageView logoImage;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView feeText;
    public final TextView infoText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView referenceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalText;
    public final View dividerView;

    /**
     * The parameter order differs from the field order, and thirteen of the parameters are
     * TextViews. If two arguments are swapped in bind, the code still compiles and the wrong view
     * is bound, so keep this list and the call in bind in the same order.
     */
    private DetailScreenBinding(ConstraintLayout rootView,
                                AppCompatButton primaryButton,
                                AppCompatButton secondaryButton,
                                AppCompatButton tertiaryButton,
                                Guideline firstGuideline,
                                Guideline secondGuideline,
                                Guideline thirdGuideline,
                                Guideline fourthGuideline,
                                Guideline fifthGuideline,
                                ImageView logoImage,
                                View dividerView,
                                LinearLayout leftColumn,
                                LinearLayout rightColumn,
                                ConstraintLayout contentLayout,
                                TextView titleText,
                                TextView subtitleText,
                                TextView amountText,
                                TextView dateText,
                                TextView referenceText,
                                TextView statusText,
                                TextView balanceText,
                                TextView feeText,
                                TextView totalText,
                                TextView noteText,
                                TextView codeText,
                                TextView nameText,
                                TextView infoText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.fifthGuideline = fifthGuideline;
        this.logoImage = logoImage;
        this.dividerView = dividerView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        // contentLayout receives the same object as rootView, because bind passes the cast
        // contentView for both arguments.
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.infoText = infoText;
    }

    /**
     * This field is declared after the constructor but is still assigned in it. Java requires
     * every final field to be set exactly once in each constructor, wherever the field is
     * declared.
     */
    public final ConstraintLayout contentLayout;

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view reference that bind received, so changes made through it show up
        // in the displayed layout.
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root gets no layout params from a container until
     * something adds it.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the parent only supplies layout params, then
        // attaches manually below. When attachToParent is true, parent must be non-null or the
        // addView call throws.
        View root = inflater.inflate(R.layout.detail_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the inflated root whether or not it was attached, and the returned
        // holder's getRoot is that same root.
        return bind(root);
    }

    public static DetailScreenBinding bind(View contentView) {
        // id is declared outside the labeled block so that, after a break, the code below the
        // block can still read which lookup failed.
        int id;
        // Leaving this block means a required view is missing; id holds its resource id.
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming the view that was
            // not found. Lookups stop at the first missing view, so later missing views are not
            // reported in the same run.
            id = R.id.primaryButton;
            AppCompatButton primary = ViewBindings.findRequiredView(contentView, id);
            if (primary == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            AppCompatButton secondary = ViewBindings.findRequiredView(contentView, id);
            if (secondary == null) {
                break missingId;
            }
            id = R.id.tertiaryButton;
            AppCompatButton tertiary = ViewBindings.findRequiredView(contentView, id);
            if (tertiary == null) {
                break missingId;
            }
            // The guideline ids carry a detail prefix that the field names do not. Renaming an id
            // in the layout needs the matching change here, or bind throws for that id.
            id = R.id.detailFirstGuideline;
            Guideline firstGuideline = ViewBindings.findRequiredView(contentView, id);
            if (firstGuideline == null) {
                break missingId;
            }
            id = R.id.detailSecondGuideline;
            Guideline secondGuideline = ViewBindings.findRequiredView(contentView, id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.detailThirdGuideline;
            Guideline thirdGuideline = ViewBindings.findRequiredView(contentView, id);
            if (thirdGuideline == null) {
                break missingId;
            }
            id = R.id.detailFourthGuideline;
            Guideline fourthGuideline = ViewBindings.findRequiredView(contentView, id);
            if (fourthGuideline == null) {
                break missingId;
            }
            id = R.id.detailFifthGuideline;
            Guideline fifthGuideline = ViewBindings.findRequiredView(contentView, id);
            if (fifthGuideline == null) {
                break missingId;
            }
            id = R.id.logoImage;
            ImageView logo = ViewBindings.findRequiredView(contentView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.dividerView;
            View divider = ViewBindings.findRequiredView(contentView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.leftColumn;
            LinearLayout leftColumn = ViewBindings.findRequiredView(contentView, id);
            if (leftColumn == null) {
                break missingId;
            }
            id = R.id.rightColumn;
            LinearLayout rightColumn = ViewBindings.findRequiredView(contentView, id);
            if (rightColumn == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView title = ViewBindings.findRequiredView(contentView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitle = ViewBindings.findRequiredView(contentView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amount = ViewBindings.findRequiredView(contentView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView date = ViewBindings.findRequiredView(contentView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.referenceText;
            TextView reference = ViewBindings.findRequiredView(contentView, id);
            if (reference == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView status = ViewBindings.findRequiredView(contentView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.balanceText;
            TextView balance = ViewBindings.findRequiredView(contentView, id);
            if (balance == null) {
                break missingId;
            }
            id = R.id.feeText;
            TextView fee = ViewBindings.findRequiredView(contentView, id);
            if (fee == null) {
                break missingId;
            }
            id = R.id.totalText;
            TextView total = ViewBindings.findRequiredView(contentView, id);
            if (total == null) {
                break missingId;
            }
            id = R.id.noteText;
            TextView note = ViewBindings.findRequiredView(contentView, id);
            if (note == null) {
                break missingId;
            }
            id = R.id.codeText;
            TextView code = ViewBindings.findRequiredView(contentView, id);
            if (code == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView name = ViewBindings.findRequiredView(contentView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.infoText;
            TextView info = ViewBindings.findRequiredView(contentView, id);
            if (info == null) {
                break missingId;
            }

            // The cast contentView is passed both as the root and as contentLayout. The cast
            // throws ClassCastException if the layout's root is not a ConstraintLayout, and it is
            // reached only after all 25 lookups have succeeded.
            return new DetailScreenBinding((ConstraintLayout) contentView,
                    primary,
                    secondary,
                    tertiary,
                    firstGuideline,
                    secondGuideline,
                    thirdGuideline,
                    fourthGuideline,
                    fifthGuideline,
                    logo,
                    divider,
                    leftColumn,
                    rightColumn,
                    (ConstraintLayout) contentView,
                    title,
                    subtitle,
                    amount,
                    date,
                    reference,
                    status,
                    balance,
                    fee,
                    total,
                    note,
                    code,
                    name,
                    info);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into a
        // full name of the form <package>:id/titleText, and it throws Resources.NotFoundException
        // if these resources do not know the id.
        String resourceName = contentView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly bound
        // holder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
