/*
 * Binds a bottom navigation entry: a LinearLayout root holding an icon and a label. bind finds the
 * icon, casts the root into the layout field, then finds the label. Any missing child makes it
 * throw with that id's resource name. inflate builds the entry detached, attaches it when asked
 * and passes it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemViewBottomNavBinding implements ViewBinding {

    /**
     * Typed as LinearLayout, so getRoot hands back the entry's container without a cast.
     */
    private final LinearLayout rootView;

    public final ImageView ivMenu;
    /**
     * Same object as the root: bind assigns it by casting, not by id lookup.
     */
    public final LinearLayout layout;
    public final TextView tvMenuName;

    private ItemViewBottomNavBinding(
            LinearLayout rootView, ImageView ivMenu, LinearLayout layout, TextView tvMenuName) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.layout = layout;
        this.tvMenuName = tvMenuName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewBottomNavBinding bind(@NonNull View rootView) {
        int id;
        getViewNull: {
        // Underscore resource ids (iv_menu, tv_menu_name) differ from the camelCase fields; error
        // messages report the underscore names.
        id = R.id.iv_menu;
        ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
        if (ivMenu == null) {
            break getViewNull;
        }
        // Runs only after iv_menu was found, so a missing icon is reported before any type check
        // of the root. A non-LinearLayout root throws ClassCastException here.
        LinearLayout layout = (LinearLayout) rootView;
        id = R.id.tv_menu_name;
        TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
        if (tvMenuName == null) {
            break getViewNull;
        }
        return new ItemViewBottomNavBinding(
                (LinearLayout) rootView, ivMenu, layout, tvMenuName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemViewBottomNavBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Detached inflation gives bind the entry's own root; the container, when given, supplies
        // layout params.
        View rootView = layoutInflater.inflate(R.layout.item_view_bottom_nav, container, false);
        // Requires a non-null container when attachToRoot is true, since addView is called on it.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
