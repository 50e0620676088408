/*
 * Adapts the fragment's private onSeePerformanceClicked to a Kotlin one-argument function for
 * NationalCampaignAdapter, unboxing the clicked position and forwarding it through the fragment's
 * static bridge.
 */
package campaign.national.report;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SeePerformanceClickHandler extends FunctionReferenceImpl implements Function1 {
    SeePerformanceClickHandler(Object fragment) {
        // The fragment given here becomes receiver, the target that each invoke forwards to.
        super(1, fragment, NationalReportFragment.class, "onSeePerformanceClicked", "onSeePerformanceClicked(I)V", 0);
    }

    @Override
    public Object invoke(Object position) {
        this.onSeePerformanceClicked(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onSeePerformanceClicked(int position) {
        NationalReportFragment.access$onSeePerformanceClicked((NationalReportFragment) this.receiver, position);
    }
}
