/*
 * Hosts a two-page ViewPager2 whose pages come from a FragmentStateAdapter and whose tab labels
 * are set by a TabLayoutMediator. Position 0 is a CydCampaignFragment, and any other position is a
 * CampaignListFragment.
 */
package app.campaign;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.dashboard.campaign.special.SpecialViewModel;

import app.sydevex.CampaignListFragment;
import app.ui.base.BaseFragment;

import app.binding2.CampaignBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import ui.campaign.cyd.CydCampaignFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import util.ToastUtils;

/**
 * The campaign tab: the CYD campaigns and the national campaigns on two pages; it logs when shown.
 */
public final class CampaignFragment extends BaseFragment<SpecialViewModel, CampaignBinding> {

    /**
     * Single shared companion; newInstance returns a new fragment with no arguments.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final CampaignFragment newInstance() {
            return new CampaignFragment();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        getBinding().pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Pages are created on demand by the adapter, so each call returns a new fragment
                // for that position.
                return position == 0 ? CydCampaignFragment.Companion.create() : CampaignListFragment.FACTORY.create();
            }

            @Override
            public int getItemCount() {
                // Must stay in step with the two labels chosen in the mediator below.
                return 2;
            }
        });
        // attach links the tabs to the pager; without it no tabs are created.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, (tab, position) ->
                tab.setText(position == 0 ? R.string.cyd_campaigns : R.string.national_campaigns)).attach();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initObservers() {

    }

    @Override
    public CampaignBinding createBinding() {
        CampaignBinding binding = CampaignBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ToastUtils.log("Campaign Visible", "FragmentVisibility");
        }
    }
}
