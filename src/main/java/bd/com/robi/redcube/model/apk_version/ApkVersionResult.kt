/*
 * Holds minimum and latest app version values parsed from JSON by Gson and carries them between
 * components as a hand-written Parcelable. writeToParcel and createFromParcel must keep the same
 * order of the four strings.
 */
package bd.com.robi.redcube.model.apk_version

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApkVersionResult(
    @SerializedName("minimumVersionNumber")
    val minimumVersionNumber: String?=null,

    @SerializedName("latestVersionNumber")
    val latestVersionNumber: String?=null,

    @SerializedName("latestVersioncode")
    val latestVersioncode: String?=null,

    @SerializedName("minimumVersioncode")
    val minimumVersioncode: String?=null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(minimumVersionNumber)
        out.writeString(latestVersionNumber)
        out.writeString(latestVersioncode)
        out.writeString(minimumVersioncode)
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field Android looks up when it
     * rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ApkVersionResult> {
        /**
         * The values are read by position, in the order writeToParcel wrote them; null strings
         * come back as null.
         */
        override fun createFromParcel(parcel: Parcel): ApkVersionResult = ApkVersionResult(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        override fun newArray(size: Int): Array<ApkVersionResult?> = arrayOfNulls(size)
    }
}
