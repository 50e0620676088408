/*
 * Binds the recycler_text layout to a ConstraintLayout root holding a RecyclerView and a label.
 * inflate creates the tree without attaching, optionally adds it to a parent, and passes it to
 * bind. bind looks up the list, then the label, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RecyclerTextBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView textView;

    private RecyclerTextBinding(
            ConstraintLayout rootLayout,
            RecyclerView recyclerView,
            TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * If both views are absent, the error names recyclerTextList, because the list is looked up
     * first. The root is cast to ConstraintLayout only after both lookups succeed.
     */
    public static RecyclerTextBinding bind(View rootView) {
        int id = R.id.recyclerTextList;  // recyclerView
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.recyclerTextLabel;  // textView
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw missingId(rootView, id);
        }

        return new RecyclerTextBinding((ConstraintLayout) rootView, recyclerView, textView);
    }

    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and no attach, so the caller receives a detached root without
     * parent-derived layout parameters.
     */
    public static RecyclerTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. parent, if given, only supplies layout parameters.
        View view = inflater.inflate(R.layout.recycler_text, parent, false);

        // Calls addView on parent, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
