/*
 * Binds the national fragment layout, whose swipe-refresh root wraps a trade campaign list.
 * inflate builds the layout, and bind looks up only the list, because the refresh layout is the
 * root itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

public final class NationalFragmentBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView tradeCampaignList;

    /**
     * Refers to the same object that getRoot() returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private NationalFragmentBinding(@NonNull SwipeRefreshLayout rootView,
        @NonNull RecyclerView tradeCampaignList, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.tradeCampaignList = tradeCampaignList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NationalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NationalFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the check below. attachToParent set to true needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_national, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NationalFragmentBinding bind(@NonNull View rootView) {
        // The root itself is the swipe-refresh layout; only the list is looked up.
        int id;
        missingId: {
            // The list's layout id is rvTradeCampaign. If the list is missing, the block breaks
            // out with this id for the error message.
            id = R.id.rvTradeCampaign;
            RecyclerView tradeCampaignList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tradeCampaignList == null) {
                break missingId;
            }

            // The root is cast only after the list has been found, so a root of the wrong type
            // shows up here as ClassCastException and not as a missing-id error.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
            return new NationalFragmentBinding((SwipeRefreshLayout) rootView, tradeCampaignList,
                swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
