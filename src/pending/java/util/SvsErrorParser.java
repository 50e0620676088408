package util;

import de.c0_2;

import fd.h_2;

import feature.simsale.model.svs_error.SvsErrorMessage;
import feature.simsale.model.svs_error.SvsErrorResponse;

import ja.e_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SvsErrorParser {

    // Parses the error body and returns its first error message, or null if there is none.
    public static final SvsErrorMessage parseFirstError(c0_2 errorBody) {
        // Every exception is printed and swallowed, so a malformed body returns null just as a
        // body with no errors does.
        try {
            e_2 gson = new e_2();
            Intrinsics.checkNotNull(errorBody);
            Object parsed = gson.i(errorBody.z(), SvsErrorResponse.class);
            // A null parse result fails the instanceof check and also ends in null.
            SvsErrorResponse response = parsed instanceof SvsErrorResponse
                    ? (SvsErrorResponse) parsed : null;

            if (response == null) {
                return null;
            }

            List<SvsErrorMessage> errors = response.getErrorMessages();

            return errors != null ? (SvsErrorMessage) h_2.r(errors) : null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
