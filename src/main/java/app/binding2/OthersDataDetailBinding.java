/*
 * Binds the item_others_data_detail_model layout, exposing an image view and a title text under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks up image,
 * then title, and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class OthersDataDetailBinding implements ViewBindingProvider {

    private final ConstraintLayout rootLayout;

    public final AppCompatImageView image;

    public final AppCompatTextView title;

    private OthersDataDetailBinding(ConstraintLayout rootLayout, AppCompatImageView image,
            AppCompatTextView title) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static OthersDataDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Only this parent-taking form exists. The item is inflated unattached and then added with
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_others_data_detail_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OthersDataDetailBinding bind(View rootView) {
                        int id;
missingId: {
            // image is checked before title, so if both are absent the message names image only.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new OthersDataDetailBinding((ConstraintLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
