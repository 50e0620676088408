/*
 * Models a server reply for Etsaf data: an optional list of Validation results, an optional list
 * of SvsErrorMessage entries, and two flags, mapped from JSON by Gson. writeToParcel writes each
 * list as a presence flag, a size and then each item written by the item itself, and ends with the
 * two booleans as ints. Creator.createFromParcel reads the same sequence and rebuilds each list
 * through the item type's CREATOR, so the field order and the item formats on both sides must
 * match.
 */
package feature.simsale.model.svs_etsaf_update

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.svs_error.SvsErrorMessage
import com.google.gson.annotations.SerializedName

data class EtsafInvalidDataResponse(
        @SerializedName("result")
        val result: List<Validation>? = null,
        @SerializedName("errorMessages")
        val errorMessages: List<SvsErrorMessage>? = null,
        @SerializedName("isSuccessful")
        val isSuccessful:Boolean = false,
        @SerializedName("isResult")
        val isResult:Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size and items
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(result.size)
            // Items carry no per-item null flag, so every element must be non-null.
            for (value in result) {
                value.writeToParcel(dest, flags)
            }
        }
        if (errorMessages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorMessages.size)
            for (value in errorMessages) {
                value.writeToParcel(dest, flags)
            }
        }

        // Booleans are stored as 1 or 0 after both lists.
        dest.writeInt(if (isSuccessful) 1 else 0)
        dest.writeInt(if (isResult) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EtsafInvalidDataResponse> = Creator()
    }

    class Creator : Parcelable.Creator<EtsafInvalidDataResponse> {
        override fun createFromParcel(parcel: Parcel): EtsafInvalidDataResponse {
            // Ints 1, 2, then two Validation records, then 0, 1, 0 give a two-item result, null
            // errorMessages, isSuccessful true and isResult false; a flag of 1 with size 0 gives
            // an empty list, not null.
            return EtsafInvalidDataResponse(
                    if (parcel.readInt() == 0) null else kotlin.collections.arrayListOf<Validation>(
                    ).let {
                        // The range is built once, so the size is read before any item and the
                        // item reads that follow stay aligned.
                        for (i in 0 until parcel.readInt()) {
                            it.add(Validation.CREATOR.createFromParcel(parcel))
                        }
                        it
                    },
                    if (parcel.readInt() == 0) null else kotlin.collections.arrayListOf<SvsErrorMessage>(
                    ).let {
                        for (i in 0 until parcel.readInt()) {
                            it.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
                        }
                        it
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EtsafInvalidDataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
