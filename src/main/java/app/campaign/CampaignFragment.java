package app.campaign;

import bd.com.robi.redcube.ui.dashboard.campaign.special.SpecialViewModel;

import app.ui.base.BaseFragment;

import app.binding2.SpecialFragmentBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import util.ToastUtils;

/**
 * Fragment with no data, views, listeners or observers of its own; it only logs when shown.
 */
public final class CampaignFragment extends BaseFragment<SpecialViewModel, SpecialFragmentBinding> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns a fresh fragment with no arguments each call.
         */
        public final CampaignFragment newInstance() {
            return new CampaignFragment();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initObservers() {

    }

    @Override
    public SpecialFragmentBinding createBinding() {
        SpecialFragmentBinding binding = SpecialFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show/hide transactions, not on first creation, so the log
        // appears only when switching back to this tab.
        if (!hidden) {
            ToastUtils.log("Campaign Visible", "FragmentVisibility");
        }
    }
}
