package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ui.binding.a_2;
import ui.binding.b_2;
import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Binds the progress layout: a LinearLayout root with one required ProgressBar.
 */
public final class ProgressBinding implements a_2 {
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;

    private ProgressBinding(LinearLayout rootLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    /**
     * Throws a NullPointerException naming the id if progress_bar is absent. Casting the root
     * requires the layout's top element to be a LinearLayout.
     */
    public static ProgressBinding bind(View rootView) {
        int viewId = ResourceIds.progress_bar;
        ProgressBar progressBar = (ProgressBar) b_2.a(rootView, viewId);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProgressBinding((LinearLayout) rootView, progressBar);
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the layout root, not the parent, is bound. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout b() {
        return rootLayout;
    }
}
