/*
 * Gives typed access to the dialog layout's root ConstraintLayout and five required children: a
 * button, an inner background layout, an image and two text views. inflate creates the tree and
 * forwards its root to bind. bind resolves the children in order, and the private constructor runs
 * only when all are present. If any child is absent, bind throws a NullPointerException naming
 * that child's resource id.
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
 * Constructed only through bind, and its final fields never change afterwards.
 */
public final class DialogDynamicPinResetBinding implements ViewBindingProvider {
    private final ConstraintLayout root;

    public final Button btnBackToLogin;

    public final ConstraintLayout clDialogBg;

    public final ImageView ivDynamicPinChange;

    public final TextView tvDynamicPinChangeMessage;

    public final TextView tvDynamicPinChangeTitle;

    private DialogDynamicPinResetBinding(ConstraintLayout root, Button btnBackToLogin,
                                         ConstraintLayout clDialogBg, ImageView ivDynamicPinChange,
                                         TextView tvDynamicPinChangeMessage,
                                         TextView tvDynamicPinChangeTitle) {
        this.root = root;
        this.btnBackToLogin = btnBackToLogin;
        this.clDialogBg = clDialogBg;
        this.ivDynamicPinChange = ivDynamicPinChange;
        this.tvDynamicPinChangeMessage = tvDynamicPinChangeMessage;
        this.tvDynamicPinChangeTitle = tvDynamicPinChangeTitle;
    }

    /**
     * Checks the children in the order button, background layout, image, message and title. The
     * first absent one decides which id appears in the exception.
     */
    public static DialogDynamicPinResetBinding bind(View view) {
        int id;
        // id tracks the id of the lookup in progress so the throw below can name it.
        id = R.id.btnBackToLogin;
        Button btnBackToLogin = (Button) ViewBindings.findChildViewById(view, id);
        if (btnBackToLogin != null) {
            id = R.id.clDialogBg;
            ConstraintLayout clDialogBg = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clDialogBg != null) {
                id = R.id.ivDynamicPinChange;
                ImageView ivDynamicPinChange = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivDynamicPinChange != null) {
                    id = R.id.tvDynamicPinChangeMessage;
                    TextView tvDynamicPinChangeMessage = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDynamicPinChangeMessage != null) {
                        id = R.id.tvDynamicPinChangeTitle;
                        TextView tvDynamicPinChangeTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDynamicPinChangeTitle != null) {
                            // The root cast to ConstraintLayout runs only after all five children
                            // are found, and it throws ClassCastException if the root has another
                            // type.
                            return new DialogDynamicPinResetBinding((ConstraintLayout) view, btnBackToLogin, clDialogBg,
                                    ivDynamicPinChange, tvDynamicPinChangeMessage, tvDynamicPinChangeTitle);
                        }
                    }
                }
            }
        }
        // Example: if btnBackToLogin and clDialogBg are found but ivDynamicPinChange is not, id
        // holds R.id.ivDynamicPinChange here and the text views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static DialogDynamicPinResetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDynamicPinResetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog root itself. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.dialog_fragment_dynamic_pin_reset, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // before bind runs.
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
