/*
 * Bundles a list of DeviceData records, a list of ErrorMessage entries and two nullable flags,
 * mapped from JSON by Gson and made Parcelable. Each list is written as a presence flag, its size,
 * and then each item's own writeToParcel output. The lists are read back through the item types'
 * CREATOR objects, so those classes' parcel layouts must stay in step with this one.
 */
package bd.com.robi.redcube.model.device_management

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class DeviceDataResponse(
    @SerializedName("result") val result:List<DeviceData>? = null,
    @SerializedName("errorMessages") val errorMessages:List<ErrorMessage>? = null,
    @SerializedName("isSuccessful") val isSuccessful:Boolean? = null,
    @SerializedName("isResult") val isResult:Boolean? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag; lists then carry their size and items
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DeviceData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ErrorMessage.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
    }

    /**
     * The write order must match the private constructor: result, errorMessages, isSuccessful,
     * then isResult.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Two devices write 1, then 2, then both devices' fields; an empty list writes 1, 0 and
        // reads back as empty, not null.
        result?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Items follow inline with no per-item null marker, because the element type is
            // non-null.
            for (data in it) {
                data.writeToParcel(parcel, flags)
            }
        }?:run {
            parcel.writeInt(0)
        }
        errorMessages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (message in it) {
                message.writeToParcel(parcel, flags)
            }
        }?:run {
            parcel.writeInt(0)
        }
        // Each Boolean takes two ints, a flag of 1 then 1 or 0, and null writes only 0.
        isSuccessful?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?:run {
            parcel.writeInt(0)
        }
        isResult?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?:run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDataResponse> = object : Parcelable.Creator<DeviceDataResponse> {
            override fun createFromParcel(source: Parcel): DeviceDataResponse = DeviceDataResponse(source)
            override fun newArray(size: Int): Array<DeviceDataResponse?> = arrayOfNulls(size)
        }
    }
}
