/*
 * Supplies a fixed set of three pages to a ViewPager2: position 0 is the personal campaign report,
 * position 1 the national report, and any other position the winners page.
 */
package app.campaign2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import campaign.national.report.NationalReportFragment;

import campaign.report.MyCampaignsReportFragment;

import campaign.ui.winners.CampaignWinnersFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return MyCampaignsReportFragment.Companion.createFragment();
            case 1:
                return NationalReportFragment.factory.create();
            default:
                return CampaignWinnersFragment.Companion.create();
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment; a larger count would repeat the
        // winners page at the extra positions.
        return 3;
    }
}
