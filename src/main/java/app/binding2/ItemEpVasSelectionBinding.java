/*
 * Binds a selectable list row: a ConstraintLayout root with a logo image and title and details
 * text views. The layout field is the root itself, obtained by casting rather than by id lookup.
 * bind finds the logo, casts the root, then finds the two text views, throwing with the first
 * missing id if a lookup fails. inflate produces the row detached, optionally attaches it and
 * delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemEpVasSelectionBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView ivLogo;
    /**
     * Not found by id: bind fills it with the root cast to ConstraintLayout, so it is the same
     * view getRoot returns.
     */
    public final ConstraintLayout layout;
    public final AppCompatTextView tvDetails;
    public final AppCompatTextView tvTitle;

    private ItemEpVasSelectionBinding(
            ConstraintLayout rootView,
            AppCompatImageView ivLogo,
            ConstraintLayout layout,
            AppCompatTextView tvDetails,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.layout = layout;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpVasSelectionBinding bind(@NonNull View rootView) {
        int id;
        getViewNull: {
        // Checked before the root cast, so a missing logo is reported as a missing view even when
        // the root has the wrong type.
        id = R.id.ivLogo;
        AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
            break getViewNull;
        }
        // Cast after the logo lookup. A root that is not a ConstraintLayout throws
        // ClassCastException here once ivLogo has been found.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        id = R.id.tvDetails;
        AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
        if (tvDetails == null) {
            break getViewNull;
        }
        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break getViewNull;
        }
        // The root is passed twice, as the private root and as layout; this second cast matches
        // the earlier one and cannot fail.
        return new ItemEpVasSelectionBinding(
                (ConstraintLayout) rootView, ivLogo, layout, tvDetails, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEpVasSelectionBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Detached inflation returns the row root that bind casts; the container only affects
        // layout params.
        View rootView = layoutInflater.inflate(R.layout.item_ep_vas_selection, container, false);
        // addView on container requires it to be non-null whenever attachToRoot is true.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
