/*
 * Binds the popup dialog layout: a constraint-layout root containing a background container, a
 * button container with a skip button, an indicator row and a ViewPager2. inflate builds the
 * views, and bind looks up all five children by id, throwing on the first one absent. Pager
 * adapters, indicator views and click handling are not set here and are left to the code that
 * holds the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

public final class PopupDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final ConstraintLayout dialogBackground;

    /**
     * Only the container is bound. Indicator views added to it later are not fields of this
     * binding.
     */
    @NonNull
    public final LinearLayout indicatorsContainer;

    /**
     * Bound without an adapter, so it shows no pages until the owner assigns one.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private PopupDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout buttonContainer, @NonNull MaterialButton skipButton,
        @NonNull ConstraintLayout dialogBackground, @NonNull LinearLayout indicatorsContainer,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.skipButton = skipButton;
        this.dialogBackground = dialogBackground;
        this.indicatorsContainer = indicatorsContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only a three-argument inflate is offered. attachToParent set to true requires a non-null
     * parent, because addView is called on it.
     */
    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // Lookups run in the order btnContainer, btnSkip, clDialogBg, indicatorsContainer,
            // viewPager. If both btnSkip and viewPager are absent, the error names btnSkip,
            // because it is checked first.
            id = R.id.btnContainer;
            ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            // MaterialButton comes from the Material Components library. A view of another class
            // under this id fails the cast.
            MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.clDialogBg;
            ConstraintLayout dialogBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground == null) {
                break missingId;
            }

            id = R.id.indicatorsContainer;
            LinearLayout indicatorsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (indicatorsContainer == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only at the end, after all five children have
            // been found.
            return new PopupDialogBinding((ConstraintLayout) rootView, buttonContainer, skipButton,
                dialogBackground, indicatorsContainer, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
