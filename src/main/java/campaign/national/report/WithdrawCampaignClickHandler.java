/*
 * Adapts the fragment's private onWithdrawCampaignClicked to a Kotlin one-argument function for
 * NationalCampaignAdapter, unboxing the clicked position and forwarding it through the fragment's
 * static bridge.
 */
package campaign.national.report;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class WithdrawCampaignClickHandler extends FunctionReferenceImpl implements Function1 {
    WithdrawCampaignClickHandler(Object fragment) {
        // The fragment given here becomes receiver, the target each invoke call forwards to.
        super(1, fragment, NationalReportFragment.class, "onWithdrawCampaignClicked", "onWithdrawCampaignClicked(I)V", 0);
    }

    @Override
    public Object invoke(Object position) {
        this.onWithdrawCampaignClicked(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onWithdrawCampaignClicked(int position) {
        NationalReportFragment.access$onWithdrawCampaignClicked((NationalReportFragment) this.receiver, position);
    }
}
