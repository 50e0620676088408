/*
 * Binds the button_image layout to typed fields: a ConstraintLayout root and five required
 * children. inflate builds the view tree from that layout and passes it to bind. bind looks up
 * each child by id in a fixed order, stops at the first one it cannot find with a
 * NullPointerException naming that id, and only then casts the root and calls the private
 * constructor. The fields are final, so a binding keeps the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ButtonImageBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final Button button;
    public final ConstraintLayout layout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    private ButtonImageBinding(
            ConstraintLayout rootLayout,
            Button button,
            ConstraintLayout layout,
            ImageView imageView,
            TextView titleText,
            TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.layout = layout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Lookups run in the order written. With a layout that lacks subtitleText, the first four
     * succeed and the fifth throws a message ending in id/subtitleText. The root cast runs last
     * and throws ClassCastException if rootView is not a ConstraintLayout.
     */
    public static ButtonImageBinding bind(View rootView) {
        int id = R.id.buttonImageButton;  // button
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw missingId(rootView, id);
        }

        id = R.id.buttonImageLayout;  // layout
        ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imageView;  // imageView
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.titleText;  // titleText
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.subtitleText;  // subtitleText
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missingId(rootView, id);
        }

        return new ButtonImageBinding(
                (ConstraintLayout) rootView,
                button,
                layout,
                imageView,
                titleText,
                subtitleText
        );
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw and the
     * compiler knows control stops there.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ButtonImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent only supplies layout parameters, and
        // addView below does any attaching.
        View view = inflater.inflate(R.layout.button_image, parent, false);

        // With attachToParent true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
