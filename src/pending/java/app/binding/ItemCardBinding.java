package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.a_2;
import ui.binding.b_2;
import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Binds item_card: a ConstraintLayout root holding an action button, an inner ConstraintLayout, an
 * icon and two texts. All are required.
 */
public final class ItemCardBinding implements a_2 {
    private final ConstraintLayout rootLayout;
    public final Button actionButton;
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
     * Looks up each child in order and throws naming the first missing id. The label and value use
     * item_label_text and item_value_text, not the form layouts' label ids.
     */
    public static ItemCardBinding bind(View rootView) {
        int viewId;
        viewId = ResourceIds.action_button;
        Button actionButton = (Button) b_2.a(rootView, viewId);
        if (actionButton != null) {
            viewId = ResourceIds.content_layout;
            // The inner content layout must itself be a ConstraintLayout, separate from the root.
            ConstraintLayout contentLayout = (ConstraintLayout) b_2.a(rootView, viewId);
            if (contentLayout != null) {
                viewId = ResourceIds.icon_image;
                ImageView iconImage = (ImageView) b_2.a(rootView, viewId);
                if (iconImage != null) {
                    viewId = ResourceIds.item_label_text;
                    TextView labelText = (TextView) b_2.a(rootView, viewId);
                    if (labelText != null) {
                        viewId = ResourceIds.item_value_text;
                        TextView valueText = (TextView) b_2.a(rootView, viewId);
                        if (valueText != null) {
                            // The root cast requires item_card's top element to be a
                            // ConstraintLayout.
                            return new ItemCardBinding((ConstraintLayout) rootView, actionButton, contentLayout,
                                    iconImage, labelText, valueText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so bind receives the card root. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout b() {
        return rootLayout;
    }
}
