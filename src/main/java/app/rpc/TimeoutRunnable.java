package app.rpc;

import android.util.Log;

import java.io.IOException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Times out the asynchronous request if it is not fulfilled in time. */
public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource timeoutSource;

    public TimeoutRunnable(TaskCompletionSource timeoutSource) {
        this.timeoutSource = timeoutSource;
    }

    @Override
    public final void run() {
        // Fails only if the request is still pending; a response already delivered wins and
        // nothing is logged.
        if (timeoutSource.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
