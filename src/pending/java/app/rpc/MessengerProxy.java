/*
 * Wraps an IBinder for sending Messages and for parcelling. From API 21 it uses a platform
 * Messenger; below that it uses a LegacyMessenger.Proxy. The constructor sets exactly one of the
 * two fields. getBinder, send and writeToParcel each use the Messenger if it is set and otherwise
 * the legacy proxy. Equality and hash code both come from the underlying binder.
 */
package app.rpc;

import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * {@link Parcelable} wrapper for {@link Messenger}. From API 21 it uses a {@link Messenger};
 * below that it falls back to a legacy binder proxy.
 */
public final class MessengerProxy implements Parcelable {
    public static final Parcelable.Creator<MessengerProxy> CREATOR = new MessengerProxyCreator();

    Messenger messenger;
    LegacyMessenger legacyBinder;

    public MessengerProxy(IBinder binder) {
        if (Build.VERSION.SDK_INT >= 21) {
            messenger = new Messenger(binder);
        } else {
            legacyBinder = new LegacyMessenger.Proxy(binder);
        }
    }

    public final IBinder getBinder() {
        // This depends on the constructor having set one of the two fields.
        return messenger != null ? messenger.getBinder() : legacyBinder.asBinder();
    }

    public final void send(Message msg) throws RemoteException {
        if (messenger != null) {
            messenger.send(msg);
        } else {
            legacyBinder.send(msg);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An argument of any other type fails this cast and is treated as not equal.
            return getBinder().equals(((MessengerProxy) obj).getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the binder is written, so the parcel does not record which of the two paths was
        // used.
        parcel.writeStrongBinder(messenger != null ? messenger.getBinder() : legacyBinder.asBinder());
    }
}
