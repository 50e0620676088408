/*
 * Binds a yes/no dialog layout: a ConstraintLayout root with two buttons, a background
 * ConstraintLayout, a guideline, an image and two text views. inflate produces the root without
 * attaching it and calls bind. bind finds each of the seven children in declaration order, and a
 * single null result sends control to one shared throw that reports the failing id. A successful
 * bind yields a holder whose fields are all non-null and final. The one-argument inflate is
 * shorthand for no parent and no attaching.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class DialogFragmentDeleteDeviceBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot as a ConstraintLayout so callers can use it directly as
     * the dialog's content view.
     */
    private final ConstraintLayout rootView;

    public final Button btnNo;
    public final Button btnYes;
    public final ConstraintLayout clDialogBg;
    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView tvMessage;
    public final TextView tvWarningTitle;

    private DialogFragmentDeleteDeviceBinding(
            ConstraintLayout rootView,
            Button btnNo,
            Button btnYes,
            ConstraintLayout clDialogBg,
            Guideline guideline,
            ImageView imageView,
            TextView tvMessage,
            TextView tvWarningTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.clDialogBg = clDialogBg;
        this.guideline = guideline;
        this.imageView = imageView;
        this.tvMessage = tvMessage;
        this.tvWarningTitle = tvWarningTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentDeleteDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id into the shared variable first, so the code after the block
        // always knows which view was missing.
        getViewNull: {
        id = R.id.btnNo;
        Button btnNo = ViewBindings.findChildViewById(rootView, id);
        if (btnNo == null) {
            break getViewNull;
        }
        id = R.id.btnYes;
        Button btnYes = ViewBindings.findChildViewById(rootView, id);
        if (btnYes == null) {
            break getViewNull;
        }
        id = R.id.clDialogBg;
        ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
        if (clDialogBg == null) {
            break getViewNull;
        }
        // The guideline has no visible content but must still be present; its absence throws just
        // like a missing button would.
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            break getViewNull;
        }
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break getViewNull;
        }
        id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            break getViewNull;
        }
        id = R.id.tvWarningTitle;
        TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvWarningTitle == null) {
            break getViewNull;
        }
        // Reached when all seven lookups returned views; the cast of the root throws
        // ClassCastException if it is not a ConstraintLayout.
        return new DialogFragmentDeleteDeviceBinding(
                (ConstraintLayout) rootView,
                btnNo,
                btnYes,
                clDialogBg,
                guideline,
                imageView,
                tvMessage,
                tvWarningTitle);
        }
        // Example: a layout lacking tvMessage breaks with id equal to R.id.tvMessage, so the
        // message ends in that view's resource name, and tvWarningTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFragmentDeleteDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null container and false, so the root gets no parent-derived layout
        // params and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFragmentDeleteDeviceBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // False is passed here regardless of attachToRoot, so bind always receives the layout's
        // root rather than the container.
        View rootView = layoutInflater.inflate(R.layout.dialog_fragment_delete_device, container, false);
        // Manual attach; a true attachToRoot requires a non-null container.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
