/*
 * Turns a finished Task into its Bundle result, or into an IOException with the message
 * SERVICE_NOT_AVAILABLE and the task's own exception as the cause. The class has no fields beyond
 * the shared static instance, so one instance serves every caller.
 */
package app.rpc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Response parser for RPC requests: returns the Bundle result, or throws exception on error.
 */
public final class BundleResponseParser implements Continuation {

    public static final BundleResponseParser instance = new BundleResponseParser();

    private BundleResponseParser() {
    }

    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            // A result that is not a Bundle makes this cast throw ClassCastException instead of
            // returning.
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String valueOf = String.valueOf(task.getException());
            // The capacity is the exception text length plus 22, the length of the "Error making
            // request: " prefix.
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
