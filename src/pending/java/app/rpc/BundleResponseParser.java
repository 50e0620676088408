package app.rpc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/**
 * Response parser for RPC requests: returns the Bundle result, or throws exception on error.
 */
public final class BundleResponseParser implements s7.a_2 {

    public static final BundleResponseParser instance = new BundleResponseParser();

    private BundleResponseParser() {
    }

    @Override
    public final Object a(s7.i_2 task) throws IOException {
        // A successful task must hold a Bundle; any other result type fails here with
        // ClassCastException.
        if (task.p()) {
            return (Bundle) task.l();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String valueOf = String.valueOf(task.k());
            // The extra 22 characters fit the fixed "Error making request: " prefix.
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        // Every failure, including a cancelled task, surfaces as SERVICE_NOT_AVAILABLE, with the
        // task exception as the cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.k());
    }
}
