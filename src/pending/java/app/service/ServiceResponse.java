/*
 * Parcelable carrier for a service response: extras, supported features, a version number and a
 * connection result callback. writeToParcel writes each field under a fixed numeric id inside an
 * object header. The reading side must use the same ids to rebuild the object, so renumbering them
 * breaks compatibility.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import s6.Feature;

import w6.AbstractSafeParcelable;
import w6.SafeParcelWriter;

public final class ServiceResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ServiceResponseCreator();

    int version;

    Feature[] features;

    Bundle extras;

    ConnectionResultCallback connectionResult;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is given to finishObjectHeader so the total length can be filled
        // in once all fields are written.
        int leading = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, features, i, false);
        SafeParcelWriter.writeInt(parcel, 3, version);
        SafeParcelWriter.writeParcelable(parcel, 4, connectionResult, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, leading);
    }

    /**
     * Leaves all fields at defaults: version 0 and the rest null.
     */
    public ServiceResponse() {}

    ServiceResponse(Bundle bundle, Feature[] featureArr, int version, ConnectionResultCallback connectionResultCallback) {
        extras = bundle;
        features = featureArr;
        this.version = version;
        connectionResult = connectionResultCallback;
    }
}
