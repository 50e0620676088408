/*
 * A generic response wrapper that Gson fills from the JSON keys result, errorMessages,
 * isSuccessful and isResult, and that can be passed through a Parcel. writeToParcel and
 * SvsApiResponseCreator.createFromParcel must keep the same field order: result, then a 0/1
 * presence marker for the error list, the list size and each message, then isSuccessful and
 * isResult as ints. The mask constructor supplies defaults for arguments whose bit is set, and the
 * no-argument constructor uses it to build an all-empty response.
 */
package app.svs.common;

import android.os.Parcel;
import android.os.Parcelable;

import feature.simsale.model.svs_error.SvsErrorMessage;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SvsApiResponse<T extends Parcelable> implements Parcelable {
    /**
     * The Parcel entry point; it produces responses with an unchecked result type, read through
     * SvsApiResponse's class loader.
     */
    public static final Parcelable.Creator<SvsApiResponse<?>> CREATOR = new SvsApiResponseCreator();
    @SerializedName("errorMessages")
    private final List<SvsErrorMessage> errorMessages;
    @SerializedName("isResult")
    private final boolean isResult;
    @SerializedName("isSuccessful")
    private final boolean isSuccessful;
    @SerializedName("result")
    private final T result;

    public SvsApiResponse() {
        // Mask 15 sets all four bits, so every field takes its default: a null result, a null
        // error list, and both flags false.
        this(null, null, false, false, 15, null);
    }

    public SvsApiResponse(T result, List<SvsErrorMessage> errorMessages, boolean isSuccessful, boolean isResult) {
        this.result = result;
        this.errorMessages = errorMessages;
        this.isSuccessful = isSuccessful;
        this.isResult = isResult;
    }

    /**
     * Bit 1 nulls the result, bit 2 nulls the error list, and bits 4 and 8 force isSuccessful and
     * isResult to false. For example, mask 3 keeps only the two flags passed in.
     */
    public SvsApiResponse(Parcelable parcelable, List list, boolean isSuccessful, boolean isResult, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : parcelable),
                (mask & 2) != 0 ? null : list,
                (mask & 4) != 0 ? false : isSuccessful,
                (mask & 8) != 0 ? false : isResult);
    }

    public final List<SvsErrorMessage> getErrorMessages() {
        return this.errorMessages;
    }

    public final T getResult() {
        return this.result;
    }

    public final boolean isResult() {
        return this.isResult;
    }

    public final boolean isSuccessful() {
        return this.isSuccessful;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SvsApiResponse)) {
            return false;
        }
        SvsApiResponse svsApiResponse = (SvsApiResponse) other;
        // Equal only when result and error list are equal by value (a null equals only a null) and
        // both flags match.
        return Intrinsics.areEqual(this.result, svsApiResponse.result) && Intrinsics.areEqual(this.errorMessages, svsApiResponse.errorMessages) && this.isSuccessful == svsApiResponse.isSuccessful && this.isResult == svsApiResponse.isResult;
    }

    /**
     * Combines the four fields with the multiplier 31, counting null as 0 and true as 1. For
     * example, a null result, a null list, isSuccessful true and isResult false give
     * ((0*31+0)*31+1)*31+0 = 31.
     */
    public int hashCode() {
        int errorMessagesHash = 0;
        T t = this.result;
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        List<SvsErrorMessage> list = this.errorMessages;
        if (list != null) {
            errorMessagesHash = list.hashCode();
        }
        int combined = (hashCode + errorMessagesHash) * 31;
        int successfulHash = this.isSuccessful ? 1 : 0;
        int withSuccessful = (combined + successfulHash) * 31;
        int resultFlagHash = this.isResult ? 1 : 0;
        return withSuccessful + resultFlagHash;
    }

    public String toString() {
        return "SvsBaseApiResponse(result=" + this.result + ", errorMessages=" + this.errorMessages + ", isSuccessful=" + this.isSuccessful + ", isResult=" + this.isResult + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.result, flags);
        List<SvsErrorMessage> list = this.errorMessages;
        // The 0/1 marker lets the reader restore a null list as null rather than as an empty list.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (SvsErrorMessage svsErrorMessage : list) {
                svsErrorMessage.writeToParcel(out, flags);
            }
        }
        out.writeInt(this.isSuccessful ? 1 : 0);
        out.writeInt(this.isResult ? 1 : 0);
    }

    public static final class SvsApiResponseCreator implements Parcelable.Creator<SvsApiResponse<?>> {
        public final SvsApiResponse<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable readParcelable = parcel.readParcelable(SvsApiResponse.class.getClassLoader());
            ArrayList arrayList = null;
            // Reads must mirror writeToParcel's order, and a zero marker leaves the list null.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(SvsErrorMessage.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right, so isSuccessful is read before isResult,
            // matching the write order.
            return new SvsApiResponse<>(readParcelable, arrayList, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        public final SvsApiResponse<?>[] newArray(int size) {
            return new SvsApiResponse[size];
        }
    }
}
