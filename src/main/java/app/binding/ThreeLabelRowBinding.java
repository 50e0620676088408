/*
 * Binds the three_label_row layout, a LinearLayout that holds three TextViews. There is no
 * single-argument inflate, so callers supply a parent and an attach flag, or they reuse an
 * existing row through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

public final class ThreeLabelRowBinding implements ViewBindingProvider {
    private final LinearLayout rootLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    private ThreeLabelRowBinding(LinearLayout rootLayout,
                                 TextView firstLabel,
                                 TextView secondLabel,
                                 TextView thirdLabel) {
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ThreeLabelRowBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView throws.
        View root = inflater.inflate(R.layout.three_label_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThreeLabelRowBinding bind(View view) {
        // id follows the lookup in progress, so the exception names the first missing label, in
        // the order first, second, third.
        int id = R.id.firstLabel;
        TextView first = ViewBindings.findRequiredView(view, id);
        if (first != null) {
            id = R.id.secondLabel;
            TextView second = ViewBindings.findRequiredView(view, id);
            if (second != null) {
                id = R.id.thirdLabel;
                TextView third = ViewBindings.findRequiredView(view, id);
                if (third != null) {
                    // The cast requires the layout's root to be a LinearLayout.
                    return new ThreeLabelRowBinding((LinearLayout) view, first, second, third);
                }
            }
        }
        // getResourceName turns the failed id into its full <package>:id/name form, and throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
