/*
 * Wraps one inflated screen layout so callers reach its frame container and tab strip through
 * typed fields instead of repeated id lookups. inflate builds the layout detached, adds it to a
 * parent if asked, and hands the root to bind. bind looks up each required child in turn and
 * either builds the holder or throws, naming the first id it could not find. The holder's fields
 * are final, and getRoot returns the root it was built from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBririBexHistoryBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout fragmentContainer;
    public final TabLayout tlBririBexHistory;

    private ActivityBririBexHistoryBinding(
            ConstraintLayout rootView,
            FrameLayout fragmentContainer,
            TabLayout tlBririBexHistory) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.tlBririBexHistory = tlBririBexHistory;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBririBexHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a lookup that returns null breaks out to the throw below while id still
        // holds that lookup's resource id, so the message names the view that was missing.
        getViewNull: {
        id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            break getViewNull;
        }
        id = R.id.tlBririBexHistory;
        TabLayout tlBririBexHistory = ViewBindings.findChildViewById(rootView, id);
        if (tlBririBexHistory == null) {
            break getViewNull;
        }
        // Reached only when both lookups succeeded; the cast throws ClassCastException if the view
        // passed in is not a ConstraintLayout.
        return new ActivityBririBexHistoryBinding(
                (ConstraintLayout) rootView, fragmentContainer, tlBririBexHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBririBexHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBririBexHistoryBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Inflated with attach set to false so the returned view is the layout's own root, which
        // bind then casts. Attaching, if requested, happens by hand on the next lines.
        View rootView = layoutInflater.inflate(R.layout.activity_easy_plan_history, container, false);
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
