/*
 * Returns the localized text of the first error message in the response. The EN message is used
 * when the session language is English; otherwise it uses the BN message, falling back to EN when
 * BN is null. It yields null when the list is null or empty, and any exception, including a null
 * response, is printed and swallowed with null returned.
 */
package feature.simsale.model.svs_etsaf_update;

import kotlin.collections.CollectionsKt;

import app.device.SessionManager;

import feature.simsale.model.svs_error.SvsErrorMessage;

import java.util.List;

public final class EtsafInvalidDataResponseKt {
    public static final String errorMessage(EtsafInvalidDataResponse response) {
        String str = null;
        try {
            List<SvsErrorMessage> errorMessages = response.getErrorMessages();
            SvsErrorMessage errorMessage = errorMessages != null ? CollectionsKt.firstOrNull(errorMessages) : null;
            if (SessionManager.INSTANCE.isEnglish()) {
                if (errorMessage != null) {
                    str = errorMessage.getMessageEN();
                }
            } else {
                if (errorMessage != null) {
                    str = errorMessage.getMessageBN();
                }
                if (str == null && errorMessage != null) {
                    str = errorMessage.getMessageEN();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
