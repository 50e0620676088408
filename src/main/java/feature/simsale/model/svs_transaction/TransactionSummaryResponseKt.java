/*
 * Logs the current language under the module tag, then returns the first error message's text.
 * Non-English sessions get the BN text if it is non-null, and otherwise the EN text. A null or
 * empty list gives null, but the response itself must not be null because its list is read
 * directly.
 */
package feature.simsale.model.svs_transaction;

import kotlin.collections.CollectionsKt;

import app.device.SessionManager;

import feature.simsale.model.svs_error.SvsErrorMessage;

import java.util.List;

import util.ToastUtils;

public final class TransactionSummaryResponseKt {
    public static final String errorMessage(TransactionSummaryResponse transactionSummaryResponse) {
        ToastUtils.log(SessionManager.INSTANCE.getCurrentLanguage(), "Sim Sale Module Tag");
        List<SvsErrorMessage> errormessages = transactionSummaryResponse.getErrormessages();
        SvsErrorMessage svsErrorMessage = errormessages != null ? CollectionsKt.firstOrNull(errormessages) : null;
        if (svsErrorMessage != null) {
            if (!SessionManager.INSTANCE.isEnglish()) {
                String messageBN = svsErrorMessage.getMessageBN();
                if (messageBN != null) {
                    return messageBN;
                }
            }
            return svsErrorMessage.getMessageEN();
        }
        return null;
    }
}
