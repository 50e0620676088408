/*
 * Handles a connection result without binder data; the constructor passes null extras to the base
 * class and ignores resultData. On failure it switches the client to state 16 when fallback is
 * allowed. Otherwise it reports and delivers the result. Success reports RESULT_SUCCESS.
 */
package app.service;

import android.os.Bundle;

import s6.ConnectionResult;

public final class FallbackHandler extends FooterSectionBinding {
    final ServiceClient client;

    public FallbackHandler(ServiceClient serviceClient, int statusCode, Bundle resultData) {
        super(serviceClient, statusCode, (Bundle) null);
        client = serviceClient;
    }

    @Override
    protected final void deliverFailure(ConnectionResult connectionResult) {
        if (client.isAvailable() && ServiceClient.shouldFallback(client)) {
            ServiceClient.setFallbackState(client, 16);
            // Returning here skips both the report and the delivery of the failure.
            return;
        }
        client.connectionResult.report(connectionResult);
        client.deliver(connectionResult);
    }

    @Override
    protected final boolean handleSuccess() {
        client.connectionResult.report(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
