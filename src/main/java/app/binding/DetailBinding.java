/*
 * Binds the detail layout to typed fields: a ConstraintLayout root and twenty-four required
 * children. The children are two buttons, five guidelines, an image, a divider, two linear layouts
 * and thirteen text views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and hand the tree to bind. bind resolves every child by id in a
 * fixed order and fails on the first missing one. The constructor is private and all fields are
 * final, so a DetailBinding exists only after every lookup and the root cast have succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class DetailBinding implements ViewBinding {

    /**
     * The same object that was passed to bind, kept with its concrete ConstraintLayout type so
     * getRoot needs no cast.
     */
    private final ConstraintLayout rootLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * Guidelines are ConstraintLayout helper views but are bound like any other child. Removing
     * one from the layout therefore makes bind throw, even if no caller reads the field.
     */
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final ImageView imageView;
    /**
     * Typed as plain View, so the lookup accepts a view of any class under detailDivider.
     */
    public final View divider;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;

    /**
     * Assigns without checks, because bind has already null-checked every child and cast the root
     * before calling it.
     */
    private DetailBinding(
            ConstraintLayout rootLayout,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            Guideline guideline1,
            Guideline guideline2,
            Guideline guideline3,
            Guideline guideline4,
            Guideline guideline5,
            ImageView imageView,
            View divider,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            TextView textView13
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.imageView = imageView;
        this.divider = divider;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    /**
     * The order is buttons, guidelines, image, divider, the two linear layouts, then texts 1 to
     * 13, and the first missing id decides the error. For a layout without detailText7, seventeen
     * lookups succeed and the eighteenth throws, naming that id. No binding is returned if any
     * lookup fails.
     */
    public static DetailBinding bind(View rootView) {
        int id = R.id.detailPrimaryButton;  // primaryButton
        // findChildViewById is generic, so the cast happens at this assignment. A view under this
        // id that is not an AppCompatButton throws ClassCastException here rather than reaching
        // the null check.
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailSecondaryButton;  // secondaryButton
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailGuideline1;  // guideline1
        // The same pattern repeats for each child: look up by id, then throw through missingId if
        // the result is null.
        Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
        if (guideline1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailGuideline2;  // guideline2
        Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailGuideline3;  // guideline3
        Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
        if (guideline3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailGuideline4;  // guideline4
        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
        if (guideline4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailGuideline5;  // guideline5
        Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
        if (guideline5 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailImage;  // imageView
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailDivider;  // divider
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailLeftLayout;  // leftLayout
        LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
        if (leftLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailRightLayout;  // rightLayout
        LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
        if (rightLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText1;  // textView1
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText2;  // textView2
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText3;  // textView3
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText4;  // textView4
        TextView textView4 = ViewBindings.findChildViewById(rootView, id);
        if (textView4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText5;  // textView5
        TextView textView5 = ViewBindings.findChildViewById(rootView, id);
        if (textView5 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText6;  // textView6
        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText7;  // textView7
        TextView textView7 = ViewBindings.findChildViewById(rootView, id);
        if (textView7 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText8;  // textView8
        TextView textView8 = ViewBindings.findChildViewById(rootView, id);
        if (textView8 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText9;  // textView9
        TextView textView9 = ViewBindings.findChildViewById(rootView, id);
        if (textView9 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText10;  // textView10
        TextView textView10 = ViewBindings.findChildViewById(rootView, id);
        if (textView10 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText11;  // textView11
        TextView textView11 = ViewBindings.findChildViewById(rootView, id);
        if (textView11 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText12;  // textView12
        TextView textView12 = ViewBindings.findChildViewById(rootView, id);
        if (textView12 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.detailText13;  // textView13
        TextView textView13 = ViewBindings.findChildViewById(rootView, id);
        if (textView13 == null) {
            throw missingId(rootView, id);
        }

        // The root cast comes only after all twenty-four lookups. A root that is not a
        // ConstraintLayout fails here with ClassCastException even when every child was found.
        return new DetailBinding(
                (ConstraintLayout) rootView,
                primaryButton,
                secondaryButton,
                guideline1,
                guideline2,
                guideline3,
                guideline4,
                guideline5,
                imageView,
                divider,
                leftLayout,
                rightLayout,
                textView1,
                textView2,
                textView3,
                textView4,
                textView5,
                textView6,
                textView7,
                textView8,
                textView9,
                textView10,
                textView11,
                textView12,
                textView13
        );
    }

    /**
     * getResourceName turns the numeric id into its package:type/entry name, so the message reads
     * as the resource id rather than an integer.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and no attach. The inflated root gets no layout parameters from a
     * parent, and the caller must place it in a hierarchy itself.
     */
    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. A non-null parent only lets the inflater build layout
        // parameters for the root.
        View view = inflater.inflate(R.layout.detail, parent, false);

        // Attaching by addView here needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * The covariant ConstraintLayout return type lets callers use the root as a ConstraintLayout
     * without casting the View that ViewBinding declares.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
