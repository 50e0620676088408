package app.service;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/** Helper for converting {@link Status status} objects to {@link t6.Result result} objects. */
public class StatusResults {
    /**
     * Converts a status object into a result object. If status doesn't have a resolution, this
     * method returns an object that only has status data.
     */
    public static ApiException fromStatus(Status status) {
        // Only statuses with a resolution get the resolvable result type.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
