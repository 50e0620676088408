/*
 * Writes its Intent into a SafeParcel object as field id 1. IntentParcelableCreator looks for that
 * same id when it rebuilds the object, so the two ids must stay in step.
 */
package app.rpc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@link Parcelable} wrapper that holds an {@link Intent}.
 */
public final class IntentParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelableCreator();
    Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned position marks where the object header was written, so the body's size can
        // be filled in afterwards.
        int bodyStartPosition = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, intent, flags, false);
        // Writes the final body length back into the header that was started at bodyStartPosition.
        SafeParcelWriter.finishObjectHeader(out, bodyStartPosition);
    }
}
