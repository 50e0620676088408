/*
 * Holds one value-added-service entry as mapped from JSON by Gson through the SerializedName keys,
 * and flattens it into an Android Parcel so it can travel between components. writeToParcel and
 * the Parcel constructor must walk the fields in the same order. Strings go through writeString
 * and readString, which carry null themselves, while the two nullable Ints get a presence flag
 * first.
 */
package bd.com.robi.redcube.model.others

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VasData(

    @SerializedName("vasType")
    val vasType: String? = null,

    @SerializedName("apkFileUrl")
    val apkFileUrl: String? = null,

    @SerializedName("orderId")
    val orderId: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("packageName")
    val packageName: String? = null,

    @SerializedName("apkSize")
    val apkSize: String? = null,

    @SerializedName("versionName")
    val versionName: String? = null,

    @SerializedName("vasName")
    val vasName: String? = null,

    @SerializedName("versionCode")
    val versionCode: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("logoUrl")
    val logoUrl: String? = null


) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VasData> {
        override fun createFromParcel(parcel: Parcel): VasData {
            return VasData(parcel)
        }

        override fun newArray(size: Int): Array<VasData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two lines would
     * shift every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeString(vasType)
            writeString(apkFileUrl)
            // A Parcel int cannot be null, so a 0 or 1 flag comes first: orderId 7 is written as 1
            // then 7, and null as a lone 0, after which the reader reads no value.
            if (orderId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderId)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(packageName)
            writeString(apkSize)
            writeString(versionName)
            writeString(vasName)
            writeString(versionCode)
            writeString(url)
            writeString(logoUrl)

        }
    }

}
