/*
 * Wraps the fragment's onSeePerformanceClicked as a Kotlin one-argument function, so the adapter
 * can pass a row position and receive Unit back.
 */
package campaign.report;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SeePerformanceFunction extends FunctionReferenceImpl implements Function1 {
    SeePerformanceFunction(MyCampaignsReportFragment fragment) {
        super(1, fragment, MyCampaignsReportFragment.class, "onSeePerformanceClicked", "onSeePerformanceClicked(I)V", 0);
    }

    public void invokeSeePerformance(int position) {
        MyCampaignsReportFragment.handleSeePerformance((MyCampaignsReportFragment) this.receiver, position);
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number; its int value is the row position.
        this.invokeSeePerformance(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
