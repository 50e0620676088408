/*
 * Wraps the fragment_special layout, whose ConstraintLayout root has no child views referenced
 * here, so the binding holds only the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.robi.redcube.R;

public final class SpecialFragmentBinding implements ViewBinding {
    private final ConstraintLayout root;

    private SpecialFragmentBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * With no children to find, the only check is for a null rootView, which throws a
     * NullPointerException with the message rootView. A root that is not a ConstraintLayout fails
     * the cast instead.
     */
    public static SpecialFragmentBinding bind(View rootView) {
        if (rootView != null) {
            return new SpecialFragmentBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static SpecialFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes bind receive the inflated root rather than parent.
     */
    public static SpecialFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
