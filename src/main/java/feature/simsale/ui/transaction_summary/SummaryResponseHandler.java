/*
 * Turns a parsed transaction summary response into rows and appends them to the activity's cached
 * list for the currently selected period. When the response has no rows it shows a toast instead.
 * TransactionSummaryActivity passes it as the callback to ApiResultHelper.getParcelableResult, and
 * invoke casts the argument and hands it to handleResponse. It reports back through the shared
 * Ref.BooleanRef, which it sets to true only when at least one row arrived, so the activity knows
 * whether to rebuild the list it displays.
 */
package feature.simsale.ui.transaction_summary;

import bd.com.robi.redcube.R;

import kotlin.Unit;

import feature.simsale.model.svs_transaction.TransactionSummaryResponse;
import feature.simsale.model.svs_transaction.TransactionSummaryResponseKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import util.ToastUtils;

import app.model.SummaryItem;

final class SummaryResponseHandler extends Lambda implements Function1 {
    /**
     * Shared with onSummaryResult. This class only ever sets it to true and never resets it; the
     * activity clears it after reading it.
     */
    final Ref.BooleanRef hasResults;
    final TransactionSummaryActivity activity;

    SummaryResponseHandler(Ref.BooleanRef hasResults, TransactionSummaryActivity activity) {
        super(1);
        this.hasResults = hasResults;
        this.activity = activity;
    }

    public final void handleResponse(TransactionSummaryResponse response) {
        // Stays null only when response itself is null, which sends control to the fallback toast
        // at the end.
        Unit unit = null;

        if (response != null) {
            Collection<TransactionSummaryResponse.Result> results = response.getResult();

            if (results != null && !results.isEmpty()) {
                hasResults.element = true;

                List<TransactionSummaryResponse.Result> resultList = response.getResult();
                Objects.requireNonNull(resultList);

                for (TransactionSummaryResponse.Result result : resultList) {
                    String successCount = result.getTotalsuccess();
                    String transactionType = result.getTransactiontype();
                    String failCount = result.getTotalfailed();
                    // Marks each row as a regular item, as opposed to the header row the activity
                    // places first.
                    int itemType = TransactionSummaryAdapter.Companion.getItemType();

                    SummaryItem summaryItem = new SummaryItem(transactionType, successCount, failCount, itemType);

                    // The target cache is chosen by the activity's selected period as read at the
                    // moment the response is handled.
                    switch (TransactionSummaryActivity.getSelectedPeriod(activity)) {
                        case ONE -> TransactionSummaryActivity.getOneDayItems(activity).add(summaryItem);
                        case SEVEN -> TransactionSummaryActivity.getSevenDayItems(activity).add(summaryItem);
                        case THIRTY -> TransactionSummaryActivity.getThirtyDayItems(activity).add(summaryItem);
                    }
                }
            } else {
                // A response with a null or empty result list shows the server's error message, or
                // noDataFound when that is null.
                String message = TransactionSummaryResponseKt.errorMessage(response);
                if (message == null) message = activity.getString(R.string.noDataFound);
                ToastUtils.showToast(message);
            }

            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            String message = activity.getString(R.string.noDataFound);
            ToastUtils.showToast(message);
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleResponse((TransactionSummaryResponse)p1);
        return Unit.INSTANCE;
    }
}
