/*
 * Binds the CYD campaign screen, whose root is a SwipeRefreshLayout holding a RecyclerView. bind
 * looks up the list by id and throws a NullPointerException with its resource name if it is
 * absent. It then passes the root both as rootLayout and as refreshLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class CydBinding implements ViewBindingProvider {

    private final SwipeRefreshLayout rootLayout;

    public final RecyclerView cydCampaignList;

    /**
     * Same object as rootLayout, exposed as a public field so callers can reach refresh controls
     * such as setRefreshing.
     */
    public final SwipeRefreshLayout refreshLayout;

    private CydBinding(SwipeRefreshLayout rootLayout, RecyclerView cydCampaignList,
            SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.cydCampaignList = cydCampaignList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootLayout;
    }

    public static CydBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CydBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and then added with addView, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cyd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CydBinding bind(View rootView) {
                        int id;
missingId: {
            id = R.id.rvCydCampaign;
            RecyclerView cydCampaignList = ViewBindings.findChildViewById(rootView, id);
            if (cydCampaignList == null) {
                break missingId;
            }

            // The root is cast only after the list is found, so a missing list is reported before
            // a wrong root type would be.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new CydBinding((SwipeRefreshLayout) rootView, cydCampaignList, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
