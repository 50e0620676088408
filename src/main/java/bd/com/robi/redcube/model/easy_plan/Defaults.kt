/*
 * Holds plan defaults for voice, data, SMS and validity as display strings, each defaulting to a
 * zero value, and parcels them as four strings in declaration order.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Defaults(
    @SerializedName("voice")
    var voice: String = "0",
    @SerializedName("data")
    var data: String = "0 MB",
    @SerializedName("sms")
    var sms: String = "0",
    @SerializedName("validity")
    var validity: String = "0",
): Parcelable {
    /**
     * The non-null assertions rely on writeToParcel writing four non-null strings in this same
     * order. Reordering either side would shift every field.
     */
    constructor(source: Parcel) : this(source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(voice)
            writeString(data)
            writeString(sms)
            writeString(validity)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Defaults> = object : Parcelable.Creator<Defaults> {
            override fun createFromParcel(source: Parcel): Defaults = Defaults(source)
            override fun newArray(size: Int): Array<Defaults?> = arrayOfNulls(size)
        }
    }
}
