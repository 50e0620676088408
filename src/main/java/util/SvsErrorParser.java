/*
 * Reads an OkHttp error body, maps it with Gson onto SvsErrorResponse and takes the first entry of
 * its error list. Every failure ends in null rather than an exception.
 */
package util;

import okhttp3.ResponseBody;

import kotlin.collections.CollectionsKt;

import feature.simsale.model.svs_error.SvsErrorMessage;
import feature.simsale.model.svs_error.SvsErrorResponse;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SvsErrorParser {

    // Parses the error body and returns its first error message, or null if there is none.
    public static final SvsErrorMessage parseFirstError(ResponseBody errorBody) {
        try {
            Gson gson = new Gson();
            // A null body throws here and lands in the catch below, so it also yields null.
            Intrinsics.checkNotNull(errorBody);
            Object parsed = gson.fromJson(errorBody.string(), SvsErrorResponse.class);
            SvsErrorResponse response = parsed instanceof SvsErrorResponse
                    ? (SvsErrorResponse) parsed : null;

            if (response == null) {
                return null;
            }

            List<SvsErrorMessage> errors = response.getErrorMessages();

            // A missing or empty list gives null as well.
            return errors != null ? (SvsErrorMessage) CollectionsKt.firstOrNull(errors) : null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
