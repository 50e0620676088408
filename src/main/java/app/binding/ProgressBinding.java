/*
 * Wraps the progress layout, a LinearLayout root holding one required ProgressBar. inflate creates
 * the layout and bind checks for the progress_bar child, throwing a NullPointerException with its
 * resource name if the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

public final class ProgressBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;

    private ProgressBinding(LinearLayout rootLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    /**
     * With only one child there is no nesting: one lookup, an early throw if it is null, then the
     * LinearLayout cast of the root.
     */
    public static ProgressBinding bind(View rootView) {
        int viewId = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProgressBinding((LinearLayout) rootView, progressBar);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it before
     * bind runs.
     */
    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
