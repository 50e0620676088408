/*
 * bind resolves the toolbar include, the emptyState include and the list by id, and passes each
 * include's root to its own binding class. inflate feeds newly created views into bind, and any
 * missing view stops binding with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Screen binding made of a toolbar include, a radio-group card include and a list. The two includes
 * are exposed through their own binding classes.
 */
public final class ListScreenBinding implements ViewBindingProvider {
    private final ConstraintLayout rootView;
    public final ToolbarBinding headerBinding;
    public final RecyclerView recyclerView;
    /**
     * This field is bound from the emptyState include and typed as RadioGroupCardBinding, so
     * neither its type nor its id matches the field name.
     */
    public final RadioGroupCardBinding footerBinding;

    private ListScreenBinding(ConstraintLayout rootView,
                              ToolbarBinding headerBinding,
                              RadioGroupCardBinding footerBinding,
                              RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is used only for layout params; if attachToParent is true, parent must be
        // non-null for the addView call.
        View view = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListScreenBinding bind(View view) {
        // Nested ifs take the place of a labeled block. id is reassigned before each lookup, so
        // leaving any branch leaves id naming the view that was missing.
        int id = R.id.toolbar;
        View headerView = ViewBindings.findRequiredView(view, id);
        if (headerView != null) {
            // ToolbarBinding checks the toolbar's own children before the remaining lookups here
            // run. A failure inside that call surfaces from there, not from the throw below.
            ToolbarBinding header = ToolbarBinding.bind(headerView);
            id = R.id.emptyState;
            View footerView = ViewBindings.findRequiredView(view, id);
            if (footerView != null) {
                RadioGroupCardBinding footer = RadioGroupCardBinding.bind(footerView);
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findRequiredView(view, id);
                if (recyclerView != null) {
                    // The cast requires the layout's root to be a ConstraintLayout, and it is
                    // reached only when all three lookups have succeeded.
                    return new ListScreenBinding((ConstraintLayout) view, header, footer, recyclerView);
                }
            }
        }
        // getResourceName gives the full <package>:id/name form of the failed id for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
