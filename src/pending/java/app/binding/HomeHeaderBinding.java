package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ui.binding.a_2;
import ui.binding.b_2;
import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Binds home_header: a ConstraintLayout root with a divider, six guidelines, a logo, a loading bar
 * and a title. Every child is required.
 */
public final class HomeHeaderBinding implements a_2 {
    private final ConstraintLayout rootLayout;
    public final View dividerView;
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;
    public final Guideline guidelineSix;
    public final ImageView logoImage;
    public final ProgressBar loadingBar;
    public final TextView titleText;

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
     * Looks up each child in order and stops at the first null. viewId keeps the failing id for
     * the message, so the lookup order decides which missing view is named.
     */
    public static HomeHeaderBinding bind(View rootView) {
        int viewId;
        viewId = ResourceIds.divider_view;
        // The divider is kept as a plain View with no cast, so any widget type satisfies it.
        View dividerView = b_2.a(rootView, viewId);
        if (dividerView != null) {
            viewId = ResourceIds.header_guideline_one;
            Guideline guidelineOne = (Guideline) b_2.a(rootView, viewId);
            if (guidelineOne != null) {
                viewId = ResourceIds.header_guideline_two;
                Guideline guidelineTwo = (Guideline) b_2.a(rootView, viewId);
                if (guidelineTwo != null) {
                    viewId = ResourceIds.header_guideline_three;
                    Guideline guidelineThree = (Guideline) b_2.a(rootView, viewId);
                    if (guidelineThree != null) {
                        viewId = ResourceIds.header_guideline_four;
                        Guideline guidelineFour = (Guideline) b_2.a(rootView, viewId);
                        if (guidelineFour != null) {
                            viewId = ResourceIds.header_guideline_five;
                            Guideline guidelineFive = (Guideline) b_2.a(rootView, viewId);
                            if (guidelineFive != null) {
                                viewId = ResourceIds.header_guideline_six;
                                Guideline guidelineSix = (Guideline) b_2.a(rootView, viewId);
                                if (guidelineSix != null) {
                                    viewId = ResourceIds.logo_image;
                                    ImageView logoImage = (ImageView) b_2.a(rootView, viewId);
                                    if (logoImage != null) {
                                        viewId = ResourceIds.loading_bar;
                                        ProgressBar loadingBar = (ProgressBar) b_2.a(rootView, viewId);
                                        if (loadingBar != null) {
                                            // The title uses header_title_text, which is separate
                                            // from the form layouts' title_text id.
                                            viewId = ResourceIds.header_title_text;
                                            TextView titleText = (TextView) b_2.a(rootView, viewId);
                                            if (titleText != null) {
                                                // The root cast requires home_header's top element
                                                // to be a ConstraintLayout.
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
        // Reached only when some lookup returned null. viewId is that lookup's id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(LayoutIds.home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout b() {
        return rootLayout;
    }
}
