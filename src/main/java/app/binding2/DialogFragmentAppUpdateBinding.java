/*
 * Binds a dialog layout with a ConstraintLayout root holding a MaterialButton, an inner background
 * ConstraintLayout, an image and two text views. inflate creates the root detached, attaches it
 * when asked, and delegates to bind. bind resolves the five children in order, breaking out at the
 * first missing one so the thrown message names that id. Only the three-argument inflate exists
 * here, so callers always pass a container, which may be null, and an attach flag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;

public final class DialogFragmentAppUpdateBinding implements ViewBinding {

    /**
     * Root held privately; getRoot returns it, and every public view field is a descendant found
     * under it.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnOk;
    public final ConstraintLayout clDialogBg;
    public final AppCompatImageView ivSuccess;
    public final TextView tvMessage;
    public final TextView tvTitle;

    private DialogFragmentAppUpdateBinding(
            ConstraintLayout rootView,
            MaterialButton btnOk,
            ConstraintLayout clDialogBg,
            AppCompatImageView ivSuccess,
            TextView tvMessage,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.clDialogBg = clDialogBg;
        this.ivSuccess = ivSuccess;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentAppUpdateBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup skips the rest of the block. Later ids are never searched,
        // so only the first missing view is reported.
        getViewNull: {
        id = R.id.btnOk;
        MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
            break getViewNull;
        }
        id = R.id.clDialogBg;
        ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
        if (clDialogBg == null) {
            break getViewNull;
        }
        // From here the resource ids use underscore names (iv_success, tv_message, tv_title) while
        // the fields are camelCase. A missing-view message therefore shows the underscore form.
        id = R.id.iv_success;
        AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
        if (ivSuccess == null) {
            break getViewNull;
        }
        id = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            break getViewNull;
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break getViewNull;
        }
        // Only reached when all five views exist; the cast requires the supplied root to be a
        // ConstraintLayout.
        return new DialogFragmentAppUpdateBinding(
                (ConstraintLayout) rootView, btnOk, clDialogBg, ivSuccess, tvMessage, tvTitle);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFragmentAppUpdateBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Inflating detached keeps the layout's own root as the returned view; the parent, if
        // non-null, only supplies layout params.
        View rootView = layoutInflater.inflate(R.layout.dialog_fragment_app_update, container, false);
        // Adding by hand after inflation means a true attachToRoot needs a non-null container.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
