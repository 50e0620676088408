/*
 * Binds the ten required children of the home_header layout to public fields on a ConstraintLayout
 * root. inflate builds the tree from R.layout.home_header, optionally adds it to a parent, and
 * passes the root to bind. bind checks each ID in turn and throws a NullPointerException naming
 * the first one missing. Six of the ten children are guidelines, which bind requires even though
 * they draw nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

public final class HomeHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    /**
     * Held as a plain View, so bind applies no cast and any view class with ID divider_view is
     * accepted.
     */
    public final View dividerView;
    /**
     * Bound from the IDs header_guideline_one through header_guideline_six. bind requires all six.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;
    public final Guideline guidelineSix;
    public final ImageView logoImage;
    public final ProgressBar loadingBar;
    public final TextView titleText;

    /**
     * Private, because bind is the only caller and calls it only after confirming that every child
     * is non-null.
     */
    private HomeHeaderBinding(ConstraintLayout rootLayout, View dividerView, Guideline guidelineOne,
            Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive,
            Guideline guidelineSix, ImageView logoImage, ProgressBar loadingBar, TextView titleText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.logoImage = logoImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
    }

    /**
     * The lookups run in a fixed order: the divider first, then guidelines one to six, then the
     * logo, loading bar and title. A header missing both logo_image and loading_bar reports
     * logo_image, because it is checked first.
     */
    public static HomeHeaderBinding bind(View rootView) {
        int viewId;
        viewId = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(rootView, viewId);
        if (dividerView != null) {
            viewId = R.id.header_guideline_one;
            Guideline guidelineOne = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
            if (guidelineOne != null) {
                viewId = R.id.header_guideline_two;
                Guideline guidelineTwo = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                if (guidelineTwo != null) {
                    viewId = R.id.header_guideline_three;
                    Guideline guidelineThree = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                    if (guidelineThree != null) {
                        viewId = R.id.header_guideline_four;
                        Guideline guidelineFour = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                        if (guidelineFour != null) {
                            viewId = R.id.header_guideline_five;
                            Guideline guidelineFive = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                            if (guidelineFive != null) {
                                viewId = R.id.header_guideline_six;
                                Guideline guidelineSix = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                if (guidelineSix != null) {
                                    viewId = R.id.logo_image;
                                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (logoImage != null) {
                                        viewId = R.id.loading_bar;
                                        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                                        if (loadingBar != null) {
                                            // This is the last of the ten lookups. Passing it
                                            // means every child was found.
                                            viewId = R.id.header_title_text;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (titleText != null) {
                                                // The ConstraintLayout cast is applied only here,
                                                // after all children were found. A root of another
                                                // class therefore fails with ClassCastException
                                                // rather than the missing-view error.
                                                return new HomeHeaderBinding((ConstraintLayout) rootView, dividerView, guidelineOne,
                                                        guidelineTwo, guidelineThree, guidelineFour,
                                                        guidelineFive, guidelineSix, logoImage,
                                                        loadingBar, titleText);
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
        // viewId still holds the ID whose lookup returned null. Its resource name, in
        // package:id/entry form, completes the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The single inflate entry point for this layout. parent must be non-null when attachToParent
     * is true, because addView is then called on it. bind runs only after that attachment.
     */
    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout that was passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
