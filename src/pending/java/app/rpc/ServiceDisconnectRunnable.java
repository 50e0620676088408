/*
 * When run, reports a disconnect by calling fail on the held RpcConnection with code 2 and the
 * message "Service disconnected".
 */
package app.rpc;

/**
 * Reports that the service was disconnected.
 */
public final class ServiceDisconnectRunnable implements Runnable {
    public final RpcConnection connectionCallbacks;

    public ServiceDisconnectRunnable(RpcConnection connectionCallbacks) {
        this.connectionCallbacks = connectionCallbacks;
    }

    @Override
    public final void run() {
        // Service disconnected
        connectionCallbacks.fail(2, "Service disconnected");
    }
}
