/*
 * Binds the item_permission layout to typed fields for one image view and one title view. inflate
 * creates the layout without attaching it, optionally adds it to the parent itself, and then hands
 * it to bind. bind looks up each child by ID and throws a NullPointerException naming the first ID
 * it cannot find. The root is cast to ConstraintLayout, so bind needs a view of that type.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemPermissionBinding implements ViewBinding {
    public final ImageView imageView;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleView;

    private ItemPermissionBinding(ConstraintLayout rootView, ImageView imageView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static ItemPermissionBinding bind(View view) {
        String str;
        // id is reassigned before each lookup, so the error below names whichever view was
        // missing.
        int id = R.id.imageViewId;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.titleViewId;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                return new ItemPermissionBinding((ConstraintLayout) view, imageView, titleView);
            }
        }
        str = "Missing required view with ID: ";
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));
    }

    public static ItemPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the new view itself rather than the parent,
        // so bind always receives the item root.
        View inflate = layoutInflater.inflate(R.layout.item_permission, viewGroup, false);
        if (attachToParent) {
            // A non-null viewGroup is needed only when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
