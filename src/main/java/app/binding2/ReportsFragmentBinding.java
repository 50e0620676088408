/*
 * Binds the fragment_reports layout, a ConstraintLayout holding a CardView and a RecyclerView,
 * into final fields. inflate builds the layout detached, optionally adds it to parent, and passes
 * it to bind. bind requires both children and names the missing one in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ReportsFragmentBinding implements ViewBinding {
    public final CardView cardView;
    public final RecyclerView reportList;
    private final ConstraintLayout root;

    private ReportsFragmentBinding(ConstraintLayout root, CardView cardView, RecyclerView reportList) {
        this.root = root;
        this.cardView = cardView;
        this.reportList = reportList;
    }

    /**
     * The card is sought first. If card_view is absent, id still holds R.id.card_view and
     * reportRecyclerView is never searched; otherwise id moves to R.id.reportRecyclerView before
     * that lookup.
     */
    public static ReportsFragmentBinding bind(View rootView) {
        int id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
        if (cardView != null) {
            id = R.id.reportRecyclerView;
            RecyclerView reportList = ViewBindings.findChildViewById(rootView, R.id.reportRecyclerView);
            if (reportList != null) {
                return new ReportsFragmentBinding((ConstraintLayout) rootView, cardView, reportList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ReportsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. bind receives the inflated root because
     * attachToRoot is false.
     */
    public static ReportsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reports, parent, false);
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
