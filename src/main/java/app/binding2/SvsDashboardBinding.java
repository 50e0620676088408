/*
 * Binds the activity_svs_dashboard layout, a ConstraintLayout root with an AppBarLayout, a
 * Toolbar, a title text view and a FrameLayout container, into final fields. inflate builds the
 * tree detached, optionally adds it to parent, and calls bind. bind needs all four children and
 * reports the first missing one in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.appbar.AppBarLayout;

public final class SvsDashboardBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout fragmentContainer;
    private final ConstraintLayout root;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;

    private SvsDashboardBinding(ConstraintLayout root, AppBarLayout appBarLayout,
            FrameLayout fragmentContainer, Toolbar toolbar, AppCompatTextView titleText) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Lookups run app_bar_layout, fragment_container_svs, toolbar, then tv_title, and id names the
     * one being tried. If toolbar is missing, the message names toolbar and tv_title is never
     * searched.
     */
    public static SvsDashboardBinding bind(View rootView) {
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.fragment_container_svs;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container_svs);
            if (fragmentContainer != null) {
                id = R.id.toolbar;
                // The field is androidx.appcompat.widget.Toolbar. A platform
                // android.widget.Toolbar at this id is not that class, so the generic lookup's
                // assignment would throw ClassCastException.
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tv_title;
                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (titleText != null) {
                        return new SvsDashboardBinding((ConstraintLayout) rootView, appBarLayout, fragmentContainer, toolbar, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SvsDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SvsDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false gives bind the inflated root rather than parent. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_svs_dashboard, parent, false);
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
