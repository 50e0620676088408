/*
 * Binds the five required children of the item_card layout, on a ConstraintLayout root, to public
 * fields. inflate creates the tree and passes its root to bind, which throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

public final class ItemCardBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final Button actionButton;
    /**
     * A ConstraintLayout nested inside the root ConstraintLayout. bind casts it, so the view with
     * ID content_layout must be that class.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView valueText;

    private ItemCardBinding(ConstraintLayout rootLayout, Button actionButton, ConstraintLayout contentLayout,
            ImageView iconImage, TextView labelText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Checks action_button, content_layout, icon_image, item_label_text and item_value_text in
     * that order. If both the icon and the label are missing, the error names icon_image.
     */
    public static ItemCardBinding bind(View rootView) {
        int viewId;
        viewId = R.id.action_button;
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            viewId = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout != null) {
                viewId = R.id.icon_image;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (iconImage != null) {
                    viewId = R.id.item_label_text;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (labelText != null) {
                        viewId = R.id.item_value_text;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (valueText != null) {
                            // The root is cast only after all five children have been found.
                            return new ItemCardBinding((ConstraintLayout) rootView, actionButton, contentLayout,
                                    iconImage, labelText, valueText);
                        }
                    }
                }
            }
        }
        // viewId is the ID of the lookup that returned null. It is turned into its
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null when attachToParent is true. The root is added to parent before bind
     * runs.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
