/*
 * Gives typed access to a layout holding one required RecyclerView under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which resolves the list by id and throws a
 * NullPointerException with its resource name if it is absent. The private constructor then stores
 * both views, and getRoot returns the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ItemHomePromotionalBannerBinding implements ViewBindingProvider {
    private final ConstraintLayout root;

    public final RecyclerView rvPromotionalBanner;

    private ItemHomePromotionalBannerBinding(ConstraintLayout root,
                                             RecyclerView rvPromotionalBanner) {
        this.root = root;
        this.rvPromotionalBanner = rvPromotionalBanner;
    }

    /**
     * With a single child, bind uses one early-exit check instead of a nested chain.
     */
    public static ItemHomePromotionalBannerBinding bind(View view) {
        int id;
        id = R.id.rvPromotionalBanner;
        RecyclerView rvPromotionalBanner = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvPromotionalBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root cast to ConstraintLayout runs only after the list is found, and it throws
        // ClassCastException if the root is another type.
        return new ItemHomePromotionalBannerBinding((ConstraintLayout) view, rvPromotionalBanner);
    }

    public static ItemHomePromotionalBannerBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root. parent only contributes
        // layout params unless attachToParent triggers addView below.
        View root = inflater.inflate(R.layout.item_home_promotional_banner, parent, false);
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
