/*
 * Binds a success dialog layout: a ConstraintLayout root with an action button, a background
 * ConstraintLayout, an image and title and message text views. inflate creates the root detached,
 * attaches it to the container when asked, and passes it to bind. bind checks the five required
 * children in order and builds the holder only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Only the three-argument inflate is offered, so
 * callers choose the parent and attach behaviour explicitly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class DialogSuccessBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view that was handed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final Button buttonAction;
    public final ConstraintLayout clDialogBg;
    public final ImageView imageView;
    public final TextView textViewSuccessMessage;
    public final TextView textViewSuccessTitle;

    private DialogSuccessBinding(
            ConstraintLayout rootView,
            Button buttonAction,
            ConstraintLayout clDialogBg,
            ImageView imageView,
            TextView textViewSuccessMessage,
            TextView textViewSuccessTitle) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.clDialogBg = clDialogBg;
        this.imageView = imageView;
        this.textViewSuccessMessage = textViewSuccessMessage;
        this.textViewSuccessTitle = textViewSuccessTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit for failures: any null lookup jumps past the return
        // to the throw, with id left at the failing resource id.
        getViewNull: {
        id = R.id.buttonAction;
        Button buttonAction = ViewBindings.findChildViewById(rootView, id);
        if (buttonAction == null) {
            break getViewNull;
        }
        id = R.id.clDialogBg;
        ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
        if (clDialogBg == null) {
            break getViewNull;
        }
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break getViewNull;
        }
        id = R.id.textViewSuccessMessage;
        TextView textViewSuccessMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewSuccessMessage == null) {
            break getViewNull;
        }
        id = R.id.textViewSuccessTitle;
        TextView textViewSuccessTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewSuccessTitle == null) {
            break getViewNull;
        }
        // All five views were found. The root cast requires the layout's top element to be a
        // ConstraintLayout.
        return new DialogSuccessBinding(
                (ConstraintLayout) rootView,
                buttonAction,
                clDialogBg,
                imageView,
                textViewSuccessMessage,
                textViewSuccessTitle);
        }
        // getResourceName maps the id to a readable name such as package:id/textViewSuccessTitle
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSuccessBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Detached inflation keeps the returned view as the layout root, while a non-null
        // container still shapes its layout params.
        View rootView = layoutInflater.inflate(R.layout.dialog_success, container, false);
        // Since addView is called on container, attachToRoot true is only valid with a non-null
        // container.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
