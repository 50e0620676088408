package app.rpc;

import android.util.Log;

import java.io.IOException;

import s7.j_2;

/** Times out the asynchronous request if it is not fulfilled in time. */
public final class TimeoutRunnable implements Runnable {
    public final j_2 timeoutSource;

    public TimeoutRunnable(j_2 timeoutSource) {
        this.timeoutSource = timeoutSource;
    }

    @Override
    public final void run() {
        // Fails only if the request is still pending; a response already delivered wins and
        // nothing is logged.
        if (timeoutSource.d(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
