/*
 * Binds a small row with an icon and a value text view inside a ConstraintLayout root. inflate
 * creates the row detached, attaches it on request and calls bind. bind resolves the two children
 * in order and returns a holder only when both exist. Otherwise it throws naming the first missing
 * id.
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

public final class ItemEpSummaryDataBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view passed to bind.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvValue;

    private ItemEpSummaryDataBinding(
            ConstraintLayout rootView, AppCompatImageView ivIcon, AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpSummaryDataBinding bind(@NonNull View rootView) {
        int id;
        // If ivIcon is missing, tvValue is never searched and the message names ivIcon. If only
        // tvValue is missing, id has moved on to R.id.tvValue before the break.
        getViewNull: {
        id = R.id.ivIcon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            break getViewNull;
        }
        id = R.id.tvValue;
        AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
        if (tvValue == null) {
            break getViewNull;
        }
        // Both children found; the cast requires the row root to be a ConstraintLayout.
        return new ItemEpSummaryDataBinding((ConstraintLayout) rootView, ivIcon, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEpSummaryDataBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Inflated detached so bind gets the row's own root; a given container supplies layout
        // params.
        View rootView = layoutInflater.inflate(R.layout.item_ep_summary_data, container, false);
        // Attaching by hand means attachToRoot true needs a non-null container.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
