package app.rpc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, so reading never runs past it.
        int bufferSize = w6.b_2.v(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < bufferSize) {
            int header = w6.b_2.o(parcel);
            // Unknown field ids are skipped, so data with extra fields still reads; if field 1 is
            // absent the intent stays null.
            if (w6.b_2.i(header) != 1) {
                w6.b_2.u(parcel, header);
            } else {
                intent = w6.b_2.c(parcel, header, Intent.CREATOR);
            }
        }
        // Checks that reading ended exactly at the recorded end.
        w6.b_2.h(parcel, bufferSize);
        return new IntentParcelable(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentParcelable[size];
    }
}
