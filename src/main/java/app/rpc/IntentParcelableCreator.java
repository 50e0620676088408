/*
 * Rebuilds an IntentParcelable from a SafeParcel object. It reads the header to find where the
 * object ends, then walks each field header up to that point. It keeps field 1 as the Intent and
 * skips every other id. Finally it checks that reading stopped exactly at the end.
 */
package app.rpc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int bufferSize = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // If no field has id 1, the intent stays null and the wrapper holds null.
        while (parcel.dataPosition() < bufferSize) {
            int header = SafeParcelReader.readHeader(parcel);
            // Unknown ids are skipped by their encoded size, so a parcel that carries extra fields
            // can still be read.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If id 1 appears more than once, the last value read wins.
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, bufferSize);
        return new IntentParcelable(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentParcelable[size];
    }
}
