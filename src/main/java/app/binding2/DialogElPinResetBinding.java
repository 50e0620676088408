/*
 * Gives typed access to a dialog layout's root ConstraintLayout and five required children: a
 * button, an inner background layout, an image and two text views. bind resolves them one by one
 * by resource id and calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and then binds it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Constructed only through bind. The fields are final and point at one view tree for the
 * instance's lifetime.
 */
public final class DialogElPinResetBinding implements ViewBindingProvider {
    private final ConstraintLayout root;

    public final Button btnBackToHome;

    public final ConstraintLayout clDialogBg;

    public final ImageView ivElPinChange;

    public final TextView tvElPinChangeMessage;

    public final TextView tvElPinChangeTitle;

    private DialogElPinResetBinding(ConstraintLayout root, Button btnBackToHome,
                                    ConstraintLayout clDialogBg, ImageView ivElPinChange,
                                    TextView tvElPinChangeMessage, TextView tvElPinChangeTitle) {
        this.root = root;
        this.btnBackToHome = btnBackToHome;
        this.clDialogBg = clDialogBg;
        this.ivElPinChange = ivElPinChange;
        this.tvElPinChangeMessage = tvElPinChangeMessage;
        this.tvElPinChangeTitle = tvElPinChangeTitle;
    }

    /**
     * Lookups run in a fixed order, and the first one that returns null ends the method with an
     * exception. No partial binding is returned.
     */
    public static DialogElPinResetBinding bind(View view) {
        int id;
        // Each assignment to id precedes its lookup, so id names the view being searched for when
        // the chain breaks.
        id = R.id.btnBackToHome;
        Button btnBackToHome = (Button) ViewBindings.findChildViewById(view, id);
        if (btnBackToHome != null) {
            id = R.id.clDialogBg;
            ConstraintLayout clDialogBg = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clDialogBg != null) {
                id = R.id.ivElPinChange;
                ImageView ivElPinChange = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivElPinChange != null) {
                    id = R.id.tvElPinChangeMessage;
                    TextView tvElPinChangeMessage = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvElPinChangeMessage != null) {
                        id = R.id.tvElPinChangeTitle;
                        TextView tvElPinChangeTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvElPinChangeTitle != null) {
                            // The root cast happens only here, after every child is found, and it
                            // throws ClassCastException if the root is not a ConstraintLayout.
                            return new DialogElPinResetBinding((ConstraintLayout) view, btnBackToHome, clDialogBg,
                                    ivElPinChange, tvElPinChangeMessage, tvElPinChangeTitle);
                        }
                    }
                }
            }
        }
        // Example: if only tvElPinChangeTitle is absent, all earlier checks pass, id equals
        // R.id.tvElPinChangeTitle, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and no attaching, so the root has no parent-derived layout
     * params.
     */
    public static DialogElPinResetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogElPinResetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot false keeps the return value as the dialog's own root, which bind expects.
        // The attach step follows separately.
        View root = inflater.inflate(R.layout.dialog_fragment_el_pin_reset, parent, false);
        // When true, parent must be non-null. The view is added before binding, so it remains
        // added if bind throws.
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
