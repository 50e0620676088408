/*
 * Turns a parsed transaction-history response into TransactionItem rows for the hosting
 * TransactionHistoryActivity, or into a toast when there is nothing to show. The activity creates
 * one handler per result and passes it to ApiResultHelper.getParcelableResult as a one-argument
 * Kotlin function. invoke casts the argument and delegates to handleResponse. Rows are appended to
 * whichever per-period list of the activity matches its current period filter. The shared
 * resultFlag tells the activity afterwards whether any rows were parsed.
 */
package feature.simsale.ui.transaction_history;

import bd.com.robi.redcube.R;

import feature.simsale.model.svs_error.SvsErrorMessage;
import feature.simsale.model.svs_transaction.TransactionHistoryResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import model.TransactionItem;

import util.ToastUtils;

final class ResponseHandler extends Lambda implements Function1 {
    /**
     * Shared with the activity, which checks it after the helper call returns. It is set to true
     * only when the response carries a non-empty details list, and is never reset here.
     */
    final Ref.BooleanRef resultFlag;
    final TransactionHistoryActivity activity;


    ResponseHandler(Ref.BooleanRef resultFlag, TransactionHistoryActivity activity) {
        // Declares an arity of one, matching Function1.
        super(1);
        this.resultFlag = resultFlag;
        this.activity = activity;

    }

    public final void handleResponse(TransactionHistoryResponse response) {

        // Stays null for a null response, or for an error entry without English text. Either case
        // ends in the generic something-went-wrong toast at the bottom.
        Unit outcome = null;


        TransactionHistoryActivity host = this.activity;
        Ref.BooleanRef parsedFlag = this.resultFlag;

        if (response != null) {
            TransactionHistoryResponse.Result result = response.getResult();
            List details = null;
            if (result != null) {
                details = result.getDetails();
            }
            if (details != null && !details.isEmpty()) {
                parsedFlag.element = true;
                Iterator iterator = details.iterator();
                while (iterator.hasNext()) {

                    TransactionHistoryResponse.Details item = (TransactionHistoryResponse.Details) iterator.next();
                    var transaction = new TransactionItem(item.getNlltransactionid(),
                            TransactionHistoryActivity.formatRequestDate(host, item.getRequestdate()),
                            /* processname= */ item.getProcessname(),
                            item.getMsisdn() != null ? item.getMsisdn() : "",
                            item.getStatus(),
                            item.getErrordetails() != null ? item.getErrordetails() : "",
                            /* itemType= */ TransactionHistoryAdapter.Companion.getItemType());

                    // Populate group based on period filter
                    ArrayList list = null;
                    // The target list is picked for each item from the activity's current period
                    // filter. The list is appended to here, not cleared.
                    switch (TransactionHistoryActivity.getPeriodFilter(host)) {
                        case ONE:
                            list = TransactionHistoryActivity.getOneDayRows(activity);
                            break;
                        case SEVEN:
                            list = TransactionHistoryActivity.getSevenDayRows(activity);
                            break;
                        case THIRTY:
                            list = TransactionHistoryActivity.getThirtyDayRows(activity);
                            break;
                    }

                    // Leaves the item out when no list was picked, that is, for a filter value
                    // other than ONE, SEVEN or THIRTY.
                    if (null == list) {
                        continue;
                    }

                    list.add(transaction);
                }


                outcome = Unit.INSTANCE;

            } else {

                // Only the first error entry is shown. A missing or empty error list falls through
                // to the no-data toast instead.
                if (response.getErrormessages() != null && !response.getErrormessages().isEmpty()) {
                    var messages = response.getErrormessages();
                    SvsErrorMessage error = messages.get(0);

                    var message = error.getMessageEN();
                    if (message != null) {
                        ToastUtils.show(message);
                        outcome = Unit.INSTANCE;
                    } else {
                        outcome = null;
                    }
                } else {
                    var message = host.getString(R.string.no_data_found);
                    ToastUtils.show(message);
                    outcome = Unit.INSTANCE;
                }
            }
        } else {
            outcome = null;
        }

        if (outcome == null) {
            String message = this.activity.getString(R.string.something_went_wrong);
            ToastUtils.show(message);
        }

    }

    @Override
    public Object invoke(Object response) {
        handleResponse((TransactionHistoryResponse) response);
        return Unit.INSTANCE;
    }
}
