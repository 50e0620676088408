/*
 * isSuccessful treats a result as successful only when its page equals 1, so a null result or null
 * page gives false. message picks EN text for English sessions and otherwise BN text with an EN
 * fallback, returning null for a null result.
 */
package feature.simsale.model.svs_response;

import app.device.SessionManager;

public final class SvsResponseKt {
    public static final boolean isSuccessful(SvsResult svsResult) {
        Integer page = svsResult != null ? svsResult.getPage() : null;
        return page != null && page.intValue() == 1;
    }

    public static final String message(SvsResult svsResult) {
        if (SessionManager.INSTANCE.isEnglish()) {
            if (svsResult != null) {
                return svsResult.getMessageEN();
            }
            return null;
        } else {
            String messageBN = svsResult != null ? svsResult.getMessageBN() : null;
            return messageBN == null ? svsResult != null ? svsResult.getMessageEN() : null : messageBN;
        }
    }
}
