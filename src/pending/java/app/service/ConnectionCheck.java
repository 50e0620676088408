/*
 * Handles the outcome of binding to a remote service for a ServiceClient. On success,
 * handleSuccess checks that the binder's interface descriptor equals the client's. It then
 * converts the binder to a service interface and accepts it only when the client's connection
 * state check passes. Finally it clears the connect state and notifies callbacks with the client's
 * extras. On failure, deliverFailure informs the listener first and then the client.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import s6.ConnectionResult;

public final class ConnectionCheck extends FooterSectionBinding {
    public final IBinder binder;
    final ServiceClient client;

    public ConnectionCheck(ServiceClient serviceClient, int i, IBinder b, Bundle resultData) {
        super(serviceClient, i, resultData);
        client = serviceClient;
        binder = b;
    }

    @Override
    protected final void deliverFailure(ConnectionResult connectionResult) {
        if (ServiceClient.getListener(client) != null) {
            ServiceClient.getListener(client).onResult(connectionResult);
        }
        client.deliver(connectionResult);
    }

    @Override
    protected final boolean handleSuccess() {
        String str;
        // Default warning, used when querying the binder throws.
        String str2 = "service probably died";
        try {
            IBinder iBinder = binder;
            Carrier.checkNotNull(iBinder);
            str = iBinder.getInterfaceDescriptor();
        } catch (RemoteException ignored) {
            Log.w("GmsClient", str2);
            return false;
        }
        // A descriptor mismatch also fails before any state change or callback.
        if (!(client.getServiceDescriptor()).equals(str)) {
            str2 = "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + str;
            Log.w("GmsClient", str2);
            return false;
        }
        IInterface service = client.asInterface(binder);
        // The (3, 4) check is only tried when the (2, 4) check returns false, due to
        // short-circuiting.
        if (service == null || !(ServiceClient.isConnectionState(client, 2, 4, service) || ServiceClient.isConnectionState(client, 3, 4, service))) {
            return false;
        }
        ServiceClient.setConnectState(client, null);
        Bundle extras = client.getExtras();
        // Success is returned even when no callbacks are registered.
        if (ServiceClient.getCallbacks(client) == null) return true;
        ServiceClient.getCallbacks(client).onConnected(extras);
        return true;
    }
}
