/*
 * Success only when the result's nested message has page 1; any null along the way gives false.
 */
package feature.simsale.model.svs_sts_validation;

public final class StsValidationResponseKt {
    public static final boolean isSuccessful(StsValidationResult result) {
        Integer page = (result == null || result.getMessage() == null) ? null : result.getMessage().getPage();
        return page != null && page.intValue() == 1;
    }
}
