/*
 * Wraps the fragment's onWithdrawCampaignClicked as a Kotlin one-argument function, so the adapter
 * can pass a row position and receive Unit back.
 */
package campaign.report;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class WithdrawCampaignFunction extends FunctionReferenceImpl implements Function1 {
    WithdrawCampaignFunction(MyCampaignsReportFragment fragment) {
        super(1, fragment, MyCampaignsReportFragment.class, "onWithdrawCampaignClicked", "onWithdrawCampaignClicked(I)V", 0);
    }

    public void invokeWithdrawCampaign(int position) {
        MyCampaignsReportFragment.handleWithdrawCampaign((MyCampaignsReportFragment) this.receiver, position);
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number; its int value selects the row to withdraw.
        this.invokeWithdrawCampaign(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
