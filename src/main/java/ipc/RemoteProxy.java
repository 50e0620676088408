package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class that implements {@link IInterface}
 * and provides some common functionality.
 */
public class RemoteProxy implements IInterface {
    /**
     * @param binder The {@link IBinder} to proxy.
     * @param descriptor The interface descriptor implemented by the binder
     */
    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Sends a transaction to the remote service.
     *
     * @param code The method to invoke, must be a transaction defined in the subclass.
     * @param data The data to be sent. The {@code data} will be recycled.
     * @return the reply returned from the remote service.
     */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        // On success the caller owns the returned reply and must recycle it; data is always
        // recycled here, so callers must not reuse it.
        Parcel reply = Parcel.obtain();

        try {
            binder.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, so remote failures reach
            // the caller as exceptions.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }

    /**
     * Creates a {@link Parcel} to use for sending a request.
     *
     * @return new request Parcel with the interface token written.
     */
    protected final Parcel obtainRequest() {
        Parcel result = Parcel.obtain();
        // The token is written first so that RemoteStub.onTransact's enforceInterface check
        // accepts the request.
        result.writeInterfaceToken(descriptor);
        return result;
    }

    private final IBinder binder;
    private final String descriptor;
}
