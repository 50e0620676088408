/*
 * Binds the list_item layout to typed fields for a button, a nested RecyclerView and two text
 * views. inflate creates the layout without attaching it, optionally adds it to the parent itself,
 * and then passes it to bind. bind looks up the children in a fixed order: button, recycler view,
 * label, then value. It throws a NullPointerException naming the first ID that is absent. The root
 * must be a LinearLayout, and that same object also fills rowLayout, so getRoot and rowLayout
 * return one view.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ListItemBinding implements ViewBinding {
    public final Button button;
    public final AppCompatTextView labelView;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final LinearLayout rowLayout;
    public final AppCompatTextView valueView;

    private ListItemBinding(LinearLayout rootView, Button button, RecyclerView recyclerView, LinearLayout rowLayout, AppCompatTextView labelView, AppCompatTextView valueView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.rowLayout = rowLayout;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public static ListItemBinding bind(View view) {
        String str;
        // id is updated before every lookup so that, on failure, it still holds the ID that was
        // not found.
        int id = R.id.buttonId;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.recyclerViewId;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The cast root also serves as rowLayout, so no separate lookup is made for it.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.labelViewId;
                AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (labelView != null) {
                    id = R.id.valueViewId;
                    AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (valueView != null) {
                        // The same linearLayout is passed twice, as rootView and as rowLayout.
                        return new ListItemBinding(linearLayout, button, recyclerView, linearLayout, labelView, valueView);
                    }
                }
            }
        }
        str = "Missing required view with ID: ";
        // Reached as soon as any lookup returns null. getResourceName converts the numeric ID held
        // at that moment into a readable name.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached returns the inflated view rather than the parent, so bind works on
        // the item root. The parent is only used for layout parameters.
        View inflate = layoutInflater.inflate(R.layout.list_item, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
