/*
 * Wraps the empty_state layout, whose only view is its root, so bind only checks and casts the
 * view it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import bd.com.robi.redcube.R;

/**
 * Binds the empty-state view of the list screen: a single TextView root.
 */
public final class EmptyStateBinding implements ViewBinding {
    private final TextView rootView;

    private EmptyStateBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        // A null root fails here with the parameter name. A root that is not a TextView fails in
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyStateBinding((TextView) rootView);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind works on the bare view. When attachToParent is
        // true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
