package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class that implements {@link IInterface}
 * and provides some common functionality.
 */
public class RemoteStub extends Binder implements IInterface
{
    /** Constructs the base class. */
    protected RemoteStub( String descriptor )
    {
        // Attach ourselves to the binder interface.
        attachInterface( this, descriptor );
    }

    /** Implements IInterface.asBinder() */
    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    /**
     * Subclasses return true for codes they handle. For user codes the interface token has already
     * been read from data.
     */
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        // To be overridden by subclasses.
        return false;
    }

    @Override
    public final boolean onTransact( int code, Parcel data, Parcel reply, int flags )
            throws RemoteException
    {
        // Codes above LAST_CALL_TRANSACTION are reserved by Binder and carry no interface token,
        // so they skip the check; any that Binder leaves unhandled still reach handleTransaction.
        if ( code > IBinder.LAST_CALL_TRANSACTION )
        {
            // Let Binder handle its reserved system transactions first.
            if ( super.onTransact(code, data, reply, flags) )
            {
                return true;
            }
        }
        else
        {
            // Enforce the interface.
            data.enforceInterface( getInterfaceDescriptor() );
        }

        return handleTransaction( code, data, reply, flags );
    }
}
